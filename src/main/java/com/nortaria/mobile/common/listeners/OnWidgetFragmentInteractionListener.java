/*
 * Implemented by the activity that hosts widget fragments. WidgetFragment takes it from the
 * context in onAttach when the context implements it, and drops it in onDetach. These calls can
 * therefore only reach the host while the fragment is attached.
 */
package com.nortaria.mobile.common.listeners;

import androidx.fragment.app.Fragment;

import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nortaria.mobile.common.service.ServicesProvider;

/** What a widget fragment asks of the screen that hosts it. */
public interface OnWidgetFragmentInteractionListener {
    void clearUserInfo();

    void onWidgetLoaded(String route);

    ServicesProvider getServices();

    void onLogout();

    void showError(String message);

    void onToolbarChange(ToolbarInfo toolbarInfo);

    void replaceFragment(Fragment fragment, String tag, String tagToReplace);

    void replaceFragment(Fragment fragment);

    void onSessionTimeout();

    void loadWidgetFragment(String route, boolean addToBackStack);

    void showOauthError(int stringResId);

    void refreshDrawerContent();
}
