package com.nortaria.mobile.widgets.cardnav;

import android.animation.LayoutTransition;
import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.iris.notification.BannerNotification;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.content.model.ContentArea;
import com.nortaria.mobile.common.content.view.ContentCard;
import com.nortaria.mobile.common.fragment.WidgetFragment;
import com.nortaria.mobile.common.model.ToolbarButtonInfo;
import com.nortaria.mobile.common.model.ToolbarInfo;
import com.nortaria.mobile.common.ui.ViewUtilsKt;
import com.nortaria.mobile.orb.activity.MainActivity;
import com.nortaria.mobile.orb.activity.MainActivityViewModel;
import com.nymeocu.nymeocu.R;

import timber.log.Timber;

public class CardNavAppFragment extends WidgetFragment {

	TextView mCardNav;
	private ImageView mPlayStore;

	private LinearLayout mCardControlStore;
	private TextView mCardTitle;

	private BannerNotification mBannerNotification;

	private ContentCard mHeaderCard;
	private ContentCard mBodyCard;
	private MainActivityViewModel mActivityViewModel;

	private static final int ALERT_CARD_TABLET_HEIGHT = 120;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// This runs before the views exist. It is still fine, because LiveData observers only
		// deliver once the fragment is started, and by then getViews has set the view fields.
		checkForContent();

		View v = inflater.inflate(R.layout.cardnav_main_fragment, container, false);

		ViewGroup contentContainer = v.findViewById(R.id.card_nav_root_layout);
		// The root layout must declare animateLayoutChanges, or getLayoutTransition() returns
		// null. CHANGING also animates size changes such as a banner expanding.
		contentContainer.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

		mListener.onToolbarChange(
				new ToolbarInfo(
						getString(R.string.widget_cardnav_title),
						ToolbarButtonInfo.LeftButton.DRAWER));

		// getViews must come first, because the listener, autolaunch and init steps all use the
		// view fields it sets.
		getViews(v);

		setupListeners();
		checkAutolaunch();
		init();

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		checkForDismissedContentCards();
	}

	protected void init(){
		// This runs whether or not autolaunch is set: after one second it either launches the app
		// or shows the install prompt, unless the user has left this screen by then. Subclasses
		// override init to change this.
		mCardNav.postDelayed(() -> {
			if (isAdded()) startCardNav();
		}, 1000);
	}

	private void getViews(View v){
		// cardnav link
		mCardNav = v.findViewById(R.id.cardnav_button);
		// playstore link
		mPlayStore = v.findViewById(R.id.play_store);
		// playstore link container
		mCardControlStore = v.findViewById(R.id.card_control_store_layout);
		// title
		mCardTitle = v.findViewById(R.id.cardnav_title);

		mBannerNotification = v.findViewById(R.id.banner_notification);

		mHeaderCard = v.findViewById(R.id.header_card);
		mBodyCard = v.findViewById(R.id.body_card);

		// On tablets the banner and both cards get a fixed 120dp height with 16dp margins on every
		// side. The same params object is shared by all three views.
		if (ConfigHelper.getInstance(getContext()).isTablet())
		{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtilsKt.toPx(ALERT_CARD_TABLET_HEIGHT));
			params.setMargins(ViewUtilsKt.toPx(16), ViewUtilsKt.toPx(16), ViewUtilsKt.toPx(16), ViewUtilsKt.toPx(16));

			mBannerNotification.setLayoutParams(params);
			mHeaderCard.setLayoutParams(params);
			mBodyCard.setLayoutParams(params);
		}
	}

	private void setupListeners(){
		mCardNav.setOnClickListener(view -> startCardNav());

		mPlayStore.setOnClickListener(view -> openPlayStore());
	}

	private void checkAutolaunch(){
		// if autolaunch, update views and hide the manual launch controls
		if(getResources().getBoolean(R.bool.autolaunch_card_control)){
			mCardTitle.setText(getString(R.string.widget_cardnav_card_title_short));
			mCardNav.setVisibility(View.GONE);
			mCardControlStore.setVisibility(View.GONE);
		}
	}

	private void openPlayStore(){
		try{
			Navigator.launchGooglePlayListing(getContext(), "market://details?id=" + getString(R.string.widget_cardnav_package_name));
		} catch(ActivityNotFoundException e){
			Timber.e("Google Play Store not installed");
		}
	}

	protected void startCardNav(){
		String cardNavPackage = getString(R.string.widget_cardnav_package_name);
		// if app exists
		if(isAppAlreadyInstalled(cardNavPackage)){
			Navigator.launchApp(getContext(), cardNavPackage);
		} else {
			displayCardNavPrompt();
		}
	}

	protected boolean isAppAlreadyInstalled (String pkgName){
		PackageManager pm = getContext().getPackageManager();
		try {
			// NameNotFoundException is taken to mean the package is not installed. Any other
			// outcome counts as installed.
			pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	protected void displayCardNavPrompt(){
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
		builder.setTitle(getString(R.string.widget_cardnav_dialog_title));
		builder.setMessage(getString(R.string.widget_cardnav_dialog_text));

		builder.setPositiveButton(android.R.string.yes, (dialog, which) ->
				openPlayStore());

		// The negative button only closes the dialog.
		builder.setNegativeButton(android.R.string.no, (dialog, which) -> {});

		builder.create().show();
	}

	@Override
	public void onLeftToolbarButtonClicked(String route) {
	}

	@Override
	public void goBack() {
	}

	@Override
	public void onRightToolbarButtonClicked(String route) {

	}

	private void checkForContent() {
		// No need to check for content if there are no arguments
		if (getArguments() == null || getArguments().getString("route") == null) {
			return;
		}

		// No need to check for content if the activity is not the MainActivity
		if (getActivity() instanceof MainActivity) {
			mActivityViewModel = ((MainActivity) getActivity()).getActivityViewModel();
			// The three LiveData values are cleared before the new request, so content left from
			// an earlier screen is not shown. The observers ignore null.
			mActivityViewModel.getContentHeaderCardLiveData().setValue(null);
			mActivityViewModel.getContentBodyCardLiveData().setValue(null);
			mActivityViewModel.getContentTopRibbonLiveData().setValue(null);
			mActivityViewModel.checkForContent(ConfigHelper.getInstance(getContext()).getRelativePath(getArguments().getString("route")));

			setContentCards();
		}
	}

	private void setContentCards() {
		// No need to set the content cards unless the context is the MainActivity and the ViewModel is not null
		if (getActivity() == null || !(getActivity() instanceof MainActivity) || mActivityViewModel == null) {
			return;
		}

		// The observers belong to the view, so a view made anew (as on a return from the back
		// stack) has only its own.
		// Set Top Ribbon Piece Of Content
		mActivityViewModel.getContentTopRibbonLiveData().observe(getViewLifecycleOwner(), topRibbonModel -> {
			// Something came in
			if (topRibbonModel != null) {
				// A dismissed ribbon, or one with no text, stays hidden, and no "show" interaction
				// is posted for it.
				if (topRibbonModel.getDismissed() || TextUtils.isEmpty(topRibbonModel.getText())) {
					mBannerNotification.setVisibility(View.GONE);
				} else {
					// Show impression analytics event
					mActivityViewModel.postInteractionAsync("show", topRibbonModel);

					// Make views visible
					mBannerNotification.setVisibility(View.VISIBLE);
					mBannerNotification.setMessage(topRibbonModel.getText());

					// Set dismiss status
					mBannerNotification.setDismissable(topRibbonModel.getDismissible());
					mBannerNotification.setOnDismissListener(notification -> {
						// Marking the model dismissed keeps the banner hidden if the same model is
						// emitted again.
						topRibbonModel.setDismissed(true);
						mActivityViewModel.postInteractionAsync("close", topRibbonModel);
					});
					// Other listeners
					mBannerNotification.setOnExpandListener(notification -> {
						mActivityViewModel.sendAnalyticsEvent("expand", "content_headermessage");
					});
					mBannerNotification.setOnCollapseListener(notification -> {
						mActivityViewModel.sendAnalyticsEvent("collapse", "content_headermessage");
					});
				}
			}
		});

		// Set Header Card Piece Of Content
		mActivityViewModel.getContentHeaderCardLiveData().observe(getViewLifecycleOwner(), contentCardViewModel -> {
			// Something came in
			if (contentCardViewModel != null) {
				// Card should be dismissed -- need to do this even if not visible to ensure we don't display on start-up if it should not still be displayed
				if (contentCardViewModel.getDismissed()) {
					mHeaderCard.setVisibility(View.GONE);
				} else {
					// Make views visible
					mHeaderCard.setVisibility(View.VISIBLE);
					mHeaderCard.setViewModel(contentCardViewModel);

					// Open the interstitial when the card is clicked; one click observer per card,
					// so one from an earlier emission goes first
					contentCardViewModel.getCardClickedAction().removeObservers(getViewLifecycleOwner());
					contentCardViewModel.getCardClickedAction().observe(getViewLifecycleOwner(), contentInterstitialModel -> {
						// Nothing to expand without a model
						if (contentInterstitialModel == null) {
							return;
						}

						// Based on the type of card this is we will need to pass different content to the expandInterstitial function
						ContentArea selectedContentArea = contentCardViewModel.getCardTypeLiveData().getValue();
						// A click is ignored until the card type is known, because
						// expandInterstitial needs it.
						if (selectedContentArea != null) {
							((MainActivity) getActivity()).expandInterstitial(contentInterstitialModel, selectedContentArea);
						}
					});
				}
			}
		});

		// Set Body Card Piece Of Content
		mActivityViewModel.getContentBodyCardLiveData().observe(getViewLifecycleOwner(), contentCardViewModel -> {
			// Something came in
			if (contentCardViewModel != null) {
				// Card should be dismissed  -- need to do this even if not visible to ensure we don't display on start-up if it should not still be displayed
				if (contentCardViewModel.getDismissed()) {
					mBodyCard.setVisibility(View.GONE);
				} else {
					// Make views visible
					mBodyCard.setVisibility(View.VISIBLE);
					mBodyCard.setViewModel(contentCardViewModel);

					// Open the interstitial when the card is clicked; one click observer per card,
					// so one from an earlier emission goes first
					contentCardViewModel.getCardClickedAction().removeObservers(getViewLifecycleOwner());
					contentCardViewModel.getCardClickedAction().observe(getViewLifecycleOwner(), contentInterstitialModel -> {
						// Nothing to expand without a model
						if (contentInterstitialModel == null) {
							return;
						}

						// Based on the type of card this is we will need to pass different content to the expandInterstitial function
						ContentArea selectedContentArea = contentCardViewModel.getCardTypeLiveData().getValue();
						if (selectedContentArea != null) {
							((MainActivity) getActivity()).expandInterstitial(contentInterstitialModel, selectedContentArea);
						}
					});
				}
			}
		});
	}

	/**
	 * A card's model can become dismissed without a new emission, for example after its
	 * interstitial. On resume, hide any visible card whose model is now dismissed.
	 */
	private void checkForDismissedContentCards() {
		if (mHeaderCard.getVisibility() == View.VISIBLE && mHeaderCard.getViewModel() != null && mHeaderCard.getViewModel().getDismissed()) {
			mHeaderCard.setVisibility(View.GONE);
		}
		if (mBodyCard.getVisibility() == View.VISIBLE && mBodyCard.getViewModel() != null && mBodyCard.getViewModel().getDismissed()) {
			mBodyCard.setVisibility(View.GONE);
		}
	}
}
