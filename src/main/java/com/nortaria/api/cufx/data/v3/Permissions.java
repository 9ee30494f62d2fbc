/*
 * Holds the Gson beans for the CUFX v3 permission call. PermissionMessage sends the message
 * context and a PermissionFilter. Each Permission in the answer pairs an action name with the
 * Resource it applies to and its MaxLimits. The limit path is nested, so a daily cap reads as
 * getMaxLimits().getDailyMax().getMaxAmount().getValue(), and any level of that path may be null.
 */
package com.nortaria.api.cufx.data.v3;

import com.nortaria.api.cufx.data.v3.Generic.MessageContext;
import com.nortaria.api.cufx.data.v3.Generic.Money;

import java.util.List;

/**
 * CUFX v3 permissions: what the member may do (e.g. action "RemoteDeposit") and its limits.
 */
public final class Permissions {

    private Permissions() {
    }

    public static class PermissionMessage {
        private MessageContext messageContext;
        private PermissionFilter permissionFilter;

        public MessageContext getMessageContext() { return messageContext; }
        public void setMessageContext(MessageContext messageContext) { this.messageContext = messageContext; }
        public PermissionFilter getPermissionFilter() { return permissionFilter; }
        public void setPermissionFilter(PermissionFilter permissionFilter) { this.permissionFilter = permissionFilter; }
    }

    /** A missing account id asks for the member's permissions on every account. */
    public static class PermissionFilter {
        private List<String> accountIdList;

        public List<String> getAccountIdList() { return accountIdList; }
        public void setAccountIdList(List<String> accountIdList) { this.accountIdList = accountIdList; }
    }

    public static class Permission {
        /**
         * action is free text, not an enum, so a caller matches it by string comparison, and a new
         * action name parses without error.
         */
        private String action;
        private Resource resource;
        private MaxLimits maxLimits;

        public String getAction() { return action; }
        public void setAction(String action) { this.action = action; }
        public Resource getResource() { return resource; }
        public void setResource(Resource resource) { this.resource = resource; }
        public MaxLimits getMaxLimits() { return maxLimits; }
        public void setMaxLimits(MaxLimits maxLimits) { this.maxLimits = maxLimits; }
    }

    /**
     * Carries the user id and the account id the permission applies to; both are strings and may
     * be null.
     */
    public static class Resource {
        private String fiUserId;
        private String accountId;

        public String getFiUserId() { return fiUserId; }
        public void setFiUserId(String fiUserId) { this.fiUserId = fiUserId; }
        public String getAccountId() { return accountId; }
        public void setAccountId(String accountId) { this.accountId = accountId; }
    }

    public static class MaxLimits {
        private Limit dailyMax;

        public Limit getDailyMax() { return dailyMax; }
        public void setDailyMax(Limit dailyMax) { this.dailyMax = dailyMax; }
    }

    /**
     * Limit wraps Money rather than holding a bare number, so the amount keeps BigDecimal
     * precision along with its currency code.
     */
    public static class Limit {
        private Money maxAmount;

        public Money getMaxAmount() { return maxAmount; }
        public void setMaxAmount(Money maxAmount) { this.maxAmount = maxAmount; }
    }
}
