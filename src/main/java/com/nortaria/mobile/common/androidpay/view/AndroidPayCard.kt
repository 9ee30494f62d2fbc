/*
 * Shows a card offering one wallet option, Google Pay or Samsung Pay, chosen through
 * setAndroidPayEnum. Construction inflates the card layout into this view and keeps the context as
 * lifecycle owner when it is one. Assigning viewModel then makes the chosen button visible and
 * routes its clicks, and the no-thanks click, to that view model. The option is read only when
 * viewModel is assigned, so setAndroidPayEnum must be called first.
 */
package com.nortaria.mobile.common.androidpay.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.nortaria.mobile.common.androidpay.viewmodel.AndroidPayViewModel
import com.nortaria.mobile.common.ui.toPx
import com.nymeocu.nymeocu.R

class AndroidPayCard : ConstraintLayout {

    companion object {
        const val SHOW_GOOGLE_PAY = "SHOW_GOOGLE_PAY"
        const val SHOW_SAMSUNG_PAY = "SHOW_SAMSUNG_PAY"

        const val GOOGLE_PAY_APP_PACKAGE_NAME = "com.google.android.apps.walletnfcrel"
        const val SAMSUNG_PAY_APP_PACKAGE_NAME = "com.samsung.android.spay"
    }

    enum class AndroidPayEnum {
        GOOGLE_PAY, SAMSUNG_PAY
    }

    /**
     * Set only when the constructing context is a LifecycleOwner; setupObservers reads it, so
     * assigning a non-null viewModel without it throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var view: View

    var viewModel: AndroidPayViewModel? = null
        set(value) {
            field = value

            setupObservers()
        }

    private var androidPayEnum = AndroidPayEnum.GOOGLE_PAY

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun init(context: Context) {
        val owner = context as? LifecycleOwner
        if (owner != null) {
            lifecycleOwner = owner
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with attachToRoot true returns the root, so view is this card itself and the
        // background and elevation below apply to the whole card.
        view = inflater.inflate(R.layout.android_pay_card, this, true)
        view.background = this.context.getDrawable(R.drawable.card_background_with_ripple)
        view.elevation = 2.toPx().toFloat()
    }

    private fun setupObservers() {
        viewModel?.let {
            val owner = lifecycleOwner

            it.googlePayButtonAction.removeObservers(owner)
            it.samsungPayButtonAction.removeObservers(owner)
            it.noThanksButtonAction.removeObservers(owner)

            // Only the chosen option's button is made visible here; the other is left as the
            // layout declares it. Each branch also gives the no-thanks button the key of the
            // option being declined.
            when (androidPayEnum) {
                AndroidPayEnum.GOOGLE_PAY -> {
                    view.findViewById<View>(com.nortaria.mobile.orb.R.id.google_pay_button).visibility = View.VISIBLE
                    view.findViewById<View>(com.nortaria.mobile.orb.R.id.google_pay_button).setOnClickListener {
                        viewModel?.onGooglePayButtonClick()
                    }
                    view.findViewById<Button>(com.nortaria.mobile.orb.R.id.no_thanks_button).setOnClickListener {
                        viewModel?.onNoThanksButtonClick(SHOW_GOOGLE_PAY)
                    }
                }
                AndroidPayEnum.SAMSUNG_PAY -> {
                    view.findViewById<View>(com.nortaria.mobile.orb.R.id.samsung_pay_button).visibility = View.VISIBLE
                    view.findViewById<View>(com.nortaria.mobile.orb.R.id.samsung_pay_button).setOnClickListener {
                        viewModel?.onSamsungPayButtonClick()
                    }
                    view.findViewById<Button>(com.nortaria.mobile.orb.R.id.no_thanks_button).setOnClickListener {
                        viewModel?.onNoThanksButtonClick(SHOW_SAMSUNG_PAY)
                    }
                }
            }
        }
    }

    /**
     * Takes effect on the next viewModel assignment, not on buttons already wired.
     */
    fun setAndroidPayEnum(androidPayEnum: AndroidPayEnum) {
        this.androidPayEnum = androidPayEnum
    }
}
