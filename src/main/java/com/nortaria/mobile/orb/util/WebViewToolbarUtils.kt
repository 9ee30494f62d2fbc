/*
 * Extends the shared toolbar helper so a web screen's toolbar shows one right-side menu item whose
 * icon and visibility follow the stored right button info. setToolbar stores that info and
 * setToolbarMenu supplies the menu, and both end in showRightButton, so the item reflects the info
 * whichever call comes last. The injected field is filled from the application component while the
 * object is constructed.
 */
package com.nortaria.mobile.orb.util

import android.app.Activity
import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.nortaria.android.user.data.GetUserInfoUseCase
import com.nortaria.mobile.common.model.ToolbarButtonInfo
import com.nortaria.mobile.common.model.ToolbarInfo
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.ToolbarUtils
import com.nortaria.mobile.orb.MainApplication
import com.nymeocu.nymeocu.R
import javax.inject.Inject

/**
 * The toolbar of a web screen: besides the title and left button, one right button (the menu item
 * [rightButtonMenuItemId]) whose kind the page or the sign-in screen sets.
 */
class WebViewToolbarUtils(
    activity: Activity,
    toolbar: Toolbar,
    private val rightButtonMenuItemId: Int,
) : ToolbarUtils(activity, toolbar) {

    @Inject
    lateinit var getUserInfoUseCase: GetUserInfoUseCase

    /**
     * Starts as NONE, which keeps the item hidden; a ToolbarInfo with no right button resets it to
     * NONE.
     */
    var rightButtonInfo: ToolbarButtonInfo = ToolbarButtonInfo(rightButtonType = ToolbarButtonInfo.RightButton.NONE)
        private set

    init {
        (activity.application as MainApplication).component.inject(this)
    }

    override fun setToolbar(toolbarInfo: ToolbarInfo, drawerUtils: DrawerUtils?) {
        super.setToolbar(toolbarInfo, drawerUtils)
        rightButtonInfo = toolbarInfo.right ?: ToolbarButtonInfo(rightButtonType = ToolbarButtonInfo.RightButton.NONE)
        showRightButton()
    }

    override fun setToolbarMenu(menu: Menu, shortcutIds: ArrayList<Int>) {
        super.setToolbarMenu(menu, shortcutIds)
        showRightButton()
    }

    private fun showRightButton() {
        // Without a menu, or without an item of that id, there is nothing to update yet; the call
        // from setToolbarMenu applies the stored info once the superclass has the menu.
        val item = mMenu?.findItem(rightButtonMenuItemId) ?: return
        when (rightButtonInfo.rightButtonType) {
            ToolbarButtonInfo.RightButton.BIO_LOGIN -> item.setIcon(R.drawable.ic_baseline_fingerprint_24px)
            ToolbarButtonInfo.RightButton.PIN_LOGIN -> item.setIcon(R.drawable.ic_outline_lock_black_24px)
            else -> {}
        }
        // Visible only for a type that is neither null nor NONE; a type other than the two login
        // kinds shows with whatever icon the item already has.
        item.isVisible = rightButtonInfo.rightButtonType.let { it != null && it != ToolbarButtonInfo.RightButton.NONE }
    }
}
