/*
 * Tests the PIN rules from getPinRules against sample PINs. Each result list holds one verdict per
 * rule.
 */
package com.nortaria.mobile.common.pin.model

import com.nortaria.testing.app
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinRuleTest {
    /**
     * Going by the assertions, the first rule is the repeat rule and the second is the run rule.
     */
    private fun passes(pin: String) = getPinRules(app).map { it.evaluate(pin) }

    @Test
    fun theRepeatRuleRefusesThreeEqualDigitsInARow() {
        assertEquals(listOf(false, true), passes("1112"))
        // "2000" ends in three equal digits, so the repeat rule refuses it.
        assertEquals(listOf(false, true), passes("2000"))
        // "1121" has at most two equal digits in a row, so both rules pass.
        assertEquals(listOf(true, true), passes("1121"))
    }

    @Test
    fun theRunRuleRefusesStraightRunsUpAndDown() {
        assertEquals(listOf(true, false), passes("3456"))
        assertEquals(listOf(true, false), passes("6543"))
        // "1245" steps +1, +2, +1, which is not a straight run.
        assertEquals(listOf(true, true), passes("1245"))
    }
}
