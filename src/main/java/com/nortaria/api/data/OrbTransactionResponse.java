package com.nortaria.api.data;

import java.util.List;

/**
 * An account's recent transactions: pending first, then posted, newest first.
 */
public class OrbTransactionResponse {
    private List<OrbTransaction> pendingTransactions;
    private List<OrbTransaction> postedTransactions;

    /** Marked pending here: the flag is transient, so Gson does not read it. */
    public List<OrbTransaction> getPendingTransactions() {
        if (pendingTransactions != null) for (OrbTransaction transaction : pendingTransactions) transaction.pending = true;
        return pendingTransactions;
    }
    public List<OrbTransaction> getPostedTransactions() { return postedTransactions; }
}
