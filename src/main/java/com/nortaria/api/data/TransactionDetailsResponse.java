package com.nortaria.api.data;

import java.util.List;

/**
 * One transaction's details: its labelled fields, the member's memo, and the links to its check
 * images (a check-image URL ".../<transactionId>?accountId=<id>"), a third-party check-image page
 * and the dispute page.
 */
public class TransactionDetailsResponse {
    private List<Field> detailFields;
    private String memo;
    private String checkImageUrl;
    private String ssoCheckImageLabel;
    private String ssoCheckImageUrl;
    private String mobileDisputeUrl;

    public List<Field> getDetailFields() { return detailFields; }
    public String getMemo() { return memo; }
    public String getCheckImageUrl() { return checkImageUrl; }
    public String getSsoCheckImageLabel() { return ssoCheckImageLabel; }
    public String getSsoCheckImageUrl() { return ssoCheckImageUrl; }
    public String getMobileDisputeUrl() { return mobileDisputeUrl; }
}
