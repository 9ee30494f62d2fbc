package com.nortaria.api.data;

import java.util.List;

/**
 * An account's recent transactions: pending first, then posted, newest first.
 */
public class OrbTransactionResponse {
    private List<OrbTransaction> pendingTransactions;
    private List<OrbTransaction> postedTransactions;

    public List<OrbTransaction> getPendingTransactions() { return pendingTransactions; }
    public List<OrbTransaction> getPostedTransactions() { return postedTransactions; }
}
