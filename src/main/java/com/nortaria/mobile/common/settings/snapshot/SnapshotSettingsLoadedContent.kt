package com.nortaria.mobile.common.settings.snapshot

import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.nortaria.mobile.common.components.accounttoggle.AccountToggleAdapter
import com.nortaria.mobile.orb.R as OrbR

/**
 * Shows the loaded account toggles: the switch can be used again, the placeholders stop, and the
 * list or the tooltip shows as Snapshot is on or off.
 */
fun renderLoadedContent(activity: SnapshotSettingsActivity, uiState: SnapshotSettingsAccountsState.AccountsLoaded) {
    activity.findViewById<Switch>(OrbR.id.snapshot_settings_snapshot_switch).isEnabled = true
    val accountList = activity.findViewById<RecyclerView>(OrbR.id.snapshot_settings_account_toggle_container)
    (accountList.adapter as AccountToggleAdapter).submitList(uiState.accounts)
    activity.findViewById<ShimmerFrameLayout>(OrbR.id.snapshot_settings_loading_shimmer_view_container).apply {
        stopShimmer()
        visibility = View.GONE
    }
    activity.renderSnapshotEnabled(uiState.snapshotEnabled)
}
