package com.dorretia.ratengoods.tools.utils

/**
 * Tells a product's GTIN (EAN-8, UPC-A, EAN-13, GTIN-14) from a wrong code and from a code for
 * restricted circulation (weight and in-store codes, coupons), which names no product.
 */
object BarcodeUtils {
    enum class GtinType { NORMAL, WRONG, SPECIAL }

    @JvmStatic
    fun getGtinType(code: CharSequence?): GtinType {
        val digits = code?.toString()?.trim() ?: return GtinType.WRONG
        if (digits.length !in setOf(8, 12, 13, 14) || digits.any { it !in '0'..'9' }) return GtinType.WRONG
        // GS1 check digit: weights 3 and 1 from the right, the check digit excluded.
        val sum = digits.dropLast(1).reversed().withIndex().sumOf { (i, c) -> (c - '0') * if (i % 2 == 0) 3 else 1 }
        if ((10 - sum % 10) % 10 != digits.last() - '0') return GtinType.WRONG
        if (digits.length == 8) return if (digits[0] == '0' || digits[0] == '2') GtinType.SPECIAL else GtinType.NORMAL
        val gtin13 = digits.padStart(14, '0').substring(1)
        return when {
            digits.length == 14 && digits[0] != '0' -> GtinType.NORMAL
            gtin13.startsWith("02") || gtin13.startsWith("04") || gtin13[0] == '2' -> GtinType.SPECIAL
            gtin13.startsWith("98") || gtin13.startsWith("99") -> GtinType.SPECIAL
            else -> GtinType.NORMAL
        }
    }
}
