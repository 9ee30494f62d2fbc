/*
 * Shows a bill-pay payee list and lets the user pay through a series of bottom sheets, all driven
 * by one activity-scoped QuickBillPayActivityViewModel. onCreate binds the layout and shows a
 * shimmer placeholder until payeeListLiveData first emits. It then observes the view model's
 * action LiveData to hide the keyboard, open one of four bottom sheets, route to a bill-pay
 * widget, or redirect to a disclosure screen. Each of the four nested BottomSheetDialogFragments
 * gets the same view model instance through ViewModelProvider(activity), so the sheets and the
 * activity share state. Three of the sheets read child view models from selectedPayeeViewModel,
 * which has to be set before they open. A global layout listener, registered between onStart and
 * onStop, estimates whether the soft keyboard is showing.
 */
package com.nortaria.mobile.common.quickbillpay.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.managers.DisclosureManager
import com.nortaria.mobile.common.quickbillpay.viewmodel.QuickBillPayActivityViewModel
import com.nortaria.mobile.common.util.DrawerUtils
import com.nortaria.mobile.common.util.WidgetRouteHelper
import com.nortaria.mobile.orb.databinding.QuickBillPayActivityBinding
import com.nortaria.mobile.orb.databinding.QuickBillPayAmountBottomSheetBinding
import com.nortaria.mobile.orb.databinding.QuickBillPayMethodAndDateBottomSheetBinding
import com.nortaria.mobile.orb.databinding.QuickBillPayMfaBottomSheetBinding
import com.nortaria.mobile.orb.databinding.QuickBillPaySortPayeeBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nymeocu.nymeocu.R

class QuickBillPayActivity : BaseOrbActivity() {

    /**
     * Scoped to this activity, so the bottom sheets below get this same instance when they call
     * ViewModelProvider with the host activity. Being lazy, it is first created when onCreate
     * reads it.
     */
    private val quickBillPayActivityViewModel: QuickBillPayActivityViewModel by lazy {
        ViewModelProvider(this).get(QuickBillPayActivityViewModel::class.java)
    }

    /**
     * Set in onCreate and read by keyboardLayoutListener, so the listener must not run before
     * onCreate has assigned it.
     */
    private lateinit var rootView: View
    private lateinit var payeeAdapter: PayeeAdapter
    private lateinit var payeeLoadingAdapter: PayeeLoadingAdapter
    /**
     * Written only by keyboardLayoutListener and read by the hide-keyboard observer. It stays
     * false until the first layout pass after onStart.
     */
    private var keyboardVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {

        val binding = DataBindingUtil.setContentView<QuickBillPayActivityBinding>(this, R.layout.quick_bill_pay_activity)
        rootView = binding.root

        // The extra may be missing, which leaves accountId null. The disclosure redirect below
        // then substitutes an empty string.
        val extraAccountId = intent.getStringExtra("EXTRA_ACCOUNT_ID")
        quickBillPayActivityViewModel.accountId = extraAccountId

        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // the activity is active.
        binding.activityViewmodel = quickBillPayActivityViewModel
        binding.lifecycleOwner = this

        // Set up the toolbar.
        val toolbar = findViewById<Toolbar>(R.id.quick_bill_pay_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(R.string.quick_bill_pay_landing_screen_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to apply, and the
        // translucent flag is cleared so the color is drawn as given.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarBackground)

        // Set up our loading adapter
        payeeLoadingAdapter = PayeeLoadingAdapter(this)
        binding.quickBillPayPayeesListLoadingRecyclerView.adapter = payeeLoadingAdapter
        binding.quickBillPayPayeesListLoadingRecyclerView.layoutManager = LinearLayoutManager(this)
        // payeeLoadingAdapter has to be assigned before this call because showLoading notifies it.
        // The real list stays hidden until the first payee emission.
        showLoading(binding)

        // Set up our adapter.
        payeeAdapter = PayeeAdapter(this, this, quickBillPayActivityViewModel)
        binding.quickBillPayPayeesList.adapter = payeeAdapter
        binding.quickBillPayPayeesList.layoutManager = LinearLayoutManager(this)

        // Set up our refresh layout.
        val swipeRefreshLayout = binding.quickBillPaySwipeRefreshLayout
        // A pull-to-refresh asks the view model to reload. The spinner is cleared in the payee
        // observer, so it keeps turning until a new list arrives.
        swipeRefreshLayout.setOnRefreshListener {
            quickBillPayActivityViewModel.refreshPayees()
        }

        // Now observe all the updates and actions.
        quickBillPayActivityViewModel.payeeListLiveData.observe(this, Observer {
            hideLoading(binding)
            payeeAdapter.payeeList.clear()
            payeeAdapter.payeeList.addAll(it)
            payeeAdapter.notifyDataSetChanged()
            swipeRefreshLayout.isRefreshing = false
        })
        quickBillPayActivityViewModel.hideKeyboardLiveDataAction.observe(this, Observer {
            // Only acts when the layout listener has judged the keyboard open. Otherwise the
            // action is ignored.
            if (keyboardVisible) {
                val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
            }
        })
        // Looks up an existing sheet by tag before creating one. The isAdded check keeps a second
        // emission from stacking a duplicate sheet on top of the first.
        quickBillPayActivityViewModel.showSortBottomSheetLiveDataAction.observe(this, Observer {
            val sortViewFragment: BillPaySortPayeeBottomSheetDialogFragment =
                supportFragmentManager.findFragmentByTag(
                    "bill_pay_sort_bottom_sheet_fragment"
                ) as? BillPaySortPayeeBottomSheetDialogFragment ?: BillPaySortPayeeBottomSheetDialogFragment.newInstance()
            if (!sortViewFragment.isAdded) {
                sortViewFragment.show(supportFragmentManager, "bill_pay_sort_bottom_sheet_fragment")
            }
        })

        // Same find-by-tag-or-create pattern as the sort sheet, using the MFA tag.
        quickBillPayActivityViewModel.showMFABottomSheetLiveDataAction.observe(this, Observer {
            val mfaFragment: BillPayMFABottomSheetDialogFragment =
                supportFragmentManager.findFragmentByTag(
                    "bill_pay_mfa_bottom_sheet_fragment"
                ) as? BillPayMFABottomSheetDialogFragment ?: BillPayMFABottomSheetDialogFragment.newInstance()
            if (!mfaFragment.isAdded) {
                mfaFragment.show(
                    supportFragmentManager,
                    "bill_pay_mfa_bottom_sheet_fragment"
                )
            }
        })

        // Same find-by-tag-or-create pattern, using the amount tag.
        quickBillPayActivityViewModel.showAmountBottomSheetLiveDataAction.observe(this, Observer {
            val amountFragment: BillPayAmountBottomSheetDialogFragment =
                supportFragmentManager.findFragmentByTag(
                    "bill_pay_amount_bottom_sheet_fragment"
                ) as? BillPayAmountBottomSheetDialogFragment ?: BillPayAmountBottomSheetDialogFragment.newInstance()
            if (!amountFragment.isAdded) {
                amountFragment.show(
                    supportFragmentManager,
                    "bill_pay_amount_bottom_sheet_fragment"
                )
            }
        })

        // Same find-by-tag-or-create pattern, using the method-and-date tag.
        quickBillPayActivityViewModel.showMethodAndDateBottomSheetLiveDataAction.observe(this, Observer {
            val methodAndDateFragment: BillPayMethodAndDateBottomSheetDialogFragment =
                supportFragmentManager.findFragmentByTag(
                    "bill_pay_method_and_date_bottom_sheet_fragment"
                ) as? BillPayMethodAndDateBottomSheetDialogFragment ?: BillPayMethodAndDateBottomSheetDialogFragment.newInstance()
            if (!methodAndDateFragment.isAdded) {
                methodAndDateFragment.show(
                    supportFragmentManager,
                    "bill_pay_method_and_date_bottom_sheet_fragment"
                )
            }
        })

        quickBillPayActivityViewModel.navigateToBillPayWidgetLiveDataAction.observe(this, Observer {
            // Looks up a drawer route by this list of keywords. TextUtils.isEmpty treats a null
            // result the same as an empty one, and in either case no navigation happens.
            val route = DrawerUtils.getRouteByKeyword(
                java.util.Arrays.asList(
                    "BillPayV2",
                    "BillPaySSO",
                    "IPAYSSOV2",
                    "FISSSOV2"
                )
            )
            if (!TextUtils.isEmpty(route)) {
                // The route is mapped to a fragment class path. An empty path also ends the action
                // silently.
                val fragmentClass: String = WidgetRouteHelper.getInstance(this).getFragmentPath(route)
                if (!TextUtils.isEmpty(fragmentClass)) {
                    Navigator.showWidget(this, route, fragmentClass)
                }
            }
        })

        quickBillPayActivityViewModel.navigateToBillPayDisclosureLiveDataAction.observe(this, Observer {
            // The redirect happens only if the disclosure exists and has not been accepted. A
            // missing or already accepted disclosure leaves this screen as it is.
            if (DisclosureManager.getInstance().exists("DisclosureBillPay")) {
                if (!DisclosureManager.getInstance().isAccepted("DisclosureBillPay")) {
                    // This activity finishes before the disclosure screen starts, so going back
                    // from the disclosure does not return here.
                    finish()
                    Navigator.showQuickBillPayDisclosure(this, quickBillPayActivityViewModel.accountId ?: "")
                }
            }
        })
        super.onCreate(savedInstanceState)
    }

    // Tracks whether the soft keyboard is likely showing, based on the root view's height to width ratio.
    private val keyboardLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // Float divided by Int gives float division. For example, 1080 wide by 2200 high gives
            // about 2.04, read as no keyboard, while a height of 1100 gives about 1.02, read as
            // keyboard open.
            val heightToWidthRatio = rootView.height.toFloat() / rootView.width
            // A zero width gives Infinity, or NaN when the height is also zero. Both fail the
            // comparison, so keyboardVisible becomes false.
            keyboardVisible = heightToWidthRatio <= 1.3f
        }

    override fun onStart() {
        // The listener is kept in a field so that the same instance added here can be removed in
        // onStop.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
        super.onStart()
    }

    override fun onStop() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardLayoutListener)
        super.onStop()
    }

    /**
     * In here we handle menu item presses.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up button finishes the activity. This return exits the function directly with
            // true.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The shimmer container replaces the list while loading. The loading adapter is notified so
     * that its placeholder rows lay out.
     */
    private fun showLoading(binding: QuickBillPayActivityBinding) {
        binding.quickBillPayPayeesList.visibility = View.GONE
        binding.quickBillPayPayeesListLoadingShimmerViewContainer.visibility = View.VISIBLE
        binding.quickBillPayPayeesListLoadingShimmerViewContainer.startShimmer()
        payeeLoadingAdapter.notifyDataSetChanged()
    }

    /**
     * Called on every payee emission. Repeating it is harmless because it only sets visibility and
     * stops the shimmer.
     */
    private fun hideLoading(binding: QuickBillPayActivityBinding) {
        binding.quickBillPayPayeesListLoadingShimmerViewContainer.visibility = View.GONE
        binding.quickBillPayPayeesListLoadingShimmerViewContainer.stopShimmer()
        binding.quickBillPayPayeesList.visibility = View.VISIBLE
    }

    /**
     * The sort sheet only binds the shared activity view model to its layout and has no state of
     * its own.
     */
    class BillPaySortPayeeBottomSheetDialogFragment : BottomSheetDialogFragment() {

        companion object {

            /**
             * Returns a new BillPaySortPayeeBottomSheetDialogFragment.
             */
            fun newInstance(): BillPaySortPayeeBottomSheetDialogFragment {

                // Do the default initialization required for a fragment.
                return BillPaySortPayeeBottomSheetDialogFragment()
            }
        }

        /**
         * Called to inflate the view for this fragment.  In here we bind the view model to the layout and stuff.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

            val binding: QuickBillPaySortPayeeBottomSheetBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.quick_bill_pay_sort_payee_bottom_sheet,
                    container,
                    false
                )
            // The fragment is used as the lifecycle owner so the layout's LiveData expressions
            // update while the sheet is alive.
            binding.lifecycleOwner = this
            val rootView = binding.root

            // Bind our view model.
            val hostActivity = activity
            // With no host activity, the layout is returned without a view model bound.
            hostActivity?.let {
                val quickBillPayActivityViewModel = ViewModelProvider(it).get(QuickBillPayActivityViewModel::class.java)
                binding.activityViewModel = quickBillPayActivityViewModel
            }

            // Now return the root view.
            return rootView
        }
    }

    /**
     * The MFA sheet uses its own dialog style, opens fully expanded, and closes when the selected
     * payee's close action emits a non-false value.
     */
    class BillPayMFABottomSheetDialogFragment : BottomSheetDialogFragment() {

        /**
         * Assigned in onCreate only when a host activity exists. onCreateView and onStop read it,
         * and would throw if it were never set.
         */
        private lateinit var activityViewModel: QuickBillPayActivityViewModel

        companion object {

            /**
             * Returns a new BillPayMFABottomSheetDialogFragment.
             */
            fun newInstance(): BillPayMFABottomSheetDialogFragment {

                // Do the default initialization required for a fragment.
                return BillPayMFABottomSheetDialogFragment()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // setStyle is called in onCreate because it must run before onCreateDialog builds the
            // dialog.
            setStyle(STYLE_NORMAL, R.style.QuickBillPayMFADialogBottomSheet)
            // This is the view model for the entire activity.
            val hostActivity = activity
            hostActivity?.let {
                val quickBillPayActivityViewModel =
                    ViewModelProvider(it).get(QuickBillPayActivityViewModel::class.java)
                activityViewModel = quickBillPayActivityViewModel
            }
        }

        /**
         * Called to inflate the view for this fragment.  In here we bind the view model to the layout and stuff.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

            // Set up our data binding.
            val binding: QuickBillPayMfaBottomSheetBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.quick_bill_pay_mfa_bottom_sheet,
                    container,
                    false
                )
            binding.lifecycleOwner = this
            // If no payee is selected or it has no MFA view model, the sheet shows an unbound
            // layout with no close observer.
            activityViewModel.selectedPayeeViewModel?.mfaBottomSheetViewModel?.let {
                binding.viewModel = it
                // this is how we close the bottomsheet.
                activityViewModel.selectedPayeeViewModel?.closeMfaBottomSheetLiveDataAction?.observe(viewLifecycleOwner,
                    Observer { shouldClose ->
                        if (shouldClose != false) {
                            // Runs for both true and null. Only false leaves the sheet open. The
                            // keyboard is hidden before dismiss, while the view still exists.
                            dismissKeyboard()
                            dismiss()
                        }
                    }
                )
            }

            // Now return the root view.
            return binding.root
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            // The bottom sheet view exists only once the dialog is shown, so expansion happens in
            // the show listener. A null lookup leaves the default state.
            dialog.setOnShowListener {
                // Open the sheet fully expanded.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return dialog
        }

        override fun onStop() {
            // The MFA view model is told about onStop before super.onStop runs.
            activityViewModel.selectedPayeeViewModel?.mfaBottomSheetViewModel?.onStop()
            super.onStop()
        }

        /**
         * Dismisses the keyboard.
         */
        private fun dismissKeyboard() {
            val hostActivity = activity
            // Runs from an observer tied to viewLifecycleOwner, so requireView is called while the
            // fragment's view is present.
            hostActivity?.let { act ->
                val inputMethodManager = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val mfaCode = requireView().findViewById<EditText>(com.nortaria.mobile.orb.R.id.mfa_code_edit_text)
                inputMethodManager.hideSoftInputFromWindow(mfaCode.windowToken, 0)
            }
        }
    }

    /**
     * The amount sheet binds the selected payee's amount view model and dismisses itself whenever
     * that view model's close action emits.
     */
    class BillPayAmountBottomSheetDialogFragment : BottomSheetDialogFragment() {

        private lateinit var activityViewModel: QuickBillPayActivityViewModel

        companion object {

            /**
             * Returns a new BillPayAmountBottomSheetDialogFragment.
             */
            fun newInstance(): BillPayAmountBottomSheetDialogFragment {

                // Do the default initialization required for a fragment.
                return BillPayAmountBottomSheetDialogFragment()
            }
        }

        /**
         * The shared activity view model is fetched here so that onCreateView and onStop can reach
         * the selected payee.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // This is the view model for the entire activity.
            val hostActivity = activity
            hostActivity?.let {
                val quickBillPayActivityViewModel =
                    ViewModelProvider(it).get(QuickBillPayActivityViewModel::class.java)
                activityViewModel = quickBillPayActivityViewModel
            }
        }

        /**
         * Called to inflate the view for this fragment.  In here we bind the view model to the layout and stuff.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

            // Set up our data binding.
            val binding: QuickBillPayAmountBottomSheetBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.quick_bill_pay_amount_bottom_sheet,
                    container,
                    false
                )
            binding.lifecycleOwner = this
            // Without a selected payee or amount view model, the sheet shows unbound and can only
            // be closed by the user.
            activityViewModel.selectedPayeeViewModel?.amountBottomSheetViewModel?.let {
                binding.viewModel = it
                // this is how we close the bottomsheet.
                it.closeBottomSheetLiveDataAction.observe(viewLifecycleOwner,
                    Observer {
                        // Any emission closes the sheet, because the emitted value is ignored,
                        // unlike the MFA sheet.
                        dismiss()
                    }
                )
            }

            // Now return the root view.
            return binding.root
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.setOnShowListener {
                // Open the sheet fully expanded.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return dialog
        }

        override fun onStop() {
            super.onStop()
            // Here the amount view model hears onStop after super.onStop, the reverse of the MFA
            // sheet's order.
            activityViewModel.selectedPayeeViewModel?.amountBottomSheetViewModel?.onStop()
        }
    }

    /**
     * The method-and-date sheet binds a horizontal list of payment methods and a calendar from the
     * selected payee's method-and-date view model.
     */
    class BillPayMethodAndDateBottomSheetDialogFragment : BottomSheetDialogFragment() {

        private lateinit var activityViewModel: QuickBillPayActivityViewModel

        companion object {
            fun newInstance(): BillPayMethodAndDateBottomSheetDialogFragment {
                return BillPayMethodAndDateBottomSheetDialogFragment()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // This is the view model for the entire activity.
            val hostActivity = activity
            hostActivity?.let {
                val quickBillPayActivityViewModel =
                    ViewModelProvider(it).get(QuickBillPayActivityViewModel::class.java)
                activityViewModel = quickBillPayActivityViewModel
            }
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // Set up our data binding.
            val binding: QuickBillPayMethodAndDateBottomSheetBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.quick_bill_pay_method_and_date_bottom_sheet,
                    container,
                    false
                )

            binding.lifecycleOwner = this
            val rootView = binding.root
            // All list, calendar and close setup happens inside this block. If the view model is
            // missing, the sheet shows an unbound layout.
            activityViewModel.selectedPayeeViewModel?.methodAndDateBottomSheetViewModel?.let { methodAndDateBottomSheetViewModel ->
                binding.viewModel = methodAndDateBottomSheetViewModel

                // set up the pay method recycler view.
                binding.paymentMethodRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                // A new adapter is created for each view creation and is tied to the view
                // lifecycle, not to the fragment.
                val paymentMethodAdapter = PaymentMethodAdapter(context, viewLifecycleOwner)

                binding.paymentMethodRecyclerView.adapter = paymentMethodAdapter

                methodAndDateBottomSheetViewModel.paymentMethodViewModelListLiveData.observe(
                    viewLifecycleOwner, Observer {
                        // Each emission replaces the whole method list before notifying the
                        // adapter.
                        paymentMethodAdapter.paymentMethodList.clear()
                        paymentMethodAdapter.paymentMethodList.addAll(it)
                        paymentMethodAdapter.notifyDataSetChanged()
                    }
                )

                // Set up our calendar.
                methodAndDateBottomSheetViewModel.calendarViewModelLiveData.observe(viewLifecycleOwner,
                    {
                        // The calendar is set up again on every emission of its view model. Nested
                        // scrolling is then disabled so BottomSheetBehavior does not react to
                        // scrolls made inside the calendar.
                        binding.paymentCalendarView.setup(it, viewLifecycleOwner)
                        // Turn off nested scrolling inside the calendar.
                        ViewCompat.setNestedScrollingEnabled(binding.paymentCalendarView.findViewById(R.id.iris_calendarview), false)
                    }
                )

                // This is how we close the bottom sheet
                methodAndDateBottomSheetViewModel.closeBottomSheetLiveDataAction.observe(viewLifecycleOwner,
                    {
                        // Any emission of the close action dismisses the sheet.
                        dismiss()
                    }
                )

                // Turn off nested scrolling on the payment method list.
                ViewCompat.setNestedScrollingEnabled(binding.paymentMethodRecyclerView, false)
            }

            // Now return the root view.
            return rootView
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.setOnShowListener {
                // Open the sheet fully expanded.
                val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                // Same expand-on-show handling as the other sheets. If no sheet view is found, the
                // default state is left in place.
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            return dialog
        }

        override fun onStop() {
            super.onStop()
            // The method-and-date view model hears onStop after super.onStop, matching the amount
            // sheet.
            activityViewModel.selectedPayeeViewModel?.methodAndDateBottomSheetViewModel?.onStop()
        }
    }
}
