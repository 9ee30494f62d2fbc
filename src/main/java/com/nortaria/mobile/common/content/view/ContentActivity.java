package com.nortaria.mobile.common.content.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.mobile.common.content.model.ContentArea;
import com.nortaria.mobile.common.content.model.ContentInterstitialModel;
import com.nortaria.mobile.common.content.viewmodel.ContentActivityViewModel;

/**
 * Base of the screens that can show content from the content service. A screen that shows content
 * returns its view model from getActivityViewModel (others return null); content found for the
 * interstitial area, and any content card tapped, opens the interstitial screen.
 */
public abstract class ContentActivity extends AppCompatActivity {

    public abstract ContentActivityViewModel getActivityViewModel();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Observed after the subclass's onCreate, by which time its view model exists.
        ContentActivityViewModel viewModel = getActivityViewModel();
        if (viewModel != null) {
            viewModel.getContentInterstitialLiveData().observe(this, model -> {
                if (model != null) {
                    expandInterstitial(model, ContentArea.INTERSTITIAL);
                }
            });
        }
    }

    /**
     * Opens the interstitial screen for the content of a card (or an interstitial) of the given
     * area.
     */
    public void expandInterstitial(ContentInterstitialModel model, ContentArea area) {
        Navigator.showInterstitial(this, model.getContentUid(), model.getPath(), area.name());
    }
}
