/*
 * Shows a snapshot on/off switch and a list of per-account toggles, and keeps both in step with
 * SnapshotSettingsActivityViewModel. onCreate locks the orientation, styles the toolbar and
 * switch, and attaches an AccountToggleAdapter that is given the view model. It then observes two
 * LiveData streams. The accounts state picks the loading, loaded or error rendering, and the
 * snapshotEnabled flag sets the switch and the list's visibility. Switch taps go back through
 * postEnabled, and saveSettings runs on every pause.
 */
package com.nortaria.mobile.common.settings.snapshot

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.components.accounttoggle.AccountToggleAdapter
import com.nortaria.mobile.common.components.accounttoggle.AccountToggleLoadingAdapter
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsAccountsState.AccountsError
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsAccountsState.AccountsLoaded
import com.nortaria.mobile.common.settings.snapshot.SnapshotSettingsAccountsState.AccountsLoading
import com.nortaria.mobile.common.util.setBackgroundColors
import com.nortaria.mobile.common.util.setThumbColor
import com.nortaria.mobile.common.util.setTrackColors
import com.nymeocu.nymeocu.R
import com.nortaria.mobile.orb.R as OrbR
import kotlinx.coroutines.launch

class SnapshotSettingsActivity : BaseOrbActivity() {

    /**
     * Lazy, so the provider is first asked in onCreate when the adapter is built.
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    private val snapshotSettingsViewModel: SnapshotSettingsActivityViewModel by lazy {
        ViewModelProviders.of(this)[SnapshotSettingsActivityViewModel::class.java]
    }

    private lateinit var accountsAdapter: AccountToggleAdapter
    /**
     * Only set by the first AccountsLoading state, so renderLoading checks isInitialized before
     * use.
     */
    private lateinit var accountsLoadingAdapter: AccountToggleLoadingAdapter

    /**************************************************************************
     * ANDROID LIFECYCLE
     **************************************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets may rotate between the two landscape directions, and phones stay in portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.snapshot_settings)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The branded toolbar image and status bar color apply only when this resource flag is
        // true.
        if (resources.getBoolean(R.bool.has_toolbar_background_image)) {
            supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.logo_toolbar))
            window.statusBarColor = ContextCompat.getColor(this, R.color.customStatusBarBackground)
        }

        // style the snapshot switch
        val snapshotSwitch = findViewById<Switch>(OrbR.id.snapshot_settings_snapshot_switch)
        snapshotSwitch.setTrackColors(R.color.snapshot_settings_switch_track_checked, R.color.snapshot_settings_switch_track_unchecked)
        snapshotSwitch.setThumbColor(R.color.snapshot_settings_switch_thumb)
        snapshotSwitch.setBackgroundColors(R.color.snapshot_settings_switch_background_checked, R.color.snapshot_settings_switch_background_unchecked)

        // The adapter receives the view model as well as this activity, so account toggles share
        // state with the switch.
        accountsAdapter = AccountToggleAdapter(this, snapshotSettingsViewModel)
        findViewById<RecyclerView>(OrbR.id.snapshot_settings_account_toggle_container).apply {
            adapter = accountsAdapter
            layoutManager = LinearLayoutManager(context)
        }

        snapshotSettingsViewModel.accounts.observe(this, Observer<SnapshotSettingsAccountsState> { uiState ->
            when (uiState) {
                is AccountsLoading -> {
                    renderLoading(uiState)
                }
                is AccountsLoaded -> {
                    renderLoaded(uiState)
                }
                is AccountsError -> {
                    renderError(uiState)
                }
                // The observed value is nullable, so the when must cover null; a null state leaves
                // the screen unchanged.
                null -> { /* Do nothing */
                }
            }
        })

        // A null flag counts as off. The switch is set without firing its listener, then the
        // tooltip or the account list is shown.
        snapshotSettingsViewModel.snapshotEnabled.observe(this, Observer<Boolean> { enabled ->
            setSnapshotEnabled(enabled ?: false)
            renderSnapshotEnabled(enabled ?: false)
        })
    }

    /**
     * Called when user taps on a menu option
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This is the up arrow enabled above. finish() leads to onPause, which saves the
            // settings.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Settings are saved whenever the activity is paused, including after the up button
        // calls finish(); by onDestroy the view model's scope is already closed.
        snapshotSettingsViewModel.saveSettings()
    }

    /**
     * Runs on the main thread through lifecycleScope and returns the launched Job. The loading
     * adapter is sized from the first loading state only; later loading states keep that size.
     */
    private fun renderLoading(uiState: AccountsLoading) = lifecycleScope.launch {
        if (!this@SnapshotSettingsActivity::accountsLoadingAdapter.isInitialized) {
            accountsLoadingAdapter = AccountToggleLoadingAdapter(this@SnapshotSettingsActivity.applicationContext, uiState.numberOfAccounts)
            findViewById<RecyclerView>(OrbR.id.snapshot_settings_loading_recycler_view).apply {
                adapter = accountsLoadingAdapter
                layoutManager = LinearLayoutManager(context)
            }
            accountsLoadingAdapter.notifyDataSetChanged()
        }

        val snapshotSwitch = findViewById<Switch>(OrbR.id.snapshot_settings_snapshot_switch)
        // The switch is usable during loading only if the state allows it, and
        // jumpDrawablesToCurrentState skips the toggle animation.
        snapshotSwitch.isEnabled = uiState.snapshotEnabled
        snapshotSwitch.jumpDrawablesToCurrentState()
        // While loading, the tooltip and the real account list are hidden so only the shimmer
        // placeholder rows show.
        findViewById<TextView>(OrbR.id.snapshot_settings_tooltip).visibility = View.GONE
        findViewById<RecyclerView>(OrbR.id.snapshot_settings_account_toggle_container).visibility = View.GONE
        findViewById<com.facebook.shimmer.ShimmerFrameLayout>(OrbR.id.snapshot_settings_loading_shimmer_view_container).visibility = View.VISIBLE
        findViewById<com.facebook.shimmer.ShimmerFrameLayout>(OrbR.id.snapshot_settings_loading_shimmer_view_container).startShimmer()
    }

    private fun renderLoaded(uiState: AccountsLoaded) = lifecycleScope.launch {
        renderLoadedContent(this@SnapshotSettingsActivity, uiState)
    }

    private fun renderError(uiState: AccountsError) = lifecycleScope.launch {
        // On error the switch is disabled and unchecked. setSnapshotEnabled detaches the listener
        // first, so this does not post a false value to the view model.
        findViewById<Switch>(OrbR.id.snapshot_settings_snapshot_switch).isEnabled = false
        setSnapshotEnabled(false)
        // The tooltip view is reused to show the error text.
        findViewById<TextView>(OrbR.id.snapshot_settings_tooltip).text = uiState.error
        findViewById<TextView>(OrbR.id.snapshot_settings_tooltip).visibility = View.VISIBLE
        findViewById<RecyclerView>(OrbR.id.snapshot_settings_account_toggle_container).apply {
            visibility = View.GONE
        }
        // The shimmer is hidden and its animation stopped so the loading placeholder does not
        // remain after an error.
        findViewById<com.facebook.shimmer.ShimmerFrameLayout>(OrbR.id.snapshot_settings_loading_shimmer_view_container).visibility = View.GONE
        findViewById<com.facebook.shimmer.ShimmerFrameLayout>(OrbR.id.snapshot_settings_loading_shimmer_view_container).stopShimmer()
    }

    /**
     * The tooltip and the account list are mutually exclusive. For example, enabled=false shows
     * the tooltip and hides the list.
     */
    fun renderSnapshotEnabled(enabled: Boolean) {
        if (enabled) {
            findViewById<TextView>(OrbR.id.snapshot_settings_tooltip).visibility = View.GONE
            findViewById<RecyclerView>(OrbR.id.snapshot_settings_account_toggle_container).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(OrbR.id.snapshot_settings_tooltip).visibility = View.VISIBLE
            findViewById<RecyclerView>(OrbR.id.snapshot_settings_account_toggle_container).visibility = View.GONE
        }
    }

    /**
     * Clearing the listener before setting isChecked stops a value the view model sent from being
     * posted back to it. The listener is then reattached so later user taps reach postEnabled.
     */
    private fun setSnapshotEnabled(enabled: Boolean): Switch {
        return findViewById<Switch>(OrbR.id.snapshot_settings_snapshot_switch).apply {
            setOnCheckedChangeListener(null)
            isChecked = enabled
            setOnCheckedChangeListener { _, isChecked ->
                snapshotSettingsViewModel.postEnabled(isChecked)
            }
        }
    }
}
