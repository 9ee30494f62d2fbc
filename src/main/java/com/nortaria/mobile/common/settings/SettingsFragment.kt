/*
 * Shows the settings screen as one scrolling list: a top ribbon, header content cards, the
 * settings items and body content cards, joined in that order by a ConcatAdapter. A separate
 * shimmer list stands in for the items while they load. onCreateView subscribes to the fragment
 * view model's broadcast channel of view states. Each state is drawn as loading, complete or
 * error, or leads to a move to a widget. A widget opens either as a native destination or as a web
 * view fragment whose URL is built on the config base URL. Ribbon and card data come from the view
 * model shared with the host MainActivity.
 */
package com.nortaria.mobile.common.settings

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.config.ConfigHelper
import com.nortaria.mobile.common.content.view.ContentCardAdapter
import com.nortaria.mobile.common.content.view.TopRibbonAdapter
import com.nortaria.mobile.common.fragment.WidgetFragment
import com.nortaria.mobile.common.model.ToolbarButtonInfo
import com.nortaria.mobile.common.model.ToolbarInfo
import com.nortaria.mobile.common.settings.SettingsViewState.Complete
import com.nortaria.mobile.common.settings.SettingsViewState.Error
import com.nortaria.mobile.common.settings.SettingsViewState.LoadWidget
import com.nortaria.mobile.common.settings.SettingsViewState.Loading
import com.nortaria.mobile.common.ui.CustomFontTextView
import com.nortaria.mobile.common.webview.SettingsWidgetWebViewFragment
import com.nortaria.mobile.orb.R
import com.nortaria.mobile.orb.activity.MainActivity
import com.nortaria.mobile.orb.activity.MainActivityViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Main settings fragment
 */
class SettingsFragment : WidgetFragment() {

    /**
     * These fill the second and fourth sections of the combined list, and onResume asks each to
     * recheck dismissed cards.
     */
    val headerContentCardAdapter = ContentCardAdapter()
    val bodyContentCardAdapter = ContentCardAdapter()

    /**
     * Scoped to the fragment rather than its view, so it outlives a view being made anew, and the
     * channel can hand the new view the latest state.
     */
    private val settingsViewModel: SettingsFragmentViewModel by lazy { ViewModelProviders.of(this).get(SettingsFragmentViewModel::class.java) }
    /**
     * Assigned only when the host is a MainActivity, yet onCreateView reads it unconditionally, so
     * the host must be a MainActivity or the read throws before the view is built.
     */
    private lateinit var activityViewModel: MainActivityViewModel
    lateinit var rootView: View

    private lateinit var settingsItemAdapter: SettingsItemAdapter
    private lateinit var shimmerAdapter: SettingsShimmerAdapter

    /**
     * Set in onCreate, which runs before any render, and supplies the base URL for web widgets.
     */
    private lateinit var mConfig: ConfigHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mConfig = ConfigHelper.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.let {
            if (it is MainActivity) {
                activityViewModel = it.activityViewModel
                // reset current values before content is added back in
                activityViewModel.contentHeaderCardLiveData.value = null
                activityViewModel.contentBodyCardLiveData.value = null
                // The observers are registered after both values are nulled, so they first see
                // empty cards. checkForContent then asks for the content of this screen.
                setContentCards()
                checkForContent()
            }
        }

        // Sets the toolbar title and a drawer button. Both toolbar callbacks below are empty, so
        // clicks have no effect here.
        mListener.onToolbarChange(
            ToolbarInfo(
                title = getString(com.nymeocu.nymeocu.R.string.settings_widget_title),
                leftButton = ToolbarButtonInfo.LeftButton.DRAWER
            )
        )

        rootView = inflater.inflate(com.nymeocu.nymeocu.R.layout.settings, container, false)

        settingsItemAdapter = SettingsItemAdapter(settingsViewModel)
        val topRibbonAdapter = TopRibbonAdapter(activityViewModel)
        // Adapter order is the on-screen order, so the ribbon always sits above the header cards,
        // and the body cards come last.
        val adapterList = ConcatAdapter(
            topRibbonAdapter,
            headerContentCardAdapter,
            settingsItemAdapter,
            bodyContentCardAdapter
        )
        rootView.findViewById<RecyclerView>(R.id.settings_item_list_container)?.apply {
            adapter = adapterList
            layoutManager = LinearLayoutManager(context)
        }

        // Six placeholder rows, shown only while the state is Loading.
        val shimmerCount = 6
        shimmerAdapter = SettingsShimmerAdapter(shimmerCount)
        rootView.findViewById<RecyclerView>(R.id.settings_shimmer_container_recyclerview)?.apply {
            adapter = shimmerAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = SettingsShimmerItemAnimator()
        }

        // A ribbon counts as shown only when it is non-null, not dismissed and has text. The
        // padding is then removed, a "show" interaction is posted, and the list is scrolled to the
        // top so the ribbon is in view. Any other value restores 16 px of top and bottom padding.
        activityViewModel.contentTopRibbonLiveData.observe(viewLifecycleOwner, Observer { topRibbon ->
            if (topRibbon != null && !topRibbon.dismissed && topRibbon.text.isNotEmpty()) {
                rootView.findViewById<RecyclerView>(R.id.settings_item_list_container).setPadding(0, 0, 0, 0)
                activityViewModel.postInteractionAsync("show", topRibbon)
                rootView.findViewById<RecyclerView>(R.id.settings_item_list_container)?.scrollToPosition(0)
                topRibbonAdapter.topRibbonModel = topRibbon
            } else {
                rootView.findViewById<RecyclerView>(R.id.settings_item_list_container).setPadding(0, 16, 0, 16)
            }
        })

        // The subscription is tied to the view's lifecycleScope, so the loop ends when the view
        // is destroyed. The finally block then cancels the subscription so the broadcast
        // channel stops sending to it.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            val channel = settingsViewModel.viewStateBroadcastChannel.openSubscription()
            // The first state a view gets is the latest one sent; a LoadWidget there is a move
            // already made (the view is made anew on the way back), so it is not made again.
            var latest = true
            try {
                for (state in channel) {
                    // Traced: after returning from a widget, the first state is LoadWidget and is
                    // dropped. Every later state, including a later LoadWidget, is rendered.
                    if (!(latest && state is LoadWidget)) {
                        render(state)
                    }
                    latest = false
                }
            } finally {
                channel.cancel()
            }
        }
        return rootView
    }

    /**
     * Rechecks dismissal on every resume, so a card dismissed while this fragment was paused stops
     * showing.
     */
    override fun onResume() {
        super.onResume()
        headerContentCardAdapter.checkForDismissed()
        bodyContentCardAdapter.checkForDismissed()
    }

    /**
     * The fragment keeps no back stack of its own, so going back here does nothing.
     */
    override fun canGoBack(): Boolean {
        return false
    }

    override fun goBack() {
    }

    override fun onLeftToolbarButtonClicked(callbackInfo: String?) {}
    override fun onRightToolbarButtonClicked(callbackInfo: String?) {}

    private fun navigateToSettingsWidget(widget: SettingsWidgetItem) {
        if (widget is SettingsWidgetNative) {
            Navigator.showDestination(this, widget.destinationActivity)
        } else {
            // The two parts are joined with no separator added, so any slash between them must
            // come from the base URL or the widget URL.
            val url: String = StringBuilder().append(mConfig.baseUrl).append(widget.url).toString()
            mListener.replaceFragment(SettingsWidgetWebViewFragment.newInstance(url))
        }
        // The list is sent again, so a view made anew on the way back shows it instead of
        // repeating this navigation.
        lifecycleScope.launch { settingsViewModel.loadSettings() }
    }

    /**
     * Each state maps to one handler. Only LoadWidget leaves this screen.
     */
    private fun render(settingsViewState: SettingsViewState) {
        when (settingsViewState) {
            is Loading -> renderLoading(settingsViewState)
            is Complete -> renderComplete(settingsViewState)
            is Error -> renderError(settingsViewState)
            is LoadWidget -> navigateToSettingsWidget(settingsViewState.widget)
        }
    }

    /**
     * Like renderComplete and renderError, this sets all four views, so the result does not depend
     * on the state drawn before.
     */
    private fun renderLoading(state: Loading) {
        requireView().findViewById<RecyclerView>(R.id.settings_item_list_container)?.visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.settings_shimmer_container)?.apply {
            visibility = View.VISIBLE
            startShimmer()
        }
        requireView().findViewById<CustomFontTextView>(R.id.settings_error_message)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.settings_error_icon)?.visibility = View.GONE
    }

    private fun renderComplete(state: Complete) {
        val data = activity?.intent?.data
        data?.let {
            // A NativeTab found inside the "route" parameter's own query wins over a top-level
            // NativeTab. For example, route "/x?NativeTab=abc" yields "abc".
            val overrideTab = Uri.parse(it.getQueryParameter("route") ?: "")?.getQueryParameter("NativeTab")
                ?: data.getQueryParameter("NativeTab")
            // The widget whose URL carries the same NativeTab, matched ignoring case, is clicked
            // through the view model.
            overrideTab?.let { tab ->
                state.widgets.find { widget ->
                    Uri.parse(widget.url).getQueryParameter("NativeTab").equals(tab, true)
                }?.also { widget ->
                    settingsViewModel.click(widget)
                }
                // The intent data is cleared even when no widget matched, so the link is acted on
                // at most once.
                activity?.intent?.data = null
            }
        }

        // Items are shown and the shimmer stopped only once the list has been submitted.
        settingsItemAdapter.submitList(state.widgets)
        settingsItemAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.settings_item_list_container)?.visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.settings_shimmer_container)?.apply {
            visibility = View.GONE
            stopShimmer()
        }
        requireView().findViewById<CustomFontTextView>(R.id.settings_error_message)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.settings_error_icon)?.visibility = View.GONE
    }

    /**
     * The error text comes from the state, and the list and shimmer stay hidden.
     */
    private fun renderError(state: Error) {
        requireView().findViewById<RecyclerView>(R.id.settings_item_list_container)?.visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.settings_shimmer_container)?.apply {
            visibility = View.GONE
            stopShimmer()
        }
        requireView().findViewById<CustomFontTextView>(R.id.settings_error_message)?.apply {
            text = state.errorMsg
            visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.settings_error_icon)?.visibility = View.VISIBLE
    }

    /**
     * The request is made only for a MainActivity host. Its results arrive through the header and
     * body card live data.
     */
    private fun checkForContent() {
        val activity = activity
        if (activity is MainActivity) {
            activity.activityViewModel.checkForContent("/mobile/Settings")
        }
    }

    /**
     * The observers are tied to the view's lifecycle, so they end with the view and are registered
     * again on the next onCreateView.
     */
    private fun setContentCards() {
        if (activity != null && activity is MainActivity) {
            activityViewModel.contentHeaderCardLiveData.observe(viewLifecycleOwner, HeaderCardObserver(this))
            activityViewModel.contentBodyCardLiveData.observe(viewLifecycleOwner, BodyCardObserver(this))
        }
    }
}
