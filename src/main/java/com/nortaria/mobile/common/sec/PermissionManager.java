package com.nortaria.mobile.common.sec;

import android.content.Context;

import com.google.common.base.Predicate;
import com.nortaria.api.cufx.data.v3.Permissions.Permission;
import com.nortaria.api.cufx.data.v3.Permissions.PermissionFilter;
import com.nortaria.api.cufx.data.v3.Permissions.PermissionMessage;
import com.nortaria.mobile.common.service.ServicesProvider;

import java.util.Collections;
import java.util.List;

import retrofit2.Callback;

/**
 * Asks the bank what the signed-in member may do and up to what limits (the remote deposit daily
 * limit). There is an instance once the session's services are handed in with {@link #init}.
 */
public final class PermissionManager {

    private static PermissionManager instance;

    private final Context context;
    private final ServicesProvider services;

    private PermissionManager(Context context, ServicesProvider services) {
        this.context = context.getApplicationContext();
        this.services = services;
    }

    /** Sets up the manager for the signed-in session. */
    public static synchronized void init(Context context, ServicesProvider services) {
        instance = new PermissionManager(context, services);
    }

    /** The session's manager, or null before {@link #init}. */
    public static synchronized PermissionManager getInstance() {
        return instance;
    }

    /**
     * Fetches the member's permissions with their limits, for one account or (null) for all.
     */
    public void fetchDailyLimit(Callback<List<Permission>> callback, String accountId) {
        PermissionFilter filter = new PermissionFilter();
        if (accountId != null) {
            filter.setAccountIdList(Collections.singletonList(accountId));
        }
        PermissionMessage message = new PermissionMessage();
        message.setMessageContext(ServicesProvider.createMessageContext(context));
        message.setPermissionFilter(filter);
        services.getCufxService().permissions(message).enqueue(callback);
    }

    /** Picks the member's remote deposit permission. */
    public static class RDCUserPermissionPredicate implements Predicate<Permission> {
        public static final String REMOTE_DEPOSIT = "RemoteDeposit";

        @Override
        public boolean apply(Permission permission) {
            return permission != null && REMOTE_DEPOSIT.equalsIgnoreCase(permission.getAction());
        }
    }
}
