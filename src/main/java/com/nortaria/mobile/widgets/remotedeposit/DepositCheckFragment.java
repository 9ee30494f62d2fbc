/*
 * Runs a remote check deposit screen: the user picks an account, types an amount, captures the
 * front and back of the check, and submits. The form state lives in fields: the account, the daily
 * limit, both images, the memo text and a depositing flag. Each change ends in updateButtonState,
 * which enables the deposit button only when readyToDeposit holds. Account choices, captured
 * images and deposit results arrive as EventBus events, received between onResume and onPause.
 * Camera permission and capture results come back through onRequestPermissionsResult and
 * onActivityResult. The daily limit is fetched through PermissionManager, and submission goes
 * through RemoteDepositManager, whose completion events drive the success and error dialogs.
 */
package com.nortaria.mobile.widgets.remotedeposit;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.nortaria.analytics.Analytics;
import com.nortaria.android.app.navigation.Navigator;
import com.nortaria.api.cufx.CustomDataUtil;
import com.nortaria.api.cufx.data.v3.Accounts.Account;
import com.nortaria.api.cufx.data.v3.Generic.CustomData;
import com.nortaria.api.cufx.data.v3.Permissions.Permission;
import com.nortaria.api.data.RdcVersion;
import com.nortaria.api.orbfx.RemoteDepositSettings;
import com.nortaria.api.orbfx.RemoteDepositSettingsRepo;
import com.nortaria.api.util.ErrorUtils;
import com.nortaria.iris.notification.BannerNotification;
import com.nortaria.mobile.common.config.ConfigHelper;
import com.nortaria.mobile.common.content.model.ContentArea;
import com.nortaria.mobile.common.content.view.ContentCard;
import com.nortaria.mobile.common.fragment.WidgetFragment;
import com.nortaria.mobile.common.fragment.dialogs.NortariaDialog;
import com.nortaria.mobile.common.logs.LoadDataCompletedEvent;
import com.nortaria.mobile.common.sec.PermissionManager;
import com.nortaria.mobile.common.ui.ViewUtilsKt;
import com.nortaria.mobile.common.util.AccountColorsKt;
import com.nortaria.mobile.common.util.Debouncer;
import com.nortaria.mobile.common.util.DrawerUtils;
import com.nortaria.mobile.orb.MainApplication;
import com.nortaria.mobile.orb.activity.MainActivity;
import com.nortaria.mobile.orb.activity.MainActivityViewModel;
import com.nortaria.mobile.widgets.remotedeposit.camera.CameraActivity;
import com.nortaria.mobile.widgets.remotedeposit.model.EnsentaMembership;
import com.google.common.collect.Iterables;
import com.nymeocu.nymeocu.R;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Keeps the whole deposit form as instance fields, and the shared per-user steps run through the
 * camera, permission and EventBus callbacks below rather than through return values.
 */
public class DepositCheckFragment extends WidgetFragment implements Serializable {

    /**
     * Fixed version id for the Serializable form of this class.
     */
    private static final long serialVersionUID = 1918544358001838259L;
    /**
     * Bundle keys used by onSaveInstanceState and restoreState; the account is written only when
     * one is selected, while the limit is always written.
     */
    private final static String KEY_ACCOUNT = "KEY_ACCOUNT";
    private final static String KEY_DEPOSIT_LIMIT = "KEY_DEPOSIT_LIMIT";

    /**
     * Stripped from the amount text before parsing, both in the amount watcher and in
     * getAmountValue.
     */
    private final static String CURRENCY_PREFIX = "$";
    /**
     * Stands for "no known limit": onCreateView compares against it to decide whether a fetch is
     * needed, updateDepositLimitUI shows the no-limits text at this value, and fetched limits
     * above it are capped to it.
     */
    private final static double MAX_DEPOSIT = 1000000000.00; // 1 Billion
    private static final String FIXABLE_CONFIRMABLE_DIALOG_TAG = "FIXABLE_CONFIRMABLE_DIALOG_TAG";

    /**
     * onActivityResult takes no action for this code; images taken with CameraActivity reach this
     * fragment through the captured-image events handled in frontPictureTaken and
     * backPictureTaken.
     */
    private static final int STANDARD_CAMERA_ACTIVITY_REQUEST_CODE = 1;

    private Account mAccount;
    /**
     * Starts at MAX_DEPOSIT so an unfetched limit counts as no limit; restoreState may replace it
     * with the saved value.
     */
    private double mDailyDepositLimit = MAX_DEPOSIT;
    /**
     * Set by makeDeposit and resubmitDeposit and cleared by the completion and fixable events or
     * resetState; while true the button shows the depositing label and readyToDeposit returns
     * false.
     */
    private boolean mIsDepositing;
    /**
     * Both images must exist and report a raw image before a deposit is allowed; neither is
     * written to the saved state bundle.
     */
    private RdcImage mFrontImage;
    private RdcImage mBackImage;

    /**
     * Side chosen for the capture workflow; the workflow's result carries only picture bytes, so
     * handleMiSnapResult reads this field to decide whether they fill the front or back image.
     */
    boolean isFront;

    /**
     * Height in dp for the banner and content cards on tablets, turned into pixels by toPx in
     * getViews.
     */
    private static final int ALERT_CARD_TABLET_HEIGHT = 120;

    private View mErrorBox;
    private TextView mErrorMessage;
    private View mAccountCard;
    private TextView mSelectAccountCTA;
    private LinearLayout mAccountInfoLayout;
    private TextView mAccountName;
    private View mAccountColor;
    private TextView mAvailableBalanceInd;
    private TextView mAccountValue;
    private View mCheckFrontPlaceholderView;
    private View mCheckBackPlaceholderView;
    private ImageView mCheckFrontImagePlaceholder;
    private ImageView mCheckBackImagePlaceholder;
    private ImageView mCheckFrontImageView;
    private ImageView mCheckBackImageView;
    private EditText mAmount;
    private TextView mDepositLimit;
    private TextView mDepositButton;
    
    private BannerNotification mBannerNotification;
    private ContentCard mHeaderCard;
    private ContentCard mBodyCard;

    private TextView mMemoTitleText;
    private EditText mMemoEditText;
    private TextView mMemoCharCount;

    /**
     * Set only when the fragment is opened with a "route" argument inside MainActivity;
     * setContentCards checks it for null.
     */
    private MainActivityViewModel activityViewModel;

    /**
     * Memo sent with makeDeposit; filled by the memo text observer set up in setupListeners.
     */
    private String mMemoText;

    /**
     * Filled by the inject call in onCreateView, which runs before setupListeners calls
     * loadSettingsAsync on it.
     */
    @Inject
    RemoteDepositSettingsRepo remoteDepositSettingsRepo;
    /**
     * Obtained with the activity as owner, so it outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    DepositCheckFragmentViewModel depositCheckFragmentViewModel;

    /**
     * Order matters here: restoreState runs before the setup calls that read the restored account
     * and limit, getViews before anything touches a view, and injection before setupListeners uses
     * the settings repo.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The memo fields use this view model wherever the fragment is opened.
        depositCheckFragmentViewModel = new ViewModelProvider(requireActivity()).get(DepositCheckFragmentViewModel.class);
        // Content cards load only for a routed screen hosted by MainActivity; the three live data
        // values are cleared first so the observers attached in setContentCards, which skip null
        // values, do not show what another screen left there.
        if (getArguments() != null && getArguments().getString("route") != null &&
                getActivity() instanceof MainActivity) {
            activityViewModel = ((MainActivity)getActivity()).getActivityViewModel();
            activityViewModel.getContentTopRibbonLiveData().setValue(null);
            activityViewModel.getContentHeaderCardLiveData().setValue(null);
            activityViewModel.getContentBodyCardLiveData().setValue(null);
            activityViewModel.checkForContent(ConfigHelper.getInstance(getContext())
                    .getRelativePath(getArguments().getString("route")));
            setContentCards();
        }

        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.widget_remotedeposit_deposit_check, container, false);

        final ViewGroup rootLayout = rootView.findViewById(R.id.rdc_root_layout);

        // Animates size changes of children that stay in the layout, such as the error box and
        // memo fields switching visibility.
        rootLayout.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

        restoreState(savedInstanceState);
        getViews(rootView);

        ((MainApplication) getActivity().getApplication()).getComponent().inject(this);

        // A limit still equal to MAX_DEPOSIT means none was restored; it is fetched now only when
        // the membership flag is off, because with the flag on accountChosen fetches it for the
        // chosen account.
        if(mDailyDepositLimit == MAX_DEPOSIT) {
            if (!getResources().getBoolean(R.bool.widget_remotedeposit_ensenta_membership_enabled)) {
                // A null account id asks for the user's limit without naming an account.
                refreshDailyLimit(null);
            }
        } else {
            // A restored limit needs no fetch, only its label.
            updateDepositLimitUI();
        }

        setupListeners();
        setupCameraImages();
        setupAccountCard();
        // Runs last so the button reflects every restored field and view set up above.
        updateButtonState();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides cards dismissed while this screen was away before events start arriving.
        checkForDismissedContentCards();
        // Registering here means sticky events posted while the screen was paused are delivered as
        // soon as it resumes.
        EventBus.getDefault().register(this);
        Analytics.logEvent(getContext(), "rdc_make_deposit", "content_view");
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAccount != null) {
            outState.putSerializable(KEY_ACCOUNT, mAccount);
        }
        outState.putDouble(KEY_DEPOSIT_LIMIT, mDailyDepositLimit);
    }

    private void restoreState(final Bundle savedInstanceState) {
        // With no bundle the fields keep their defaults; a missing limit key also falls back to
        // MAX_DEPOSIT.
        if (savedInstanceState != null) {
            mAccount = (Account) savedInstanceState.getSerializable(KEY_ACCOUNT);
            mDailyDepositLimit = savedInstanceState.getDouble(KEY_DEPOSIT_LIMIT, MAX_DEPOSIT);
        }
    }

    private void getViews(final View rootView) {
        mErrorBox = rootView.findViewById(R.id.error_box);
        mErrorMessage = rootView.findViewById(R.id.error_box_message);
        mAccountCard = rootView.findViewById(R.id.deposit_account_card);
        mSelectAccountCTA = rootView.findViewById(R.id.select_account_cta);
        mAccountInfoLayout = rootView.findViewById(R.id.account_info_layout);
        mAccountName = rootView.findViewById(R.id.account_name);
        mAccountColor = rootView.findViewById(R.id.account_color);
        mAvailableBalanceInd = rootView.findViewById(R.id.available_balance_indicator);
        mAccountValue = rootView.findViewById(R.id.account_value);
        mCheckFrontPlaceholderView = rootView.findViewById(R.id.check_front_placeholder);
        mCheckBackPlaceholderView = rootView.findViewById(R.id.check_back_placeholder);
        mCheckFrontImagePlaceholder = rootView.findViewById(R.id.check_front_image_placeholder);
        mCheckBackImagePlaceholder = rootView.findViewById(R.id.check_back_image_placeholder);
        mCheckFrontImageView = rootView.findViewById(R.id.check_front_image);
        mCheckBackImageView = rootView.findViewById(R.id.check_back_image);
        mMemoTitleText = rootView.findViewById(R.id.rdc_memo_action_title);
        mMemoEditText = rootView.findViewById(R.id.rdc_memo_action_edit_text);
        mMemoCharCount = rootView.findViewById(R.id.rdc_memo_action_char_count);
        mAmount = rootView.findViewById(R.id.amount);
        mDepositLimit = rootView.findViewById(R.id.deposit_limit);
        mDepositButton = rootView.findViewById(R.id.deposit_check_button);
        mBannerNotification = rootView.findViewById(R.id.banner_notification);
        mHeaderCard= rootView.findViewById(R.id.header_card);
        mBodyCard = rootView.findViewById(R.id.body_card);

        // On tablets one LayoutParams object, with a fixed height and 16 dp margins on all sides,
        // is given to the banner and both content cards.
        if(ConfigHelper.getInstance(getContext()).isTablet()){
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ViewUtilsKt.toPx(ALERT_CARD_TABLET_HEIGHT));
            lp.setMargins(ViewUtilsKt.toPx(16),ViewUtilsKt.toPx(16),ViewUtilsKt.toPx(16),ViewUtilsKt.toPx(16));
            mBannerNotification.setLayoutParams(lp);
            mHeaderCard.setLayoutParams(lp);
            mBodyCard.setLayoutParams(lp);
        }

    }

    private void setupListeners() {
        // Opens SelectAccountFragment with the current choice; the new choice comes back as an
        // AccountSelectedEvent handled in accountChosen.
        mAccountCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final SelectAccountFragment selectAccountFragment = new SelectAccountFragment();
                selectAccountFragment.setSelectedAccount(mAccount);
                mListener.replaceFragment(selectAccountFragment);
            }
        });

        mAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // Posting defers the cursor move until after the focus change is handled, so it
                // lands at the end of the text.
                if (hasFocus) {
                    mAmount.post(new Runnable() {
                        @Override
                        public void run() {
                            mAmount.setSelection(mAmount.length()); // Get the cursor back to the end
                        }
                    });
                } else {
                    // Losing focus hides the keyboard; resetState relies on this when it clears
                    // the amount's focus.
                    final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        });

        mAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mAmount.setSelection(mAmount.length()); // Get the cursor back to the end
            }
        });

        // Treats every typed digit as cents and rewrites the field as US currency after each
        // change.
        mAmount.addTextChangedListener(new TextWatcher() {
            // This watcher handles formatting the entered text as currency
            private String mCurrentAmount;

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // setText below fires this watcher again; returning when the text equals the last
                // formatted value stops that loop.
                if (s.toString().equals(mCurrentAmount)) {
                    return;
                }

                // The cursor is measured from the right so it stays beside the same digit after
                // reformatting adds or removes separators.
                final int cursorPositionFromRight = mAmount.getText().length() - mAmount.getSelectionStart();

                // Remove the dollar sign, delimiters, decimal point and whitespace before parsing the value
                final String intRegex = String.format("[%s,.\\s]", CURRENCY_PREFIX);

                // When every character is stripped, the empty string fails to parse and the amount
                // stays 0, shown as "$0.00".
                double amount = 0.0;
                try {
                    amount = Double.parseDouble(s.toString().replaceAll(intRegex, ""));
                } catch (final NumberFormatException e) {
                    // Just in case. The Regex should stop this from returning a NaN
                }

                // Locale.US gives the "$" prefix, comma grouping and period decimal, the same
                // characters the regex strips.
                final NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
                mCurrentAmount = formatter.format(amount / 100.0);

                mAmount.setText(mCurrentAmount);

                // Set the cursor to same position from the right hand (skip the dollar sign)
                mAmount.setSelection(Math.max(0, mCurrentAmount.length() - cursorPositionFromRight));

                // The cents value is compared in dollars; the error box shown here also makes
                // readyToDeposit return false, so the button disables on the next line.
                if (amount / 100.0 > mDailyDepositLimit) {
                    mAmount.setTextColor(ResourcesCompat.getColor(getResources(), R.color.errorRed, null));
                    mErrorBox.setVisibility(View.VISIBLE);
                    final NumberFormat moneyFormatter = NumberFormat.getCurrencyInstance(Locale.US);
                    final String formattedDepositLimit = moneyFormatter.format(mDailyDepositLimit);
                    mErrorMessage.setText(getString(R.string.widget_remotedeposit_deposit_limit_error, formattedDepositLimit));

                    // Logged on each change that leaves the amount above the limit.
                    Analytics.logEvent(getContext(), "rdc_enter_amount_over_daily_limit", "custom_event");
                } else {
                    mAmount.setTextColor(ResourcesCompat.getColor(getResources(), R.color.cardValueText, null));
                    mErrorBox.setVisibility(View.GONE);
                }

                updateButtonState();
            }
        });

        // The placeholder and the captured image both start capture for the same side, so a taken
        // picture can be retaken by tapping it.
        mCheckFrontPlaceholderView.setOnClickListener(new Debouncer () {
            @Override
            public void onDebouncedClick(final View v) {
                launchCameraActivity(true);
            }
        });

        mCheckFrontImageView.setOnClickListener(new Debouncer () {
            @Override
            public void onDebouncedClick(final View v) {
                launchCameraActivity(true);
            }
        });

        mCheckBackPlaceholderView.setOnClickListener(new Debouncer () {
            @Override
            public void onDebouncedClick(final View v) {
                launchCameraActivity(false);
            }
        });

        mCheckBackImageView.setOnClickListener(new Debouncer () {
            @Override
            public void onDebouncedClick(final View v) {
                launchCameraActivity(false);
            }
        });

        // Starts the deposit; the button is only enabled when readyToDeposit held at the last
        // updateButtonState.
        mDepositButton.setOnClickListener(new Debouncer () {
            @Override
            public void onDebouncedClick(final View v) {
                makeDeposit();
            }
        });

        // The memo section is set up only when the RDC version is RDC_AFX and the loaded settings
        // enable the memo; a load with no data leaves it untouched.
        remoteDepositSettingsRepo.loadSettingsAsync((result) -> {
            {
                RemoteDepositSettings settings = result.getDataOrNull();
                if (DrawerUtils.sRdcVersion == RdcVersion.RDC_AFX && settings != null && settings.getRdc_memo_enabled()) {
                    mMemoTitleText.setVisibility(View.VISIBLE);
                    mMemoEditText.setVisibility(View.VISIBLE);
                    mMemoCharCount.setVisibility(View.VISIBLE);
                        // Each edit is passed to the view model, which publishes the memo text,
                        // the character count text and the count's color through the observers
                        // below.
                        mMemoEditText.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { }

                            @Override
                            public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
                            {
                                depositCheckFragmentViewModel.updateRdcActionMemoText(mMemoEditText.getText());
                            }

                            @Override
                            public void afterTextChanged(final Editable s) {

                                // The view model receives the currently focused view for its color
                                // update.
                                depositCheckFragmentViewModel.updateTextColor(getActivity().getCurrentFocus());
                                if (mMemoText != null && mMemoText.length() > 0)
                                    mMemoText = mMemoEditText.getText().toString();
                                mMemoTitleText.setVisibility(View.VISIBLE);
                                mMemoEditText.setVisibility(View.VISIBLE);
                                mMemoCharCount.setVisibility(View.VISIBLE);
                            }
                        });

                        // These observers follow the view's lifecycle, so they stop with the view;
                        // mMemoText from the first one is what makeDeposit sends.
                        depositCheckFragmentViewModel.getRdcActionMemoTextLiveData().observe(getViewLifecycleOwner(), memoText -> mMemoText = memoText);
                        depositCheckFragmentViewModel.getRdcActionMemoCharCountLiveData().observe(getViewLifecycleOwner(), charCount -> mMemoCharCount.setText(charCount));
                        depositCheckFragmentViewModel.getRdcMemoCharLimitTextColorLiveData().observe(getViewLifecycleOwner(), color -> mMemoCharCount.setTextColor(color));

                }
            }
        });
    }


    /**
     * For each side, no image shows its placeholder; an existing image is drawn through
     * setCameraImage, which also hides the placeholder.
     */
    private void setupCameraImages() {
        if (mFrontImage == null) {
            mCheckFrontImagePlaceholder.setVisibility(View.VISIBLE);
            mCheckFrontImageView.setVisibility(View.GONE);
        } else {
            setCameraImage(mFrontImage);
        }

        if (mBackImage == null) {
            mCheckBackImagePlaceholder.setVisibility(View.VISIBLE);
            mCheckBackImageView.setVisibility(View.GONE);
        } else {
            setCameraImage(mBackImage);
        }
    }

    /**
     * Shows the select prompt when no account is chosen, otherwise its nickname, color and
     * balance; it ends with updateButtonState because the account is one of the deposit
     * conditions.
     */
    private void setupAccountCard() {
        if (mAccount == null) {
            mAccountInfoLayout.setVisibility(View.GONE);
            mSelectAccountCTA.setVisibility(View.VISIBLE);
        } else {
            mAccountInfoLayout.setVisibility(View.VISIBLE);
            mSelectAccountCTA.setVisibility(View.GONE);
            final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);

            mAccountName.setText(mAccount.getAccountNickName());
            final CustomData custom = mAccount.getCustomData();

            // mutate gives this view its own drawable state, so recoloring it does not change
            // other users of the same background resource.
            GradientDrawable accountColor = (GradientDrawable)mAccountColor.getBackground().mutate();
            accountColor.setColor(AccountColorsKt.getColor(mAccount, getContext().getResources()));

            mAccountColor.setBackground(accountColor);

            // Balance source order: actual balance, then available balance with the available
            // indicator shown, then the "LedgerBalance" custom data string; when none is found the
            // value text is left as it was.
            BigDecimal balance = null;
            if (mAccount.getActualBalance() != null && mAccount.getActualBalance().getValue() != null) { // Try Actual (Ledger) Balance
                balance = mAccount.getActualBalance().getValue();
                mAvailableBalanceInd.setVisibility(View.INVISIBLE);
            } else if (mAccount.getAvailableBalance() != null && mAccount.getAvailableBalance().getValue() != null) { // Then Available Balance
                balance = mAccount.getAvailableBalance().getValue();
                mAvailableBalanceInd.setVisibility(View.VISIBLE);
            } else { // Just try Ledger Balance
                final String value = CustomDataUtil.getString(custom, "LedgerBalance");
                if (value != null) {
                    balance = new BigDecimal(value);
                }
                mAvailableBalanceInd.setVisibility(View.INVISIBLE);
            }
            if (balance != null) {
                mAccountValue.setText(currencyFormat.format(balance));
            }
        }
        updateButtonState();
    }

    /**
     * When permission is missing the request is sent and the launch resumes from
     * onRequestPermissionsResult instead.
     */
    private void launchCameraActivity(final boolean isFront) {
        if (checkCameraPermission(isFront)) {
            finishCameraLaunch(isFront);
        }
    }

    /**
     * Needs both the camera feature and a camera that opens now; a resource flag then picks the
     * capture workflow or the default camera, which is told whether a back image already exists.
     */
    private void finishCameraLaunch(final boolean isFront) {
        Timber.d("finishCameraLaunch: %b", isFront);

        if (getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) && canAccessCamera()) {
            if (getResources().getBoolean(R.bool.widget_remotedeposit_is_misnap_enabled)) {
                miSnapCapture(isFront);
            } else {
                Navigator.showDefaultCamera(this, isFront, (mBackImage != null), STANDARD_CAMERA_ACTIVITY_REQUEST_CODE);
            }
        } else {
            mListener.showError(getString(R.string.widget_remotedeposit_camera_unavailable_message));
        }
    }

    /**
     * Check if camera is available/accessible by the app
     *
     * @return cameraAvailable
     */
    public static boolean canAccessCamera() {
        // Any exception while opening means the camera is treated as unavailable; when Camera.open
        // returns null because there is no back-facing camera, the release call throws and also
        // lands in the catch.
        boolean canUseCamera;
        try {
            Camera camera = Camera.open();
            camera.release(); // Immediately release camera so other camera APIs can use it.
            canUseCamera = true;
        } catch (Exception e) {
            canUseCamera = false;
        }

        return canUseCamera;
    }

    /**
     * Second launches within three seconds of the last one are ignored by startMiSnapWorkflow.
     */
    private final static long PREVENT_DOUBLE_CLICK_TIME_MS = 3000;
    private static final int MISNAP_CAPTURE_ACTIVITY_REQUEST_CODE = 3;
    /**
     * Time of the last capture launch; it starts at 0, so the first launch always passes the
     * check.
     */
    private long mTime;

    /**
     * Saves the side before launching, since the returned result does not say which side it was
     * for.
     */
    private void miSnapCapture(boolean isFront) {
        this.isFront = isFront;
        if (this.isFront) {
            startMiSnapWorkflow("CheckFront");
        } else {
            startMiSnapWorkflow("CheckBack");
        }
    }

    /**
     * Passes the document type to the capture screen as the string form of a one-key JSON object,
     * for example {"MiSnapDocumentType":"CheckFront"}.
     */
    private void startMiSnapWorkflow(final String key) {
        if (System.currentTimeMillis() - mTime < PREVENT_DOUBLE_CLICK_TIME_MS) { //To prevent user double clicking on camera button we are using the time based approach to pass the camera icon double click.
            return;
        }

        // Stamped before launching, so a second tap inside the window returns early even if this
        // launch fails.
        mTime = System.currentTimeMillis();

        JSONObject sessionParams = null;

        try {
            sessionParams = new JSONObject();
            sessionParams.put("MiSnapDocumentType", key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Navigator.showMiSnapCamera(this, sessionParams.toString(), MISNAP_CAPTURE_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only the capture workflow's result is handled here; every other request code is ignored.
        switch (requestCode) {
            case MISNAP_CAPTURE_ACTIVITY_REQUEST_CODE:
                handleMiSnapResult(resultCode, data);
                break;

            case STANDARD_CAMERA_ACTIVITY_REQUEST_CODE:
                break;

            default:
                break;
        }
    }

    /**
     * Each missing piece (a result other than OK, no intent, no extras, no result code) ends
     * quietly with the form unchanged; only the two success codes turn the returned bytes into an
     * image.
     */
    private void handleMiSnapResult(final int resultCode, final Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            final Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }

            final String resultString = bundle.getString("com.miteksystems.misnap.ResultCode");
            if (resultString == null) {
                return;
            }

            switch (resultString) {
                case "SuccessStillCamera":
                case "SuccessVideo":
                    final byte[] capturedPicture = data.getByteArrayExtra("com.miteksystems.misnap.PICTURE");
                    if (isFront) {
                        mFrontImage = new RdcImage(capturedPicture, true);
                    } else {
                        mBackImage = new RdcImage(capturedPicture, false);
                    }
                    // Redraws both sides, which shows the new image through setCameraImage and
                    // updates the button.
                    setupCameraImages();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Decodes the display bytes and stores the image in the field for its own side, so images
     * arriving through events are kept as well as shown; empty or missing bytes only log a warning
     * and change nothing.
     */
    private void setCameraImage(final RdcImage image) {
        if (image != null) {
            final byte[] displayImage = image.getDisplayImage();
            if (displayImage != null && displayImage.length > 0) {
                final Bitmap bitmap = BitmapFactory.decodeByteArray(displayImage, 0, displayImage.length);
                if (image.isFront()) {
                    mFrontImage = image;
                    mCheckFrontImageView.setImageBitmap(bitmap);
                    mCheckFrontImageView.setVisibility(View.VISIBLE);
                    mCheckFrontImagePlaceholder.setVisibility(View.GONE);
                } else {
                    mBackImage = image;
                    mCheckBackImageView.setImageBitmap(bitmap);
                    mCheckBackImageView.setVisibility(View.VISIBLE);
                    mCheckBackImagePlaceholder.setVisibility(View.GONE);
                }
                // A new image may complete the conditions for depositing.
                updateButtonState();
            } else {
                Timber.w("Display Image was not populated.");
            }
        } else {
            Timber.w("Display Image was not populated.");
        }
    }

    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 102;
    /**
     * keeps the is front information between camera permission request and result
     */
    private boolean mIsFront;

    /**
     * Returns true only when the permission is already granted; otherwise it saves the side and
     * starts the system request, and the launch continues in the result callback.
     */
    private boolean checkCameraPermission(final boolean isFront) {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            mIsFront = isFront;
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // CAMERA permission is granted, so show camera
                finishCameraLaunch(mIsFront);
            } else {
                // CAMERA permission is denied, show rationale
                rationale();
            }
        }
        // Passed on to the superclass for every request code, including those not handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Shows an OK button and a settings button; only the settings button does anything, opening
     * this app's system settings page.
     */
    private void rationale() {
        final NortariaDialog dialog = NortariaDialog.newInstance(
                getString(R.string.widget_remotedeposit_camera_rationale_title),
                getString(R.string.widget_remotedeposit_camera_rationale_text),
                getString(android.R.string.ok), getString(R.string.widget_remotedeposit_camera_rationale_settings),
                null, false, null,
                false, true
        );
        dialog.setDialogClickListener(new NortariaDialog.DialogClickedCallBack() {
            @Override
            public void onDialogClicked(final int button, final Bundle sequenceData) {
                // The negative button is the settings button
                if (button == NortariaDialog.BUTTON_NEGATIVE) {
                    Navigator.launchApplicationDetailsSettings(getContext());
                }
            }
        });
        dialog.show(getFragmentManager(), "CAMERA UNAVAILABLE");
    }

    /**
     * Responses are ignored once the fragment is detached. A failed call with error code 499
     * replaces the screen with an access-denied error, a CORE_UNAVAILABLE sub code with a
     * core-unavailable error; other failures only log and keep the current limit.
     */
    private void refreshDailyLimit(final String accountId) {
        if (PermissionManager.getInstance() != null) {
            PermissionManager.getInstance().fetchDailyLimit(new Callback<List<Permission>>() {
                @Override
                public void onResponse(final Call<List<Permission>> call, final Response<List<Permission>> response) {
                    if (isAdded()) {
                        final List<Permission> permissions = response.body();
                        if (!response.isSuccessful() || permissions == null) {
                            Timber.e("onResponse: Failed fetching RDC limits");
                            final com.nortaria.api.cufx.data.v3.Errors.Error error = ErrorUtils.parseError(response);
                            if (error.getCode() != null && error.getCode().intValue() == 499) {
                                mListener.replaceFragment(ErrorFragment.newInstance(getString(R.string.widget_remotedeposit_access_denied_title), getString(R.string.widget_remotedeposit_access_denied)));
                                mProgressListener.hideProgress();
                            } else if (error.getSubCode() != null && "CORE_UNAVAILABLE".equalsIgnoreCase(error.getSubCode())) {
                                final String rdcName = DrawerUtils.getRDCName();
                                mListener.replaceFragment(ErrorFragment.newInstance(getString(R.string.widget_remotedeposit_error_core_unavailable_title, rdcName), getString(R.string.widget_remotedeposit_error_core_unavailable, rdcName)));
                                mProgressListener.hideProgress();
                            }
                        } else {
                            // Picks the first permission matching the RDC user predicate, or null
                            // when none does.
                            final Permission permission = Iterables.find(permissions, new PermissionManager.RDCUserPermissionPredicate(), null);
                            // When zero limits are respected, any configured limit is used as-is;
                            // otherwise limits below 1 are treated as no configured limit.
                            if (isRespectZeroRdcLimits() && hasDailyDepositLimitValue(permission)) {
                                 // Example: with the respect flag on, a configured limit of 0
                                 // becomes the limit, so any positive amount is over it; with the
                                 // flag off, 0 or 0.50 fails the compare to one and falls to
                                 // MAX_DEPOSIT.
                                 mDailyDepositLimit = permission.getMaxLimits().getDailyMax().getMaxAmount().getValue().doubleValue();
                            }   else if (hasDailyDepositLimitValue(permission) && permission.getMaxLimits().getDailyMax().getMaxAmount().getValue().compareTo(BigDecimal.ONE) >= 0) {
                                mDailyDepositLimit = permission.getMaxLimits().getDailyMax().getMaxAmount().getValue().doubleValue();
                            } else {
                                mDailyDepositLimit = MAX_DEPOSIT;
                                Timber.i("Could not find daily limit.");
                            }

                            // Example: a configured limit of 2,000,000,000 is capped to
                            // 1,000,000,000, which updateDepositLimitUI then shows as no limits.
                            if (mDailyDepositLimit > MAX_DEPOSIT) {
                                mDailyDepositLimit = MAX_DEPOSIT;
                            }

                            updateDepositLimitUI();
                            // An amount typed before the limit arrived is checked against it too.
                            final boolean overLimit = getAmountValue().doubleValue() > mDailyDepositLimit;
                            mAmount.setTextColor(ResourcesCompat.getColor(getResources(), overLimit ? R.color.errorRed : R.color.cardValueText, null));
                            mErrorBox.setVisibility(overLimit ? View.VISIBLE : View.GONE);
                            // The message is always refreshed to the new limit, even while the box
                            // stays hidden.
                            mErrorMessage.setText(getString(R.string.widget_remotedeposit_deposit_limit_error, NumberFormat.getCurrencyInstance(Locale.US).format(mDailyDepositLimit)));
                            updateButtonState();
                        }
                    }
                }

                @Override
                public void onFailure(final Call<List<Permission>> call, final Throwable t) {
                    // A network failure only logs; the limit keeps its previous value.
                    Timber.e(t);
                }
            }, accountId);
        }
    }

    /**
     * Walks the permission's limit chain and is true only when every level down to the amount
     * value is present.
     */
    private boolean hasDailyDepositLimitValue(final Permission permission) {
        return permission != null &&
                permission.getMaxLimits() != null &&
                permission.getMaxLimits().getDailyMax() != null &&
                permission.getMaxLimits().getDailyMax().getMaxAmount() != null &&
                permission.getMaxLimits().getDailyMax().getMaxAmount().getValue() != null;
    }

    /**
     * Reading resources needs an attached fragment; when detached, zero limits are not respected.
     */
    private boolean isRespectZeroRdcLimits() {
        if (isAdded()) {
            return getResources().getBoolean(R.bool.respect_zero_rdc_limits);
        } else {
            return false;
        }
    }

    /**
     * Example: a limit of 2500 is shown as "$2,500.00"; MAX_DEPOSIT shows the no-limits text; with
     * the hide flag set the label is left as the layout defines it.
     */
    private void updateDepositLimitUI() {
        if (isAdded()) {
            if (getResources().getBoolean(R.bool.widget_remotedeposit_hide_limits)) {
                return;
            }

            if (mDailyDepositLimit < MAX_DEPOSIT) {
                final NumberFormat formatter = NumberFormat.getCurrencyInstance(Locale.US);
                formatter.setMaximumFractionDigits(2);
                mDepositLimit.setText(getString(R.string.widget_remotedeposit_deposit_limit, formatter.format(mDailyDepositLimit)));
            } else {
                mDepositLimit.setText(R.string.widget_remotedeposit_no_limits);
            }
            mDepositLimit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All must hold: both images with raw data, an amount above zero, no visible error box, a
     * chosen account and no deposit in progress.
     */
    private boolean readyToDeposit() {
        boolean hasAllImages = mFrontImage != null && mBackImage != null;
        if (hasAllImages) {
            hasAllImages = mFrontImage.hasRawImage() && mBackImage.hasRawImage();
        }

        if (getAmountValue().compareTo(BigDecimal.ZERO) <= 0
                || mErrorBox.getVisibility() == View.VISIBLE
                || mAccount == null
                || mIsDepositing || !hasAllImages) {
            return false;
        }

        return true;
    }

    /**
     * Strips only the "$" and commas, which suits the watcher's output: "$1,234.56" becomes
     * 1234.56.
     */
    private BigDecimal getAmountValue() {
        final String amountText = mAmount.getText().toString().replace(CURRENCY_PREFIX, "").replace(",", "");
        return new BigDecimal(amountText);
    }

    private void updateButtonState() {
        mDepositButton.setText(mIsDepositing ? R.string.widget_remotedeposit_depositing_check_button_text : R.string.widget_remotedeposit_deposit_check_button_text);
        mDepositButton.setEnabled(readyToDeposit());
    }

    /**
     * The flag is set before the call so the button is disabled at once; depositCompleted or
     * depositFixableConfirmable clears it and hides the progress.
     */
    private void makeDeposit() {
        mProgressListener.showProgress();
        mIsDepositing = true;
        updateButtonState();
        RemoteDepositManager.getInstance().makeDeposit(
                mAccount.getAccountId(),
                getAmountValue(),
                mFrontImage,
                mBackImage,
                mMemoText);
    }

    /**
     * Sends a deposit again by its account id and rdi, as chosen from the fixable dialog.
     */
    private void resubmitDeposit(String accountId, String rdi) {
        mProgressListener.showProgress();
        mIsDepositing = true;
        updateButtonState();
        RemoteDepositManager.getInstance().resubmitDeposit(accountId, rdi);
    }

    private void resetState() {
        // The selected account is kept when Ensenta membership is enabled
        if (!getResources().getBoolean(R.bool.widget_remotedeposit_ensenta_membership_enabled)) {
            mAccount = null;
        }
        // Dropping both images also puts the placeholders back.
        mFrontImage = null;
        mBackImage = null;
        setupCameraImages();

        // Setting the text runs the amount watcher, which reformats it and checks it against the
        // limit.
        mAmount.setText(R.string.widget_remotedeposit_deposit_initial_amount);
        // Clearing focus hides the keyboard through the amount's focus listener.
        mAmount.clearFocus();
        mIsDepositing = false;
        updateButtonState();
        setupAccountCard();
    }

    /**
     * Hooks three content areas to the activity view model: a top banner and header and body
     * cards; each observer skips null values and hides its view when the content is dismissed.
     */
    private void setContentCards() {
        if (getActivity() != null && getActivity() instanceof MainActivity && activityViewModel != null) {

            activityViewModel.getContentTopRibbonLiveData().observe(getViewLifecycleOwner(), contentTopRibbonModel -> {
                if (contentTopRibbonModel != null) {
                    // A banner shows only when not dismissed and with text; showing it posts a
                    // "show" interaction, and dismissing it marks the model dismissed and posts
                    // "close".
                    if (!contentTopRibbonModel.getDismissed() && !TextUtils.isEmpty(contentTopRibbonModel.getText())){
                        activityViewModel.postInteractionAsync("show",contentTopRibbonModel);
                        mBannerNotification.setVisibility(View.VISIBLE);
                        mBannerNotification.setMessage(contentTopRibbonModel.getText());
                        mBannerNotification.setDismissable(contentTopRibbonModel.getDismissible());
                        mBannerNotification.setOnDismissListener( notification -> {
                            contentTopRibbonModel.setDismissed(true);
                            activityViewModel.postInteractionAsync("close",contentTopRibbonModel);
                        });
                        mBannerNotification.setOnExpandListener( bannerNotification -> {
                            activityViewModel.sendAnalyticsEvent("expand","content_headermessage");
                        });
                        mBannerNotification.setOnCollapseListener( bannerNotification -> {
                            activityViewModel.sendAnalyticsEvent("collapse","content_headermessage");
                        });
                    }else{
                        mBannerNotification.setVisibility(View.GONE);
                    }
                }
            });

            activityViewModel.getContentHeaderCardLiveData().observe(getViewLifecycleOwner(), contentCardViewModel -> {
                if (contentCardViewModel != null) {
                    if ( contentCardViewModel.getDismissed()){
                        mHeaderCard.setVisibility(View.GONE);
                    }else{
                        mHeaderCard.setVisibility(View.VISIBLE);
                        mHeaderCard.setViewModel(contentCardViewModel);
                        // One click observer per card: one from an earlier emission goes first.
                        contentCardViewModel.getCardClickedAction().removeObservers(getViewLifecycleOwner());
                        contentCardViewModel.getCardClickedAction().observe(getViewLifecycleOwner(), contentInterstitialModel -> {
                            // The interstitial opens only when both the clicked content and the
                            // card's area are present.
                            ContentArea contentArea = contentCardViewModel.getCardTypeLiveData().getValue();
                            if (contentInterstitialModel != null && contentArea != null) {
                                ((MainActivity) getActivity()).expandInterstitial(contentInterstitialModel, contentArea);
                            }
                        });
                    }
                }
            });

            activityViewModel.getContentBodyCardLiveData().observe(getViewLifecycleOwner(), contentCardViewModel -> {
                if (contentCardViewModel != null) {
                    if ( contentCardViewModel.getDismissed()){
                        mBodyCard.setVisibility(View.GONE);
                    }else{
                        mBodyCard.setVisibility(View.VISIBLE);
                        mBodyCard.setViewModel(contentCardViewModel);
                        // One click observer per card: one from an earlier emission goes first.
                        contentCardViewModel.getCardClickedAction().removeObservers(getViewLifecycleOwner());
                        contentCardViewModel.getCardClickedAction().observe(getViewLifecycleOwner(), contentInterstitialModel -> {
                            ContentArea contentArea = contentCardViewModel.getCardTypeLiveData().getValue();
                            if (contentInterstitialModel != null && contentArea != null) {
                                ((MainActivity) getActivity()).expandInterstitial(contentInterstitialModel, contentArea);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Hides a visible card whose view model was marked dismissed after it was shown.
     */
    private void checkForDismissedContentCards() {
        if (mHeaderCard.getVisibility() == View.VISIBLE && mHeaderCard.getViewModel() != null
                && mHeaderCard.getViewModel().getDismissed()){
            mHeaderCard.setVisibility(View.GONE);
        }
        if (mBodyCard.getVisibility() == View.VISIBLE && mBodyCard.getViewModel() != null
                && mBodyCard.getViewModel().getDismissed()){
            mBodyCard.setVisibility(View.GONE);
        }
    }

    /**
     * Sticky, so a choice made while this screen was replaced by SelectAccountFragment arrives on
     * resume; removing it afterwards stops it from being delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void accountChosen(final SelectAccountFragment.AccountSelectedEvent e) {
        mAccount = e.getAccount();
        setupAccountCard();

        Analytics.logEvent(getContext(), "select_account", "custom_event");
        EventBus.getDefault().removeStickyEvent(e);

        // With the membership flag on, history and limit are reloaded for the newly chosen
        // account.
        if (getResources().getBoolean(R.bool.widget_remotedeposit_ensenta_membership_enabled)) {
            RemoteDepositManager.getInstance().loadHistoryFromAPI(mAccount.getAccountId());
            refreshDailyLimit(mAccount.getAccountId());
        }
    }

    /**
     * The image's own side flag decides where setCameraImage stores it; the sticky event is
     * removed once used.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void frontPictureTaken(final CameraActivity.FrontImageCapturedEvent e) {
        setCameraImage(e.getCapturedImage());
        Analytics.logEvent(getContext(), "rdc_capture_front_image", "custom_event");
        EventBus.getDefault().removeStickyEvent(e);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void backPictureTaken(final CameraActivity.BackImageCapturedEvent e) {
        setCameraImage(e.getCapturedImage());
        Analytics.logEvent(getContext(), "rdc_capture_back_image", "custom_event");
        EventBus.getDefault().removeStickyEvent(e);
    }

    /**
     * Not sticky, so it is only seen while this screen is registered; the form is cleared either
     * way, and the activity tab is requested unless the user chose to deposit another check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void successDialogDismissed(final SuccessDialogFragment.DismissedEvent e) {
        resetState();
        if (!e.getDepositAnotherCheck()) {
            EventBus.getDefault().post(new TabbedFragment.ShowActivityEvent());
        }
    }

    /**
     * Whatever the status, the progress and flag are reset and the history and limit refreshed
     * before a success or error dialog is shown.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void depositCompleted(final RemoteDepositManager.MakeDepositCompletedEvent e) {
        // Sticky, so a result that came while this screen was paused is taken on resume, once.
        EventBus.getDefault().removeStickyEvent(e);
        mIsDepositing = false;
        updateButtonState();
        mProgressListener.hideProgress();

        // Update Remote Deposit History
        if (getResources().getBoolean(R.bool.widget_remotedeposit_ensenta_membership_enabled)) {
            // The history uses the membership account id while the limit uses the chosen account's
            // id.
            RemoteDepositManager.getInstance().refreshRemoteDepositHistory(EnsentaMembership.getAccountId());
            refreshDailyLimit(mAccount.getAccountId());
        } else {
            RemoteDepositManager.getInstance().refreshRemoteDepositHistory(null); // null Account Identifier
            refreshDailyLimit(null);
        }

        // Each empty field in the success dialog is replaced by the unknown-confirmation text.
        if (e.getStatus() == LoadDataCompletedEvent.SUCCESS) {
            // Successful rdc deposit
            final String maskedNumber = e.getMaskedAccountNumber();
            final String amount = e.getDollarAmount();
            final String confirmationNumber = e.getConfirmationNumber();

            SuccessDialogFragment.newInstance(
                    TextUtils.isEmpty(maskedNumber) ? getString(R.string.rdc_unknown_confirmation_number) : maskedNumber,
                    TextUtils.isEmpty(amount) ? getString(R.string.rdc_unknown_confirmation_number) : amount,
                    TextUtils.isEmpty(confirmationNumber) ? getString(R.string.rdc_unknown_confirmation_number) : confirmationNumber)
                    .show(getActivity().getSupportFragmentManager(), "fragment_success");

            Analytics.logEvent(getContext(), "rdc_submit_deposit", "custom_event", true);
        } else {
            // Error State
            String dialogTitle = getString(R.string.widget_remotedeposit_deposit_error_dialog_title_override);

            if(dialogTitle.isEmpty()){
                dialogTitle = (e.getErrorTitle() != null && !e.getErrorTitle().isEmpty()) // if an error is coming down
                        ? e.getErrorTitle() // use that error title
                        : getString(R.string.widget_remotedeposit_deposit_error_dialog_title); // else the default title
            }

            // Message order matches the title: override resource, then the backend message, then
            // the default message.
            final String overrideMessage = getString(R.string.widget_remotedeposit_unexpected_deposit_error_override);
            String message = !overrideMessage.isEmpty()
                    ? overrideMessage // if there is an override use it
                    : (e.getErrorMessage() != null && !e.getErrorMessage().isEmpty()) // if a backend error message is present
                        ? e.getErrorMessage() // use that message
                        : getString(R.string.widget_remotedeposit_unexpected_deposit_error); // else the default message

            final NortariaDialog dialog = NortariaDialog.newInstance(
                    dialogTitle,
                    message,
                    getString(android.R.string.ok),
                    null,
                    null, true, null,
                    false, false
            );
            dialog.show(getFragmentManager(), "SUBMISSION ERROR");

            Analytics.logEvent(getContext(), "rdc_submit_deposit", "custom_event", false);
        }
    }

    /**
     * Reached when a deposit has fixable or confirmable issues; the dialog lists them per side and
     * for the whole deposit, and submitting anyway resubmits by account id and rdi.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void depositFixableConfirmable(final RemoteDepositManager.MakeDepositFixableConfirmableEvent e) {
        EventBus.getDefault().removeStickyEvent(e);
        mIsDepositing = false;
        updateButtonState();
        mProgressListener.hideProgress();

        final FixableConfirmableDialogFragment dialog = FixableConfirmableDialogFragment.newInstance(
                e.getAccountId(), e.getRemoteDepositId(), e.getStatusAfx(),
                e.getDepositStatus(), e.getFrontIssues(), e.getBackIssues(),
                e.getDepositLevelIssues()
        );
        dialog.setDialogClickListener(new FixableConfirmableDialogFragment.DialogClickedCallBack() {

            @Override
            public void onTryAgain() {

            }

            @Override
            public void onSubmitAnyway(final String accountId, final String rdi) {
                resubmitDeposit(accountId, rdi);
            }
        });

        dialog.show(getFragmentManager(), "FixableConfirmableDialog");
    }

    @Override
    public void goBack() {

    }

    @Override
    public void onLeftToolbarButtonClicked(String leftButton) {

    }

    @Override
    public void onRightToolbarButtonClicked(String rightButton) {

    }
}
