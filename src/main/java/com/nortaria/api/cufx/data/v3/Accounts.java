/*
 * Holds the Gson beans for the CUFX v3 account call. AccountMessage carries the message context
 * and an AccountFilter, and each Account in the answer carries its ids, type, balances and custom
 * data. The classes are plain getter/setter holders with no checks, so any field may be null when
 * the body omits it.
 */
package com.nortaria.api.cufx.data.v3;

import com.google.gson.annotations.SerializedName;
import com.nortaria.api.cufx.data.v3.Generic.CustomData;
import com.nortaria.api.cufx.data.v3.Generic.MessageContext;
import com.nortaria.api.cufx.data.v3.Generic.Money;

import java.io.Serializable;
import java.util.List;

/**
 * CUFX v3 accounts: the request (AccountMessage) and the member's accounts.
 */
public final class Accounts {

    private Accounts() {
    }

    /**
     * Posted as the body of cufx/v3/account; the context identifies the call and the filter
     * narrows the accounts, and both stay null unless set.
     */
    public static class AccountMessage {
        private MessageContext messageContext;
        private AccountFilter accountFilter;

        public MessageContext getMessageContext() { return messageContext; }
        public void setMessageContext(MessageContext messageContext) { this.messageContext = messageContext; }
        public AccountFilter getAccountFilter() { return accountFilter; }
        public void setAccountFilter(AccountFilter accountFilter) { this.accountFilter = accountFilter; }
    }

    /** An empty or missing id list asks for every account. */
    public static class AccountFilter {
        private List<String> accountIdList;

        public List<String> getAccountIdList() { return accountIdList; }
        public void setAccountIdList(List<String> accountIdList) { this.accountIdList = accountIdList; }
    }

    /**
     * Serializable, and so are its Money, CustomData and ValuePair parts, so a whole account can
     * be written with Java serialization. For that to hold, a list passed to setValuePair must
     * itself be serializable.
     */
    public static class Account implements Serializable {
        private String accountId;
        private String accountNickName;
        private String description;
        private AccountType type;
        /**
         * Balances keep a BigDecimal inside Money, so an amount such as 10.10 is held exactly
         * rather than rounded as a double would be.
         */
        private Money actualBalance;
        private Money availableBalance;
        private CustomData customData;

        public String getAccountId() { return accountId; }
        public void setAccountId(String accountId) { this.accountId = accountId; }
        public String getAccountNickName() { return accountNickName; }
        public void setAccountNickName(String accountNickName) { this.accountNickName = accountNickName; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public AccountType getType() { return type; }
        public void setType(AccountType type) { this.type = type; }
        public Money getActualBalance() { return actualBalance; }
        public void setActualBalance(Money actualBalance) { this.actualBalance = actualBalance; }
        public Money getAvailableBalance() { return availableBalance; }
        public void setAvailableBalance(Money availableBalance) { this.availableBalance = availableBalance; }
        public CustomData getCustomData() { return customData; }
        public void setCustomData(CustomData customData) { this.customData = customData; }
    }

    public enum AccountType {
        @SerializedName("Checking") CHECKING("Checking"),
        @SerializedName("Savings") SAVINGS("Savings"),
        @SerializedName("Loan") LOAN("Loan"),
        @SerializedName("CreditCard") CREDIT_CARD("CreditCard"),
        @SerializedName("LineOfCredit") LINE_OF_CREDIT("LineOfCredit"),
        @SerializedName("Mortgage") MORTGAGE("Mortgage"),
        @SerializedName("CD") CD("CD");

        private final String value;

        AccountType(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
