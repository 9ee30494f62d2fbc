/*
 * Holds the CUFX v3 types shared by the request and answer beans: the message context sent with
 * each call, custom data as name/value pairs, money amounts and the account type flags.
 * MessageContext, CustomData, ValuePair and Money are Serializable, so accounts that carry them
 * can be serialized whole.
 */
package com.nortaria.api.cufx.data.v3;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * CUFX v3 common types, in the schema's bean style (Gson reads and writes the field names).
 */
public final class Generic {

    private Generic() {
    }

    /** Who asks, sent with each CUFX request. */
    public static class MessageContext implements Serializable {
        private String requestId;
        private String appId;

        public String getRequestId() { return requestId; }
        public void setRequestId(String requestId) { this.requestId = requestId; }
        public String getAppId() { return appId; }
        public void setAppId(String appId) { this.appId = appId; }
    }

    /** Name/value pairs that carry the bank's extra fields. */
    public static class CustomData implements Serializable {
        private List<ValuePair> valuePair;

        public List<ValuePair> getValuePair() { return valuePair; }
        public void setValuePair(List<ValuePair> valuePair) { this.valuePair = valuePair; }

        /**
         * Creates the list on first use, so add works on a CustomData that was built empty or read
         * from JSON with no valuePair array.
         */
        public void add(ValuePair pair) {
            if (valuePair == null) {
                valuePair = new ArrayList<>();
            }
            valuePair.add(pair);
        }

        /**
         * Unlike add, this does no null check: it throws NullPointerException when no pair was
         * ever added, and IndexOutOfBoundsException for an index past the end.
         */
        public ValuePair get(int index) {
            return valuePair.get(index);
        }
    }

    public static class ValuePair implements Serializable {
        private String name;
        private String value;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }

    public static class Money implements Serializable {
        /**
         * BigDecimal keeps the exact decimal amount; currencyCode is free text and may be null.
         */
        private BigDecimal value;
        private String currencyCode;

        public BigDecimal getValue() { return value; }
        public void setValue(BigDecimal value) { this.value = value; }
        public String getCurrencyCode() { return currencyCode; }
        public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }
    }

    /** The kinds an account's "AccountTypeFlags" custom value lists. */
    public enum AccountTypeFlag {
        CertificateAccount,
        CreditAccount,
        CreditCardAccount,
        DepositAccount
    }
}
