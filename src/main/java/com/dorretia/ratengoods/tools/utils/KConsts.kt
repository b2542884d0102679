package com.dorretia.ratengoods.tools.utils

object KConsts {
    /** The top-level domains, dot included, that make a word in text a link. */
    @JvmField
    val TOP_LEVEL_DOMAINS = setOf(
        ".ru", ".рф", ".su", ".com", ".net", ".org", ".info", ".biz", ".io", ".me", ".pro", ".shop",
        ".online", ".store", ".site", ".app", ".by", ".kz", ".ua", ".uz", ".de", ".uk", ".eu", ".us"
    )
}
