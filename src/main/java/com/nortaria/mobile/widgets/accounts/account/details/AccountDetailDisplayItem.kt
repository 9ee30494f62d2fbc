package com.nortaria.mobile.widgets.accounts.account.details

import com.nortaria.api.data.AccountDetailsResponse
import com.nortaria.api.data.Field

/**
 * One row of the account details list. View type 0 is a section header; every other value is a
 * field row.
 */
sealed class AccountDetailDisplayItem(val viewType: Int)

class AccountDetailDisplaySection(val section: AccountDetailsResponse.Section) : AccountDetailDisplayItem(0)

class AccountDetailDisplayField(val field: Field) : AccountDetailDisplayItem(1)
