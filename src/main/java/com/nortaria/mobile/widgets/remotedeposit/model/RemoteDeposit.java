package com.nortaria.mobile.widgets.remotedeposit.model;

import java.math.BigDecimal;
import java.util.List;

/**
 * One deposit as the remote deposit service answers it: the result of a deposit (with its issues
 * when it is held, or its error title and message when it is refused) and an entry of the
 * history. Images are Base64 JPEG text.
 */
public class RemoteDeposit {
    public String remoteDepositId;
    public String accountId;
    public String maskedAccountNumber;
    public BigDecimal amount;
    public String dollarAmount;
    public String confirmationNumber;
    /**
     * Accepted, Fixable, Confirmable or Rejected.
     */
    public String depositStatus;
    public String statusAfx;
    public String statusDescription;
    /**
     * The day the deposit was made, as yyyy-MM-dd.
     */
    public String date;
    public String frontImage;
    public String backImage;
    public List<String> frontIssues;
    public List<String> backIssues;
    public List<String> depositLevelIssues;
    public String errorTitle;
    public String errorMessage;
}
