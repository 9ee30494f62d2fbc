package com.nortaria.mobile.orb.dialog;

import java.net.URL;

/**
 * Host of {@link EnvironmentPrefixDialogFragment}: receives either an environment prefix, which is
 * put in place of the base URL's environment token, or a complete base URL.
 */
public interface OnEnvironmentSelectedListener {

    void onEnvironmentPrefixSelected(String environmentPrefix);

    void onCustomEnvironmentSelected(URL baseUrl);
}
