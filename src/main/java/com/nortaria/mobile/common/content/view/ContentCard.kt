/*
 * Shows one content card whose image, labels and image scaling come from a ContentCardViewModel's
 * LiveData. Each constructor inflates the card layout and wires clicks to the view model. Setting
 * viewModel ends the observers tied to the previous one and observes the new one under a fresh
 * BindingLifecycleOwner built on the hosting context's lifecycle.
 */
package com.nortaria.mobile.common.content.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.nortaria.mobile.common.content.model.ContentArea
import com.nortaria.mobile.common.content.viewmodel.ContentCardViewModel
import com.nortaria.mobile.common.ui.BindingLifecycleOwner
import com.nortaria.mobile.common.ui.toPx
import com.nymeocu.nymeocu.R
import com.squareup.picasso.Picasso
import com.nortaria.mobile.orb.R as OrbR

public class ContentCard : CardView {
    /**
     * Setting this to null ends the current observers and adds none.
     */
    public var viewModel: ContentCardViewModel? = null
        set(value) {
            field = value
            setupObservers()
        }

    /**
     * Because inflation attaches to this card, this holds the card itself, so background,
     * elevation and click settings apply to the whole card.
     */
    public lateinit var view: View
    /**
     * Precondition: assigned only when the context is a LifecycleOwner, and setting a non-null
     * viewModel reads it, so the card must be created from such a context first.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    private var binding: BindingLifecycleOwner? = null

    public constructor(context: Context) : super(context) {
        init(context)
    }
    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }
    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    public fun init(context: Context) {
        if(context is LifecycleOwner) {
            lifecycleOwner = context
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = inflater.inflate(R.layout.content_card, this, true)
        view.background = view.context.getDrawable(R.drawable.card_background_with_ripple)
        // Elevation is 2 converted by toPx, then cast to float.
        view.elevation = 2.toPx().toFloat()
        view.isClickable = true
        view.setOnClickListener {
            this.clickCard()
        }
    }

    private fun clickCard() {
        // Clicks do nothing while no view model is set.
        viewModel?.clickCard()
    }

    private fun setupObservers() {
        // The earlier view model's observers end with its binding, so it no longer writes into
        // this card.
        binding?.end()
        viewModel?.let {
            val lifecycleOwner = BindingLifecycleOwner(lifecycleOwner).also { owner -> binding = owner }
            it.cardTypeLiveData.observe(lifecycleOwner, Observer {
                when (it) {
                    // Unknown (null) and body, header and interstitial cards crop the image to
                    // fill; other areas not listed leave the scale type as it is.
                    null, ContentArea.BODY_CARD, ContentArea.HEADER_CARD, ContentArea.INTERSTITIAL -> {
                        view.findViewById<ImageView>(OrbR.id.content_card_img).scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    ContentArea.MENU_CARD -> {
                        view.findViewById<ImageView>(OrbR.id.content_card_img).scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                    else -> {
                    }
                }
            })

            it.cardImgSrcLiveData.observe(lifecycleOwner, Observer { artifactId: String ->
                Picasso.with(context).load("artifact://Image/$artifactId").into(
                    view.findViewById<ImageView>(
                        OrbR.id.content_card_img)
                )
            })

            it.cardCategoryLabelLiveData.observe(lifecycleOwner, Observer {
                // Blank includes whitespace only, so a label of "  " hides the category view
                // instead of showing empty text.
                if (it.isBlank()) {
                    view.findViewById<TextView>(OrbR.id.content_card_category_label).visibility = GONE
                } else {
                    view.findViewById<TextView>(OrbR.id.content_card_category_label).visibility = VISIBLE
                    view.findViewById<TextView>(OrbR.id.content_card_category_label).text = it
                }
            })

            it.cardTitleLabelLiveData.observe(lifecycleOwner, Observer {
                view.findViewById<TextView>(OrbR.id.content_card_title_label).text = it
            })
        }
    }
}
