/*
 * Holds the three service clients handed in at construction and returns them unchanged, and builds
 * the message contexts that requests carry. Each context gets a new random UUID as request id and
 * the app's package name as app id.
 */
package com.nortaria.mobile.common.service;

import android.content.Context;

import com.nortaria.api.afx.AfxMessageContext;
import com.nortaria.api.afx.AfxService;
import com.nortaria.api.cufx.CufxService;
import com.nortaria.api.cufx.data.v3.Generic.MessageContext;
import com.nortaria.api.services.OrbfxService;

import java.util.UUID;

/**
 * Hands the bank's Call/Rx services to the screens, and builds the message context that every
 * CUFX and AFX request carries (a fresh request id and the app's package).
 */
public class ServicesProvider {

    private final CufxService cufxService;
    private final OrbfxService orbfxService;
    private final AfxService afxService;

    public ServicesProvider(CufxService cufxService, OrbfxService orbfxService, AfxService afxService) {
        this.cufxService = cufxService;
        this.orbfxService = orbfxService;
        this.afxService = afxService;
    }

    public CufxService getCufxService() {
        return cufxService;
    }

    public OrbfxService getOrbfxService() {
        return orbfxService;
    }

    public AfxService getAfxService() {
        return afxService;
    }

    /**
     * Each call draws a new random UUID, so two contexts built for two requests carry different
     * request ids while both carry the same package name.
     */
    public static MessageContext createMessageContext(Context context) {
        MessageContext messageContext = new MessageContext();
        messageContext.setRequestId(UUID.randomUUID().toString());
        messageContext.setAppId(context.getPackageName());
        return messageContext;
    }

    /**
     * Same two values as createMessageContext, passed to the AFX context's constructor instead of
     * through setters.
     */
    public static AfxMessageContext createAfxMessageContext(Context context) {
        return new AfxMessageContext(UUID.randomUUID().toString(), context.getPackageName());
    }
}
