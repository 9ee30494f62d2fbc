/*
 * Lists the payee sort orders, each tied to the view id of the chip that selects it, and turns a
 * chip id back into its sort.
 */
package com.nortaria.mobile.common.quickbillpay.usecase

import com.nymeocu.nymeocu.R

enum class PayeeSort(val chipViewId: Int) {
  ALPHA_ASC(R.id.quick_bill_pay_chip_sort_alpha_a_z),
  ALPHA_DESC(R.id.quick_bill_pay_chip_sort_alpha_z_a),
  LAST_PAID_DESC(R.id.quick_bill_pay_chip_sort_last_paid_desc),
  LAST_PAID_ASC(R.id.quick_bill_pay_chip_sort_last_paid_asc),
  DATE_DUE_ASC(R.id.quick_bill_pay_chip_sort_date_due_asc),
  DATE_DUE_DESC(R.id.quick_bill_pay_chip_sort_date_due_desc);

  companion object {
    /**
     * Scans values() in declaration order; a null id, or one that matches no chip, yields
     * ALPHA_ASC, so getById(null) returns ALPHA_ASC.
     */
    fun getById(id: Int?): PayeeSort {
      for (sort in values()) {
        if (id != null && sort.chipViewId == id) {
          return sort
        }
      }
      return ALPHA_ASC
    }
  }
}
