/*
 * Maps each quick bill pay payment method to the string resource that holds its user-facing label,
 * read through stringResId whenever a method is shown.
 */
package com.nortaria.mobile.common.quickbillpay.model

import com.nymeocu.nymeocu.R

/**
 * The constant order sets ordinal and values() order, but the label comes only from stringResId.
 */
enum class PaymentMethodDisplayNameModel(val stringResId: Int) {
    ELECTRONIC(R.string.quick_bill_payment_method_display_name_electronic),
    EXPEDITED_CHECK(R.string.quick_bill_payment_method_display_name_expedited_check),
    RUSH_ELECTRONIC(R.string.quick_bill_payment_method_display_name_rush_electronic),
    CARD(R.string.quick_bill_payment_method_display_name_card),
    EMAIL(R.string.quick_bill_payment_method_display_name_email),
    STANDARD_CHECK(R.string.quick_bill_payment_method_display_name_check),
    SMS(R.string.quick_bill_payment_method_display_name_text),
    SECOND_DAY(R.string.quick_bill_payment_method_display_name_second_day),
    OVERNIGHT(R.string.quick_bill_payment_method_display_name_overnight)
}
