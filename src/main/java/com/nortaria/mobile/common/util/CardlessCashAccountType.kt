/*
 * Cardless cash categories, each with a string value; NOT_AVAILABLE carries null.
 */
package com.nortaria.mobile.common.util

enum class CardlessCashAccountType(val value: String?) {
    SHARE("SHARE"),
    LOAN("LOAN"),
    NOT_AVAILABLE(null)
}
