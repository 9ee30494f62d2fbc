/*
 * Opens the detail screen for one transaction. newIntent stores the account and transaction as
 * intent extras, and provideFragment reads them back to build TransactionDetailFragment. onCreate
 * installs a FragmentFactory before super.onCreate, because the fragment manager recreates saved
 * fragments inside that call. It then fixes the orientation, plays a slide-in animation, sets the
 * layout and toolbar, and hands savedInstanceState to setupFragment. Back navigation plays the
 * matching slide-out.
 */
package com.nortaria.mobile.widgets.accounts.transaction.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.nortaria.api.cufx.data.v3.Accounts.Account
import com.nortaria.api.data.OrbTransaction
import com.nortaria.mobile.common.activity.BaseWidgetActivity
import com.nortaria.mobile.common.model.ToolbarButtonInfo
import com.nortaria.mobile.common.model.ToolbarInfo
import com.nymeocu.nymeocu.R

class TransactionDetailActivity : BaseWidgetActivity() {
    companion object {
        /**
         * The extra keys are shared only by newIntent and provideFragment, so these two must stay
         * in step.
         */
        private const val EXTRA_ACCOUNT = "account"
        private const val EXTRA_TRANSACTION = "transaction"

        /**
         * Builds intent for [TransactionDetailActivity].
         */
        fun newIntent(context: Context?, account: Account?, transactionDetails: OrbTransaction?): Intent {
            return Intent(context, TransactionDetailActivity::class.java).apply {
                putExtra(EXTRA_ACCOUNT, account)
                putExtra(EXTRA_TRANSACTION, transactionDetails)
            }
        }
    }

    /**
     * Suppressed because the orientation is locked in code below, which this lint check would
     * otherwise flag.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // A fragment the system makes anew, after the process was ended, is built from this intent
        // as provideFragment builds it, since the fragment has no empty constructor.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Only TransactionDetailFragment goes through provideFragment; every other class name
            // falls back to the default instantiation.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == TransactionDetailFragment::class.java.name) provideFragment() else super.instantiate(classLoader, className)
        }
        // Must come after the factory is set; fragments restored here would otherwise be created
        // without it.
        super.onCreate(savedInstanceState)
        // Lock tablets to landscape and phones to portrait.
        requestedOrientation = if (resources.getBoolean(R.bool.is_tablet_device)) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The new screen slides in from the right while the screen underneath holds still.
        overridePendingTransition(R.animator.right_to_center, R.animator.hold_center)

        setContentView(R.layout.widgets_accounts_common)

        setupToolbarAndDrawer(ToolbarInfo(getString(R.string.widget_accounts_transaction_detail_title), ToolbarButtonInfo.LeftButton.BACK))
        setupFragment(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Replaces the default exit animation: nothing animates in, and this screen slides out to
        // the right.
        overridePendingTransition(0, R.animator.center_to_right)
    }

    /**
     * Each extra is cast to a non-null type, so an intent built with a null account or transaction
     * throws here instead of producing a fragment.
     */
    override fun provideFragment(): Fragment = with(intent) {
        TransactionDetailFragment(getSerializableExtra(EXTRA_ACCOUNT) as Account, getSerializableExtra(EXTRA_TRANSACTION) as OrbTransaction)
    }
}
