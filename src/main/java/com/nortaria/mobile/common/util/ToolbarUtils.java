/*
 * Drives a screen's toolbar from a ToolbarInfo. The constructor makes the toolbar the activity's
 * action bar when it can. setToolbar either hides the toolbar (mode NONE) or sets its title and
 * left button, whose click toggles the drawer, calls the activity's listener, or falls back to the
 * back action. setToolbarMenu must be given the menu before showToolbarShortcutMenu has any
 * effect, and the shortcut items start hidden. getLeftButtonInfo reports the last left button
 * applied.
 */
package com.nortaria.mobile.common.util;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

import com.nortaria.mobile.common.listeners.OnToolbarInteractionListener;
import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.model.ToolbarInfo;

import java.util.ArrayList;

/**
 * Sets a widget screen's toolbar from a {@link ToolbarInfo}: title, left button (drawer, back...)
 * and the shortcut items of its menu.
 */
public class ToolbarUtils {

    protected final Activity mActivity;
    protected final Toolbar mToolbar;
    protected Menu mMenu;
    /**
     * Replaced by the list passed to setToolbarMenu, which is kept by reference, not copied.
     */
    private ArrayList<Integer> shortcutIds = new ArrayList<>();
    /**
     * Starts as NONE so getLeftButtonInfo never returns null, even before setToolbar runs or when
     * the toolbar is null.
     */
    private ToolbarButtonInfo leftButtonInfo = new ToolbarButtonInfo(ToolbarButtonInfo.LeftButton.NONE);

    public ToolbarUtils(Activity activity, Toolbar toolbar) {
        mActivity = activity;
        mToolbar = toolbar;
        // The toolbar is the screen's action bar, so the screen's options menu shows in it.
        if (activity instanceof AppCompatActivity && toolbar != null) {
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        }
    }

    public void setToolbar(ToolbarInfo toolbarInfo, DrawerUtils drawerUtils) {
        // With no toolbar nothing changes, including the remembered left button.
        if (mToolbar == null) {
            return;
        }
        if (toolbarInfo.mode == ToolbarInfo.ToolbarMode.NONE) {
            mToolbar.setVisibility(View.GONE);
            leftButtonInfo = new ToolbarButtonInfo(ToolbarButtonInfo.LeftButton.NONE);
            return;
        }
        mToolbar.setVisibility(View.VISIBLE);
        mToolbar.setTitle(toolbarInfo.title);
        mActivity.setTitle(toolbarInfo.title); // the action bar shows the screen's title
        leftButtonInfo = toolbarInfo.left != null ? toolbarInfo.left : new ToolbarButtonInfo(ToolbarButtonInfo.LeftButton.NONE);
        ToolbarButtonInfo.LeftButton left = leftButtonInfo.getLeftButtonType();
        // A button info with no type counts as NONE: the icon and its click listener are both
        // removed.
        if (left == null || left == ToolbarButtonInfo.LeftButton.NONE) {
            mToolbar.setNavigationIcon(null);
            mToolbar.setNavigationOnClickListener(null);
            return;
        }
        DrawerArrowDrawable icon = new DrawerArrowDrawable(mActivity);
        icon.setColor(mToolbar.getContext().getResources().getColor(com.nymeocu.nymeocu.R.color.titleFont, null));
        // DrawerArrowDrawable draws the three-line drawer icon at progress 0 and the back arrow at
        // 1.
        icon.setProgress(left == ToolbarButtonInfo.LeftButton.DRAWER ? 0f : 1f);
        mToolbar.setNavigationIcon(icon);
        // The button type is captured now; a DRAWER button with no DrawerUtils falls through to
        // the activity's listener or to back.
        mToolbar.setNavigationOnClickListener(v -> {
            if (left == ToolbarButtonInfo.LeftButton.DRAWER && drawerUtils != null) {
                drawerUtils.toggleDrawer();
            } else if (mActivity instanceof OnToolbarInteractionListener) {
                ((OnToolbarInteractionListener) mActivity).onLeftToolbarButtonClick();
            } else {
                mActivity.onBackPressed();
            }
        });
    }

    /** Notes the menu and which of its items are shortcuts (shown once the member is signed in). */
    public void setToolbarMenu(Menu menu, ArrayList<Integer> shortcutIds) {
        mMenu = menu;
        this.shortcutIds = shortcutIds;
        // Shortcut items stay hidden until showToolbarShortcutMenu is called.
        setShortcutsVisible(false);
    }

    public void showToolbarShortcutMenu() {
        setShortcutsVisible(true);
    }

    private void setShortcutsVisible(boolean visible) {
        // Before setToolbarMenu there is no menu, so showing or hiding shortcuts does nothing.
        if (mMenu == null) {
            return;
        }
        for (Integer id : shortcutIds) {
            MenuItem item = mMenu.findItem(id);
            // Ids not found in the menu are skipped.
            if (item != null) {
                item.setVisible(visible);
            }
        }
    }

    public ToolbarButtonInfo getLeftButtonInfo() {
        return leftButtonInfo;
    }
}
