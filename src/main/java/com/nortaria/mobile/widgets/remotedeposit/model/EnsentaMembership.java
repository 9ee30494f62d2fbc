package com.nortaria.mobile.widgets.remotedeposit.model;

/**
 * The account whose membership the Ensenta-style deposit flow works with: the last account whose
 * deposit history was loaded.
 */
public final class EnsentaMembership {

    private static String sAccountId;

    private EnsentaMembership() {
    }

    public static String getAccountId() {
        return sAccountId;
    }

    public static void setAccountId(final String accountId) {
        sAccountId = accountId;
    }
}
