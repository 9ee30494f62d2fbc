/*
 * Holds either both bank contact strings or Error, which carries no detail.
 */
package com.nortaria.api.cufx

sealed class BankSettingsResult {
  data class BankSettings(val bankPhone: String, val bankEmail: String) : BankSettingsResult()

  object Error : BankSettingsResult()
}
