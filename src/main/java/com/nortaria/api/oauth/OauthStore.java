package com.nortaria.api.oauth;

import androidx.annotation.Nullable;

import com.nortaria.api.oauth.models.AccessToken;

/**
 * Holds the signed-in member's OAuth token in memory for this process (one instance, from
 * ApiProviders). Iron keeps the persisted copy.
 */
public class OauthStore {

    private volatile AccessToken accessToken;

    @Nullable
    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(@Nullable AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
