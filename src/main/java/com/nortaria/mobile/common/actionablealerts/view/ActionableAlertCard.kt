/*
 * A card view that shows one alert by copying a view model's LiveData values into a fixed layout
 * inflated into itself. Assigning viewModel first resets every child view to a default, then ends
 * the previous model's observation binding and registers new observers. These observers are scoped
 * to a fresh BindingLifecycleOwner that wraps the card's lifecycleOwner. That owner comes from the
 * Context only when the Context is a LifecycleOwner; otherwise it must be assigned before a
 * non-null viewModel is set. Whether the subtitle or the account details show, and whether the
 * buttons and credit score views show, depends on the observed values.
 */
package com.nortaria.mobile.common.actionablealerts.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.nortaria.mobile.common.actionablealerts.viewmodel.ActionableAlertViewModel
import com.nortaria.mobile.common.ui.BindingLifecycleOwner
import com.nortaria.mobile.common.ui.toPx
import com.nymeocu.nymeocu.R

class ActionableAlertCard: ConstraintLayout {

    /**
     * Inflating with attachToRoot set to true returns the root passed in, so this holds the card
     * itself and the background and elevation in init apply to the card.
     */
    lateinit var view: View
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Holds the binding that scopes the current view model's observers, so that the next
     * assignment can end it.
     */
    private var binding: BindingLifecycleOwner? = null

    /**
     * Reset runs before the observers are set up, so values left by an earlier model are cleared
     * and any value the new model delivers lands on top of the defaults. Assigning null resets the
     * card and ends the old binding without adding observers.
     */
    var viewModel: ActionableAlertViewModel? = null
        set(value) {
            field = value
            resetView()
            setupObservers()
        }

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Each constructor calls this once. It is public, so calling it again would inflate a second
     * copy of the layout into the card.
     */
    fun init(context: Context) {
        // When the Context is not a LifecycleOwner, this lateinit stays unset, and setupObservers
        // throws UninitializedPropertyAccessException on a non-null view model until a caller
        // assigns it.
        if (context is LifecycleOwner) {
            lifecycleOwner = context
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.actionable_alert_card, this, true)
        view.background = context.getDrawable(R.drawable.card_background_with_ripple)
        // The elevation is the integer 2 converted by the toPx helper and then turned into a
        // float.
        view.elevation = 2.toPx().toFloat()
    }

    /**
     * Puts each child view into the state the observers expect before they receive values. Each
     * default here matches what the matching observer shows for an empty value.
     */
    private fun resetView() {
        view.isClickable = false
        view.findViewById<TextView>(R.id.actionable_alert_title).apply {
            text = ""
        }
        view.findViewById<TextView>(R.id.actionable_alert_title).apply {
            setTextColor(ContextCompat.getColor(context, R.color.darkGray))
        } // Set the color as a default and let the viewModel handle changing it if needed
        view.findViewById<TextView>(R.id.actionable_alert_subtitle).apply {
            maxLines = 2 // Start with a default value and let the viewModel handle changing it if needed
        }
        view.findViewById<TextView>(R.id.actionable_alert_subtitle).apply {
            text = ""
        }
        // The subtitle shows by default and the account group below is hidden, which matches the
        // account number observer's result for a null or empty number.
        view.findViewById<TextView>(R.id.actionable_alert_subtitle).apply {
            visibility = VISIBLE
        }
        view.findViewById<ImageView>(R.id.actionable_alert_icon).apply {
            setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_payment_due_soon))
        }
        view.findViewById<ImageView>(R.id.actionable_alert_icon).setColorFilter(
            ContextCompat.getColor(context, R.color.actionable_alert_icon_color),
            PorterDuff.Mode.SRC_IN
        ) // Start with a default color and let the ViewModel handle setting more specific coloring
        view.findViewById<TextView>(R.id.actionable_alert_account_name).apply {
            text = ""
        }
        view.findViewById<Group>(R.id.actionable_alert_account_group).visibility = GONE
        view.findViewById<View>(R.id.actionable_alert_account_color).apply {
            // mutate() gives this view its own drawable state, so changing the fill does not
            // recolor other views that share the same background resource. The cast throws if the
            // layout's background is not a GradientDrawable.
            val shapeDrawable = this.background.mutate() as GradientDrawable
            shapeDrawable.color = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.transparent))
            this.background = shapeDrawable
        }
        view.findViewById<Button>(R.id.actionable_alert_button_left).apply {
            text = ""
        }
        // The buttons stay hidden until their observers receive non-empty text.
        view.findViewById<Button>(R.id.actionable_alert_button_left).visibility = GONE
        view.findViewById<Button>(R.id.actionable_alert_button_right).apply {
            text = ""
        }
        view.findViewById<Button>(R.id.actionable_alert_button_right).visibility = GONE
        // The three credit score views are hidden together, as creditScoreViewsVisibleLiveData
        // does when it is false.
        view.findViewById<Space>(R.id.actionable_alert_credit_score_spacer).visibility = GONE
        view.findViewById<ImageView>(R.id.actionable_alert_credit_score_arrow_icon).visibility = GONE
        view.findViewById<TextView>(R.id.actionable_alert_credit_score_value).visibility = GONE
    }

    private fun setupObservers() {
        // The earlier view model's observers end with its binding, so it no longer writes into
        // this card.
        binding?.end()
        // When the view model is null, no observers are registered, so the card keeps the defaults
        // set by resetView.
        viewModel?.apply {
            // The local name shadows the field. The new owner wraps the card's lifecycleOwner and
            // is stored in binding, so the next setupObservers call can end it.
            val lifecycleOwner = BindingLifecycleOwner(this@ActionableAlertCard.lifecycleOwner).also { binding = it }

            // Set up all observers
            cardClickableLiveData.observe(lifecycleOwner, Observer {
                view.isClickable = it
            })
            alertTitleLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(R.id.actionable_alert_title).apply {
                    text = it
                }
            })
            // The observed value is a color resource ID that is resolved through the context, not
            // a raw color.
            alertTitleColorLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(R.id.actionable_alert_title).setTextColor(ContextCompat.getColor(context, it))
            })
            alertSubtitleLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(R.id.actionable_alert_subtitle).apply {
                    text = it
                }
            })
            alertSubtitleMaxLinesLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(R.id.actionable_alert_subtitle).apply {
                    maxLines = it
                }
            })
            alertIconSrcLiveData.observe(lifecycleOwner, Observer {
                // The observed value is a drawable resource ID. The same holds for the credit
                // score icon below.
                view.findViewById<ImageView>(R.id.actionable_alert_icon).setImageDrawable(ContextCompat.getDrawable(context, it))
            })
            alertIconColorLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<ImageView>(R.id.actionable_alert_icon).setColorFilter(
                    ContextCompat.getColor(context, it),
                    PorterDuff.Mode.SRC_IN
                )
            })
            accountNameLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(R.id.actionable_alert_account_name).apply {
                    text = it
                }
            })
            accountNumberLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(R.id.actionable_alert_account_number).apply {
                    text = it
                }
                // The account number decides which block shows. For example, "1234" makes the
                // account group VISIBLE and the subtitle GONE. A null or empty number does the
                // reverse, so the subtitle and the account details never show at the same time.
                view.findViewById<Group>(R.id.actionable_alert_account_group).visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
                view.findViewById<TextView>(R.id.actionable_alert_subtitle).visibility = if (it.isNullOrEmpty()) VISIBLE else GONE
            })
            accountColorLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<View>(R.id.actionable_alert_account_color).apply {
                    val shapeDrawable = this.background.mutate() as GradientDrawable
                    // Unlike the title and icon colors, this value is used directly as a color
                    // int, with no resource lookup.
                    shapeDrawable.color = ColorStateList.valueOf(it)
                    this.background = shapeDrawable
                }
            })
            creditScoreTextLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(R.id.actionable_alert_credit_score_value).apply {
                    text = it
                }
            })
            creditScoreIconSrcLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<ImageView>(R.id.actionable_alert_credit_score_arrow_icon).setImageDrawable(ContextCompat.getDrawable(context, it))
            })
            creditScoreIconColorLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<ImageView>(R.id.actionable_alert_credit_score_arrow_icon).setColorFilter(
                    ContextCompat.getColor(context, it),
                    PorterDuff.Mode.SRC_IN
                )
            })
            // One flag switches the spacer, the arrow and the value together, so the three views
            // never show separately.
            creditScoreViewsVisibleLiveData.observe(lifecycleOwner, Observer { isVisible ->
                view.findViewById<Space>(R.id.actionable_alert_credit_score_spacer).visibility = if (isVisible) VISIBLE else GONE
                view.findViewById<ImageView>(R.id.actionable_alert_credit_score_arrow_icon).visibility = if (isVisible) VISIBLE else GONE
                view.findViewById<TextView>(R.id.actionable_alert_credit_score_value).visibility = if (isVisible) VISIBLE else GONE
            })
            buttonLeftTextLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<Button>(R.id.actionable_alert_button_left).apply {
                    text = it
                    // A button shows only when its text is non-empty. This card sets no click
                    // handling for either button.
                    visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
                }
            })
            buttonRightTextLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<Button>(R.id.actionable_alert_button_right).apply {
                    text = it
                    visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
                }
            })
        }
    }
}
