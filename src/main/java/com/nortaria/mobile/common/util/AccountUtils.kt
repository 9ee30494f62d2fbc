/*
 * Extension helpers read an Account's custom data to decide what account screens show: the
 * balance, a maturity date, a loan due date, an Android Pay option and the cardless cash category.
 * Most go through customData, either as a name-value map or through its account type flags, and
 * fall back to a fixed answer when data is absent. Separately, one helper finds an account by id
 * in a list and another holds a fixed table from aggregation status codes to message strings.
 * Nothing keeps state between calls.
 */
package com.nortaria.mobile.common.util

import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.cufx.data.v3.Accounts.AccountType
import com.nortaria.api.cufx.data.v3.Generic.AccountTypeFlag
import com.nortaria.mobile.common.util.CardlessCashAccountType.LOAN
import com.nortaria.mobile.common.util.CardlessCashAccountType.NOT_AVAILABLE
import com.nortaria.mobile.common.util.CardlessCashAccountType.SHARE
import com.nymeocu.nymeocu.R

/**
 * Ids match case-insensitively and the first hit wins, so with duplicate ids only the earliest
 * entry is found; an empty list or no match yields null.
 */
fun List<Account>.getAccountWithId(accountId: String): Account? {
    return firstOrNull { it.accountId.equals(accountId, ignoreCase = true) }
}

fun Account.displayAccountBalance(): Boolean {
    val customPairs = customData.toMap()
    // A missing DisplayAccountBalance entry means show the balance; a present value counts as true
    // only when it reads "true" in any letter case, so "TRUE" shows the balance and "yes" or "1"
    // hides it.
    return customPairs.get("DisplayAccountBalance")?.toBoolean() ?: true
}

/**
 * Maturity dates go with certificate accounts and, below, loan due dates with credit accounts;
 * each check is true once one matching flag is found.
 */
fun Account.shouldDisplayMaturityDate(): Boolean {
    return customData.getAccountTypeFlags().any { it == AccountTypeFlag.CertificateAccount }
}

fun Account.shouldDisplayLoanDueDate(): Boolean {
    return customData.getAccountTypeFlags().any { it == AccountTypeFlag.CreditAccount }
}

/**
 * Builds a new map on every call and never reads the receiver; the codes are sparse (437 to 458
 * and 600 are absent, for example), so a lookup of an unlisted code gives null and callers need
 * their own fallback text.
 */
fun Account.getAggregatedAccountStatusCodeMap(): Map<Int, Int> {
    return mapOf(
            400 to R.string.account_aggregation_status_message_400,
            401 to R.string.account_aggregation_status_message_401,
            402 to R.string.account_aggregation_status_message_402,
            403 to R.string.account_aggregation_status_message_403,
            404 to R.string.account_aggregation_status_message_404,
            405 to R.string.account_aggregation_status_message_405,
            406 to R.string.account_aggregation_status_message_406,
            407 to R.string.account_aggregation_status_message_407,
            408 to R.string.account_aggregation_status_message_408,
            409 to R.string.account_aggregation_status_message_409,
            410 to R.string.account_aggregation_status_message_410,
            411 to R.string.account_aggregation_status_message_411,
            412 to R.string.account_aggregation_status_message_412,
            413 to R.string.account_aggregation_status_message_413,
            414 to R.string.account_aggregation_status_message_414,
            415 to R.string.account_aggregation_status_message_415,
            416 to R.string.account_aggregation_status_message_416,
            417 to R.string.account_aggregation_status_message_417,
            418 to R.string.account_aggregation_status_message_418,
            419 to R.string.account_aggregation_status_message_419,
            420 to R.string.account_aggregation_status_message_420,
            421 to R.string.account_aggregation_status_message_421,
            422 to R.string.account_aggregation_status_message_422,
            423 to R.string.account_aggregation_status_message_423,
            424 to R.string.account_aggregation_status_message_424,
            425 to R.string.account_aggregation_status_message_425,
            426 to R.string.account_aggregation_status_message_426,
            427 to R.string.account_aggregation_status_message_427,
            428 to R.string.account_aggregation_status_message_428,
            429 to R.string.account_aggregation_status_message_429,
            430 to R.string.account_aggregation_status_message_430,
            431 to R.string.account_aggregation_status_message_431,
            432 to R.string.account_aggregation_status_message_432,
            433 to R.string.account_aggregation_status_message_433,
            434 to R.string.account_aggregation_status_message_434,
            435 to R.string.account_aggregation_status_message_435,
            436 to R.string.account_aggregation_status_message_436,

            459 to R.string.account_aggregation_status_message_459,
            504 to R.string.account_aggregation_status_message_504,
            505 to R.string.account_aggregation_status_message_505,
            506 to R.string.account_aggregation_status_message_506,
            507 to R.string.account_aggregation_status_message_507,
            508 to R.string.account_aggregation_status_message_508,
            509 to R.string.account_aggregation_status_message_509,
            510 to R.string.account_aggregation_status_message_510,
            511 to R.string.account_aggregation_status_message_511,
            512 to R.string.account_aggregation_status_message_512,
            517 to R.string.account_aggregation_status_message_517,
            518 to R.string.account_aggregation_status_message_518,
            519 to R.string.account_aggregation_status_message_519,
            520 to R.string.account_aggregation_status_message_520,
            521 to R.string.account_aggregation_status_message_521,
            522 to R.string.account_aggregation_status_message_522,
            523 to R.string.account_aggregation_status_message_523,
            524 to R.string.account_aggregation_status_message_524,
            525 to R.string.account_aggregation_status_message_525,
            526 to R.string.account_aggregation_status_message_526,
            551 to R.string.account_aggregation_status_message_551,
            552 to R.string.account_aggregation_status_message_552,
            553 to R.string.account_aggregation_status_message_553,
            554 to R.string.account_aggregation_status_message_554,
            555 to R.string.account_aggregation_status_message_555,
            556 to R.string.account_aggregation_status_message_556,
            557 to R.string.account_aggregation_status_message_557,
            558 to R.string.account_aggregation_status_message_558,
            559 to R.string.account_aggregation_status_message_559,
            560 to R.string.account_aggregation_status_message_560,
            561 to R.string.account_aggregation_status_message_561,

            601 to R.string.account_aggregation_status_message_601,

            708 to R.string.account_aggregation_status_message_708,
            709 to R.string.account_aggregation_status_message_709,

            811 to R.string.account_aggregation_status_message_811
    )
}

/**
 * True when the account type equals CHECKING by value, or when custom data carries a
 * CreditCardAccount flag; a null type or null custom data only makes its own side false.
 */
fun Account.showAndroidPay(): Boolean = this.type?.value() == AccountType.CHECKING.value() ||
        this.customData?.getAccountTypeFlags()?.any { accountFlag -> accountFlag == AccountTypeFlag.CreditCardAccount } ?: false

/**
 * Can be called on a null account: a null account, null custom data or a null pair list each give
 * NOT_AVAILABLE before any pair is read.
 */
fun Account?.getCardlessCashAccountType(): CardlessCashAccountType {
    val customData = this?.customData ?: return NOT_AVAILABLE
    if (customData.valuePair == null) return NOT_AVAILABLE

    // Scans pairs in order and returns at the first AccountTypeCoreName entry, name matched in any
    // case, whose value starts with S or L, so "Share Draft" gives SHARE and "line of credit"
    // gives LOAN; a value like "Checking" does not end the scan, so a later matching entry can
    // still decide.
    customData.valuePair!!.forEach {
        if (it.name.equals("AccountTypeCoreName", ignoreCase = true)) {
            if (it.value.startsWith("S", ignoreCase = true)) return SHARE
            if (it.value.startsWith("L", ignoreCase = true)) return LOAN
        }
    }
    // Reached when no AccountTypeCoreName value starts with S or L, including when the pair list
    // is empty.
    return NOT_AVAILABLE
}
