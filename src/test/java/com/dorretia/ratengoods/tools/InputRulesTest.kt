/*
 * Unit checks of three input helpers. GTIN classification must accept 8-, 12- and 13-digit codes
 * whose check digit is right, and reject the rest. The phone mask must format partial and full
 * entries as +7 numbers. The decimal InputFilter must limit the fraction to two digits and allow a
 * single separator.
 */
package com.dorretia.ratengoods.tools

import android.text.SpannedString
import com.dorretia.ratengoods.tools.utils.BarcodeUtils
import com.dorretia.ratengoods.tools.utils.BarcodeUtils.GtinType
import com.dorretia.ratengoods.tools.utils.PhoneInputMask
import com.dorretia.ratengoods.ui.base.DecimalInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rules that the scanner, the phone check and the price fields rest on.
 */
@RunWith(RobolectricTestRunner::class)
class InputRulesTest {

    @Test
    fun gtinTypes() {
        assertEquals(GtinType.NORMAL, BarcodeUtils.getGtinType("4006381333931"))
        assertEquals(GtinType.NORMAL, BarcodeUtils.getGtinType("96385074"))
        assertEquals(GtinType.NORMAL, BarcodeUtils.getGtinType("036000291452"))
        // This is the valid first code with its last digit changed, so the check digit fails.
        assertEquals(GtinType.WRONG, BarcodeUtils.getGtinType("4006381333932"))
        assertEquals(GtinType.WRONG, BarcodeUtils.getGtinType("12345"))
        assertEquals(GtinType.WRONG, BarcodeUtils.getGtinType("40063813339a1"))
        // A 13-digit code with a valid check digit that begins with 2 is expected to come back
        // SPECIAL rather than NORMAL.
        assertEquals(GtinType.SPECIAL, BarcodeUtils.getGtinType("2000000000015"))
    }

    @Test
    fun phoneMask() {
        assertEquals("", PhoneInputMask.format(""))
        assertEquals("+7 (9", PhoneInputMask.format("9"))
        assertEquals("+7 (912) 3", PhoneInputMask.format("+7 (9123"))
        // A leading 8 is shown as +7, leaving ten digits for the mask.
        assertEquals("+7 (912) 345-67-89", PhoneInputMask.format("89123456789"))
        // Digits past the tenth after +7 are dropped.
        assertEquals("+7 (912) 345-67-89", PhoneInputMask.format("+7 (912) 345-67-890"))
    }

    @Test
    fun decimalFilter() {
        val filter = DecimalInputFilter(2)
        val dest = SpannedString("12.3")
        // InputFilter returns null to accept; "12.3" followed by "4" gives two decimals, which is
        // allowed.
        assertNull(filter.filter("4", 0, 1, dest, 4, 4))
        // "" rejects the insert, because "45" would give three decimals.
        assertEquals("", filter.filter("45", 0, 2, dest, 4, 4))
        // A comma is rejected in "12.3", which already has a separator, but accepted in "12".
        assertEquals("", filter.filter(",", 0, 1, dest, 4, 4))
        assertNull(filter.filter(",", 0, 1, SpannedString("12"), 2, 2))
    }
}
