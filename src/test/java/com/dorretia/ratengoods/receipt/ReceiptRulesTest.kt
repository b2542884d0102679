package com.dorretia.ratengoods.receipt

import com.dorretia.ratengoods.receipt.util.ReceiptCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The rules that receipt scanning and the tax-service account rest on.
 */
class ReceiptRulesTest {

    @Test
    fun receiptQrCodes() {
        assertEquals(
            ReceiptCode("20261210T1840", "242.00", "9289000100012345", "1501", "3826001001", "1"),
            ReceiptCode.tryParse(" t=20261210T1840&s=242.00&fn=9289000100012345&i=1501&fp=3826001001&n=1\n")
        )
        // a missing fiscal field, a sum that is no number, a link: no receipt
        assertNull(ReceiptCode.tryParse("t=20261210T1840&s=242.00&fn=&i=0&fp=&n=1"))
        assertNull(ReceiptCode.tryParse("t=20261210T1840&s=2,42&fn=1&i=2&fp=3"))
        assertNull(ReceiptCode.tryParse("https://example.com/?t=1&s=2"))
    }
}
