package com.nortaria.mobile.widgets.remotedeposit.model;

import java.math.BigDecimal;

/**
 * A deposit sent to the remote deposit service: the account, the amount, both sides of the check
 * as Base64 JPEG text and the optional memo.
 */
public class RemoteDepositRequest {
    public final String accountId;
    public final BigDecimal amount;
    public final String frontImage;
    public final String backImage;
    public final String memo;

    public RemoteDepositRequest(final String accountId, final BigDecimal amount, final String frontImage, final String backImage, final String memo) {
        this.accountId = accountId;
        this.amount = amount;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.memo = memo;
    }
}
