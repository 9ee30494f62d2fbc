package com.nortaria.mobile.common.activity;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.nortaria.analytics.Analytics;
import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.listeners.OnToolbarInteractionListener;
import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nortaria.mobile.common.model.ToolbarMenuItem;
import com.nortaria.mobile.common.util.DrawerUtils;
import com.nortaria.mobile.common.util.NavigationUtils;
import com.nortaria.mobile.common.util.ToolbarUtils;
import com.nortaria.mobile.orb.MainApplication;
import com.nymeocu.nymeocu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Extension of BaseOrbActivity that implements toolbar, drawer, and inserts a fragment
 */
public abstract class BaseWidgetActivity extends BaseOrbActivity implements OnToolbarInteractionListener
{
	protected Menu mToolbarMenu;
	protected ToolbarUtils mToolbarHelper;
	protected DrawerUtils mDrawerHelper;
	protected Toolbar mToolbar;
	
	/**
	 * Shows only the shortcut items whose configured widget exists, hands their ids to the toolbar
	 * helper, and shows the shortcut menu only after full authentication. mToolbarHelper must
	 * already be set by setupToolbarAndDrawer.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
        mToolbarMenu = menu;
		getMenuInflater().inflate(R.menu.menu_shortcuts, menu);
		ArrayList<Integer> shortcutIds = new ArrayList<>();

		//Loop through menu items to determine which to show and hide based on what widgets are routeable
        for(int i = 0; i < menu.size(); i++)
        {
	        final MenuItem item = menu.getItem(i);
            final int itemId = item.getItemId();
			final String idName = getResources().getResourceName(itemId);
			// Keeps the entry part of the resource name; for example, "pkg:id/menu_x" gives
			// "menu_x".
			final String id = idName.substring(idName.indexOf("/") + 1, idName.length());
			String prefix = null;

			// The first route-map entry with an exactly equal id wins. With no match, prefix stays
			// null and is passed to widgetExists as null.
			for(ToolbarMenuItem toolbarItem : ConfigHelper.getInstance(this).getToolbarShortcutMenuItemRouteMap())
			{
				if (toolbarItem.menuItemId.equals(id))
				{
					prefix = toolbarItem.widgetNamePrefix;
					break;
				}
			}

			// Check to see if the widget is configured.
			boolean isWidgetConfigured = DrawerUtils.widgetExists(prefix);
			if (isWidgetConfigured)
			{
				item.setEnabled(true);
				item.setVisible(true);
				shortcutIds.add(itemId);
			}
			else
			{
				item.setEnabled(false);
				item.setVisible(false);
			}
        }

		// Set the toolbar menu items in mToolbarHelper.  Based on these, only certain items will be shown/hidden.
		mToolbarHelper.setToolbarMenu(menu, shortcutIds);

		MainApplication app = (MainApplication)getApplication();
		
		if(app.isFullyAuthenticated())
		{
			mToolbarHelper.showToolbarShortcutMenu();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		final int itemId = item.getItemId();
		final String idName = getResources().getResourceName(itemId);
		final String id = idName.substring(idName.indexOf("/") + 1, idName.length());
		List<ToolbarMenuItem> toolbarItems = ConfigHelper.getInstance(this).getToolbarShortcutMenuItemRouteMap();
        for (ToolbarMenuItem toolbarItem : toolbarItems)
        {
            // Ids are compared ignoring case here, whereas onCreateOptionsMenu compares them
            // exactly.
            if (toolbarItem.menuItemId.equalsIgnoreCase(id))
            {
				String route = DrawerUtils.getRouteByKeyword(toolbarItem.widgetNamePrefix);
                NavigationUtils.getInstance().loadWidget(this, route,  null, true);

				// Logs the numeric resource id, not the id name.
				Analytics.logEvent(this, "top_navigation", "custom_event", itemId);

				Analytics.logApptentiveEvent(this, getString(R.string.apptentive_nav_click) + toolbarItem.menuItemId.replace(" ", "").replace("native://", "").replace("/", ""));

                return true;
            }
        }

        // Items not found in the route map fall through to the superclass.
        return super.onOptionsItemSelected(item);
	}

	/**
	 * This method should be called inside {@link #onPostCreate(Bundle)}. This is the general
	 * set up for our Toolbar and DrawerLayout.
	 * This takes in {@link ToolbarInfo} object that includes Drawer location
	 * @param toolbarInfo
	 */
	protected void setupToolbarAndDrawer(ToolbarInfo toolbarInfo)
	{
		mToolbar = findViewById(R.id.toolbar);

        // When enabled, the toolbar uses the logo drawable as its background and the status bar
        // takes its own color.
        if(getResources().getBoolean(R.bool.has_toolbar_background_image))
        {
            // Hardcoding this in will look for a toolbar background matching this name
            mToolbar.setBackgroundResource(R.drawable.logo_toolbar);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.customStatusBarBackground));
        }

		// Both helpers are recreated on every call and wrap the same toolbar view.
		mToolbarHelper = new ToolbarUtils(this, mToolbar);
		mDrawerHelper = new DrawerUtils(this, mToolbar);
		mToolbarHelper.setToolbar(toolbarInfo, mDrawerHelper);
	}
	/**
	 * Call this method inside your child class' #onPostCreate(Bundle)
	 * This handles creating the fragment and adding it to the container.
	 */
	protected void setupFragment(Bundle savedInstanceState)
	{
		// Without a common_container view, nothing is added.
		if(findViewById(R.id.common_container) != null)
        {
            // On recreation the fragment manager restores the existing fragment, so only
            // applyState runs. Adding again would stack a second copy.
            if(savedInstanceState != null)
            {
                applyState(savedInstanceState);
                return;
            }
            // Create the appropriate fragment to pass to the container.
            Fragment content = provideFragment();
            // commitAllowingStateLoss avoids the exception when state was already saved, but in
            // that case the add can be lost.
            getSupportFragmentManager().beginTransaction().add(R.id.common_container, content).commitAllowingStateLoss();
        }
	}
	
	/**
	 * Called by #setupFragment(Bundle) when there is saved state to restore.
	 * @param savedInstanceState
	 */
	protected void applyState(Bundle savedInstanceState) { return; }
	
	/** 
	 * Call this method inside your child class' #onPostCreate(Bundle)
	 * @return Fragment that will be placed inside the fragment container
	 */
	protected abstract Fragment provideFragment();
	
	@Override
	public void onLeftToolbarButtonClick()
	{
		// NONE does nothing, and any type not listed falls back to back navigation.
		switch (mToolbarHelper.getLeftButtonInfo().getLeftButtonType()) 
        {
            case NONE:
                break;
            case DRAWER:
				// Close the drawer
				mDrawerHelper.closeDrawer();
                break;
            case SNAPSHOT:
                // Opens the snapshot screen and finishes this one.
                Navigator.showSnapshot(this);
                finish();
                break;
            default:
                onBackPressed();
                break;
        }
	}
	
	 @Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		// An empty menu returns false so it is not displayed.
		if(menu.size() == 0)
		{
			return false;
		}

		final int menuTintColor = ResourcesCompat.getColor(getResources(), R.color.titleFont, null);

		for(int i = 0; i < menu.size(); ++i) 
		{
			MenuItem item = menu.getItem(i);
			Drawable drawable = item.getIcon();
			if(drawable != null)
			{
				// mutate() keeps the tint from reaching other users of the same drawable resource.
				drawable.mutate().setColorFilter(menuTintColor, PorterDuff.Mode.SRC_IN);
			}
			item.setIcon(drawable);
		}

		return super.onPrepareOptionsMenu(menu);
	}
}
