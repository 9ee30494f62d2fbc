/*
 * Holds the Gson beans for the CUFX v3 activity call. ActivityMessage sends only the message
 * context. Each ActivityCufx in the answer names an activity by id, type and status, with an
 * optional amount, the accounts it relates to and whole-number custom figures. All fields are
 * nullable holders with no checks.
 */
package com.nortaria.api.cufx.data.v3;

import com.nortaria.api.cufx.data.v3.Generic.MessageContext;
import com.nortaria.api.cufx.data.v3.Generic.Money;

import java.util.List;

/**
 * CUFX v3 activities: the member's pending actions that the account list shows as alert cards.
 */
public final class Activity {

    private Activity() {
    }

    public static class ActivityMessage {
        private MessageContext messageContext;

        public MessageContext getMessageContext() { return messageContext; }
        public void setMessageContext(MessageContext messageContext) { this.messageContext = messageContext; }
    }

    public static class ActivityCufx {
        private String activityId;
        private ActivityType activityType;
        /**
         * Status stays free text, unlike the type, so any value the server sends is kept as it is.
         */
        private String activityStatus;
        private Money activityAmount;
        private ActivityRelatedTo activityRelatedTo;
        /**
         * A list of name/number pairs, not a CustomData of string pairs as accounts use, so a
         * custom value that is not a whole number, such as 1.5, makes the Gson parse fail.
         */
        private List<ActivityCustomData> activityCustomData;

        public String getActivityId() { return activityId; }
        public void setActivityId(String activityId) { this.activityId = activityId; }
        public ActivityType getActivityType() { return activityType; }
        public void setActivityType(ActivityType activityType) { this.activityType = activityType; }
        public String getActivityStatus() { return activityStatus; }
        public void setActivityStatus(String activityStatus) { this.activityStatus = activityStatus; }
        public Money getActivityAmount() { return activityAmount; }
        public void setActivityAmount(Money activityAmount) { this.activityAmount = activityAmount; }
        public ActivityRelatedTo getActivityRelatedTo() { return activityRelatedTo; }
        public void setActivityRelatedTo(ActivityRelatedTo activityRelatedTo) { this.activityRelatedTo = activityRelatedTo; }
        public List<ActivityCustomData> getActivityCustomData() { return activityCustomData; }
        public void setActivityCustomData(List<ActivityCustomData> activityCustomData) { this.activityCustomData = activityCustomData; }
    }

    public static class ActivityRelatedTo {
        private List<String> accountIdList;

        public List<String> getAccountIdList() { return accountIdList; }
        public void setAccountIdList(List<String> accountIdList) { this.accountIdList = accountIdList; }
    }

    /** A whole-number figure of the activity, e.g. a credit score. */
    public static class ActivityCustomData {
        private String name;
        /**
         * Integer rather than int, so a missing value stays null instead of becoming 0.
         */
        private Integer value;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getValue() { return value; }
        public void setValue(Integer value) { this.value = value; }
    }

    /**
     * The constant names are themselves the wire text, so renaming one changes which JSON value it
     * matches.
     */
    public enum ActivityType {
        CreditScore,
        TrialDeposit,
        Estatement,
        PaymentOverdue,
        PaymentDueSoon,
        AchTemplate
    }
}
