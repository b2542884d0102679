package com.dorretia.ratengoods.receipt.util

/**
 * The fields of a fiscal receipt's QR code, "t=<time>&s=<sum>&fn=<drive>&i=<document>&fp=<sign>&n=<type>":
 * time as printed (yyyyMMdd'T'HHmm[ss]), sum in roubles, fiscal drive, document and sign numbers.
 */
data class ReceiptCode(
    val time: String,
    val sum: String,
    val fn: String,
    val fd: String,
    val fp: String,
    val n: String?
) {
    companion object {
        /** The code's fields, or null when the text is not a receipt QR code (a field missing or the sum not a number). */
        fun tryParse(text: CharSequence?): ReceiptCode? {
            val fields = text?.trim()?.split('&')?.mapNotNull { part ->
                part.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
            }?.toMap() ?: return null
            val sum = fields["s"]?.takeIf { it.toBigDecimalOrNull() != null } ?: return null
            return ReceiptCode(
                fields["t"]?.takeIf { it.isNotEmpty() } ?: return null,
                sum,
                fields["fn"]?.takeIf { it.isNotEmpty() } ?: return null,
                fields["i"]?.takeIf { it.isNotEmpty() } ?: return null,
                fields["fp"]?.takeIf { it.isNotEmpty() } ?: return null,
                fields["n"]
            )
        }
    }
}
