/*
 * Shows the bill-pay disclosure as HTML and lets the user accept it before moving on to quick bill
 * pay. EventBus drives loading: a sticky LoadDisclosureCompletedEvent makes DisclosureManager
 * request the text, and the LoadDisclosureContentCompletedEvent that follows fills the WebView.
 * The isDisclosureLoaded flag gates the Accept action in the options menu, which is rebuilt once
 * the text arrives. Accepting calls DisclosureManager.setAccepted; success, and dismissing any
 * error dialog, both finish this screen and open quick bill pay for the account id in the
 * EXTRA_ACCOUNT_ID extra.
 */
package com.nortaria.mobile.common.quickbillpay.view

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil

import com.nortaria.android.app.navigation.Navigator
import com.nortaria.mobile.common.activity.BaseOrbActivity
import com.nortaria.mobile.common.logs.LoadDataCompletedEvent
import com.nortaria.mobile.common.managers.DisclosureManager
import com.nortaria.mobile.orb.databinding.QuickBillPayDisclosureActivityBinding
import com.nymeocu.nymeocu.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Activity that will hold a Disclosure for a Quick Bill Pay
 */
class QuickBillPayDisclosureActivity:BaseOrbActivity() {
    /**
     * Set only after the disclosure HTML is in the WebView; onCreateOptionsMenu reads it to decide
     * whether to add the Accept item.
     */
    private var isDisclosureLoaded = false
    private lateinit var rootView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets follow the sensor within landscape, and other devices are held in portrait.
        requestedOrientation = if (this.resources.getBoolean(R.bool.is_tablet_device)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val binding = DataBindingUtil.setContentView<QuickBillPayDisclosureActivityBinding>(
            this, R.layout.quick_bill_pay_disclosure_activity)
        rootView = binding.root
        binding.lifecycleOwner = this
        setSupportActionBar(findViewById<Toolbar>(R.id.quick_bill_pay_disclosure_toolbar))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setTitle(getString(R.string.quick_bill_pay_disclosure_title))
        // Translucent status has to be cleared and system-bar background drawing enabled before
        // the statusBarColor set next can take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.statusBarBackground)
        // The indicator stays visible until a content event or an error path hides it.
        findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).show()
    }

    override fun onResume() {
        super.onResume()
        // Registering delivers the latest sticky LoadDisclosureCompletedEvent at once, so each
        // resume can request the text again; unregistering in onPause stops events while the
        // screen is not in front.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    /**
     * Only the Accept item is handled here; any other item, including the close button, goes back
     * and reports the event as unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.accept_item) {
            acceptDisclosure()
            return true
        }
        onBackPressed()
        return false
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // If the superclass declines to show a menu, its result is returned unchanged and no items
        // are added.
        val superRet = super.onCreateOptionsMenu(menu)
        if (!superRet)
            return superRet

        //inflate menu items
        if(isDisclosureLoaded == true)
        {
            // Added as an always-visible action only once isDisclosureLoaded is true; the
            // invalidateOptionsMenu call after loading reruns this method to add it.
            val accept = menu.add(1, R.id.accept_item, 1, R.string.disclosure_accept_button_text)
            accept.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        else
        {
            // Before the text loads, any items already in the menu are removed, so no action is
            // offered.
            menu.clear()
        }

        return superRet
    }

    /**
     * After the list of disclosures are loaded, get the text for the disclosure
     * @param event source for disclosures
     */
    @Subscribe(sticky = true)
    fun loadDisclosureCompleted(event: DisclosureManager.LoadDisclosureCompletedEvent) {
        // A successful list load only starts the text request; the text itself arrives later as a
        // LoadDisclosureContentCompletedEvent.
        if (event.status == LoadDataCompletedEvent.SUCCESS) {
            DisclosureManager.getInstance().getText("DisclosureBillPay")
        } else {
            showRetrieveDisclosureError()
        }
    }

    /**
     * After disclosure text is loaded, set the text view disclosure text
     * @param event content of disclosure
     */
    @Subscribe
    fun loadDisclosureContentCompleted(event: DisclosureManager.LoadDisclosureContentCompletedEvent) {

        // An ERROR status ends here, so its one error dialog is the only one.
        if ((event.status) == LoadDataCompletedEvent.ERROR) {
            showRetrieveDisclosureError()
            findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).hide()
            return
        }

        // Content events for other titles are ignored and leave the indicator as it is.
        if("DisclosureBillPay" == event.title)
        {
            val result = event.text
            // A null text on a non-error status is still treated as a retrieval failure.
            if (result == null) {
                showRetrieveDisclosureError()
            }
            else {
                val disclosureWebView: WebView = findViewById(com.nortaria.mobile.orb.R.id.disclosure_text)
                // With null base and history URLs, the HTML string is loaded directly as UTF-8
                // text/html.
                disclosureWebView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null)
                isDisclosureLoaded = true
                invalidateOptionsMenu()
            }
            findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).hide()
        }

    }

    /**
     * Set disclosure to accepted
     */
    private fun acceptDisclosure() {
        // The indicator covers the accept request and is hidden again in both callbacks.
        findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).show()
        DisclosureManager.getInstance()
            .setAccepted("DisclosureBillPay", true, object : DisclosureManager.AcceptanceCallbacks {
                override fun onSuccess() {
                    findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).hide()
                    // The screen finishes before quick bill pay opens, so going back from there
                    // does not return to the disclosure; a missing account extra becomes an empty
                    // string.
                    finish() //close this
                    Navigator.showQuickBillPay(this@QuickBillPayDisclosureActivity, intent
                        .getStringExtra("EXTRA_ACCOUNT_ID") ?: "")


                }

                override fun onFailure() {
                    findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).hide()
                    // The error dialog's OK button still leads on to quick bill pay rather than
                    // back to the disclosure.
                    showAcceptDisclosureError()
                }
            })
    }

    /**
     * Create error message for retrieving disclosure
     */
    private fun showRetrieveDisclosureError()
    {
        // Each error helper hides the indicator itself, so every path that shows a dialog leaves
        // the indicator hidden.
        findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).hide()
        val error = getString(R.string.error_retrieving_disclosure)
        createDialog(error)
    }

    /**
     * Create error message for setting disclosure
     */
    private fun showAcceptDisclosureError(){
        findViewById<ContentLoadingProgressBar>(com.nortaria.mobile.orb.R.id.loading_indicator).hide()
        val error = getString(R.string.error_accepting_disclosure)
        createDialog(error)
    }

    /**
     * Create AlertDialog to notify user if there was an error
     * @param error error message to be displayed
     */
    private fun createDialog(error:String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this
            , R.style.AlertDialogStyle)
        builder.setTitle(error)
        // OK closes this screen and opens quick bill pay with the same empty-string fallback for
        // the account id as a successful acceptance.
        builder.setPositiveButton("OK", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                dialog.dismiss()
                finish()
                Navigator.showQuickBillPay(this@QuickBillPayDisclosureActivity, intent
                    .getStringExtra("EXTRA_ACCOUNT_ID") ?: "")
            }
        })
         builder.create().show()
    }
}
