package com.nortaria.mobile.common.pin.model

import android.content.Context
import com.nymeocu.nymeocu.R
import java.util.regex.Pattern

/**
 * Texts are read from resources on each call, so they follow the context's locale. The sequential
 * rule is anchored at both ends, so it matches only a PIN that is exactly one of these four-digit
 * runs.
 */
fun getPinRules(context: Context): List<PinRule> = listOf(

    // No character may appear three times in a row. For ex: Pin of 2224 not allowed as
    // 2 is repeated 3 times consecutively
    PinRule(
        context.getString(R.string.pin_opt_in_rule_repeating_numbers_description),
        context.getString(R.string.pin_opt_in_rule_repeating_numbers_error_msg),
        Pattern.compile("^.*(.)\\1\\1.*$")
    ),

    // Ascending or descending runs of four digits. Pin of 1234, 4321 etc not allowed
    PinRule(
        context.getString(R.string.pin_opt_in_rule_sequential_numbers_description),
        context.getString(R.string.pin_opt_in_rule_sequential_numbers_error_msg),
        Pattern.compile("^(0123|1234|2345|3456|4567|5678|6789|9876|8765|7654|6543|5432|4321|3210)$")
    )

)

/**
 * A rule a new PIN must pass. [pattern] describes the PINs the rule forbids.
 */
class PinRule(val description: String, val errorMsg: String, private val pattern: Pattern) {

    /** True when [pin] is acceptable, i.e. the forbidding pattern does not match it. */
    fun evaluate(pin: String): Boolean = !pattern.matcher(pin).matches()
}
