/*
 * Holds typed references to the views of the remote deposit check layout, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, and bind can also take a view that
 * was inflated elsewhere. bind finds each required view by id under the given root and passes them
 * all, with the root, to the private constructor. Every field is final and set once, so a binding
 * reflects one inflated tree for as long as it lives. If any required view is absent, bind throws
 * an exception naming the first missing id instead of returning a partial binding.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.nortaria.iris.notification.BannerNotification;
import com.nortaria.mobile.common.content.view.ContentCard;
import com.nortaria.mobile.common.ui.CustomFontTextView;
import com.nortaria.mobile.orb.R;

/**
 * Only bind can create instances, because the constructor is private, so each instance has already
 * passed every lookup check.
 */
public final class WidgetRemotedepositDepositCheckBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and reached through getRoot, while each public field
   * points into its subtree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final View accountColor;

  @NonNull
  public final LinearLayout accountInfoLayout;

  @NonNull
  public final CustomFontTextView accountName;

  @NonNull
  public final CustomFontTextView accountValue;

  @NonNull
  public final EditText amount;

  @NonNull
  public final CustomFontTextView availableBalanceIndicator;

  @NonNull
  public final BannerNotification bannerNotification;

  @NonNull
  public final ContentCard bodyCard;

  @NonNull
  public final ImageView checkBackImage;

  @NonNull
  public final ImageView checkBackImagePlaceholder;

  @NonNull
  public final CustomFontTextView checkBackLabel;

  @NonNull
  public final LinearLayout checkBackPlaceholder;

  @NonNull
  public final ImageView checkFrontImage;

  @NonNull
  public final ImageView checkFrontImagePlaceholder;

  @NonNull
  public final CustomFontTextView checkFrontLabel;

  @NonNull
  public final LinearLayout checkFrontPlaceholder;

  @NonNull
  public final LinearLayout checkImagesCard;

  @NonNull
  public final LinearLayout depositAccountCard;

  @NonNull
  public final CustomFontTextView depositCheckButton;

  @NonNull
  public final CustomFontTextView depositLimit;

  @NonNull
  public final ContentCard headerCard;

  @NonNull
  public final TextView rdcMemoActionCharCount;

  @NonNull
  public final AppCompatEditText rdcMemoActionEditText;

  @NonNull
  public final TextView rdcMemoActionTitle;

  @NonNull
  public final LinearLayout rdcRootLayout;

  @NonNull
  public final CustomFontTextView selectAccountCta;

  /**
   * Takes the views in the order bind found them and checks nothing itself, so the non-null
   * contract of every field depends on bind.
   */
  private WidgetRemotedepositDepositCheckBinding(@NonNull ScrollView rootView,
      @NonNull View accountColor, @NonNull LinearLayout accountInfoLayout,
      @NonNull CustomFontTextView accountName, @NonNull CustomFontTextView accountValue,
      @NonNull EditText amount, @NonNull CustomFontTextView availableBalanceIndicator,
      @NonNull BannerNotification bannerNotification, @NonNull ContentCard bodyCard,
      @NonNull ImageView checkBackImage, @NonNull ImageView checkBackImagePlaceholder,
      @NonNull CustomFontTextView checkBackLabel, @NonNull LinearLayout checkBackPlaceholder,
      @NonNull ImageView checkFrontImage, @NonNull ImageView checkFrontImagePlaceholder,
      @NonNull CustomFontTextView checkFrontLabel, @NonNull LinearLayout checkFrontPlaceholder,
      @NonNull LinearLayout checkImagesCard, @NonNull LinearLayout depositAccountCard,
      @NonNull CustomFontTextView depositCheckButton, @NonNull CustomFontTextView depositLimit,
      @NonNull ContentCard headerCard, @NonNull TextView rdcMemoActionCharCount,
      @NonNull AppCompatEditText rdcMemoActionEditText, @NonNull TextView rdcMemoActionTitle,
      @NonNull LinearLayout rdcRootLayout, @NonNull CustomFontTextView selectAccountCta) {
    this.rootView = rootView;
    this.accountColor = accountColor;
    this.accountInfoLayout = accountInfoLayout;
    this.accountName = accountName;
    this.accountValue = accountValue;
    this.amount = amount;
    this.availableBalanceIndicator = availableBalanceIndicator;
    this.bannerNotification = bannerNotification;
    this.bodyCard = bodyCard;
    this.checkBackImage = checkBackImage;
    this.checkBackImagePlaceholder = checkBackImagePlaceholder;
    this.checkBackLabel = checkBackLabel;
    this.checkBackPlaceholder = checkBackPlaceholder;
    this.checkFrontImage = checkFrontImage;
    this.checkFrontImagePlaceholder = checkFrontImagePlaceholder;
    this.checkFrontLabel = checkFrontLabel;
    this.checkFrontPlaceholder = checkFrontPlaceholder;
    this.checkImagesCard = checkImagesCard;
    this.depositAccountCard = depositAccountCard;
    this.depositCheckButton = depositCheckButton;
    this.depositLimit = depositLimit;
    this.headerCard = headerCard;
    this.rdcMemoActionCharCount = rdcMemoActionCharCount;
    this.rdcMemoActionEditText = rdcMemoActionEditText;
    this.rdcMemoActionTitle = rdcMemoActionTitle;
    this.rdcRootLayout = rdcRootLayout;
    this.selectAccountCta = selectAccountCta;
  }

  /**
   * The return type is narrowed from View to ScrollView, so callers can use scrolling methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the XML layout params of the root are not resolved against any container,
   * and the view comes back detached for the caller to add.
   */
  @NonNull
  public static WidgetRemotedepositDepositCheckBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRemotedepositDepositCheckBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params suited to it. attachToRoot is
    // always false because with true the inflater would return the parent, and bind must receive
    // the layout's own root.
    View root = inflater.inflate(R.layout.widget_remotedeposit_deposit_check, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only on one made by inflate. The root
   * itself must also be a ScrollView for the final cast.
   */
  @NonNull
  public static WidgetRemotedepositDepositCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first required view that is missing.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and only a run with no failures reaches the return. For example, if both amount and
    // deposit_limit are absent, lookups stop at R.id.amount, and only that name appears in the
    // message.
    missingId: {
      // account_color and account_name are read from the R class of another package rather than
      // from this module's R. findViewById only compares the integer ids, so the lookup works the
      // same way.
      id = com.nymeocu.nymeocu.R.id.account_color;
      View accountColor = rootView.findViewById(id);
      if (accountColor == null) {
        break missingId;
      }

      id = R.id.account_info_layout;
      // findViewById is generic, so the result is cast to the declared type at this assignment. A
      // view of another class under this id throws ClassCastException rather than reaching the
      // null check.
      LinearLayout accountInfoLayout = rootView.findViewById(id);
      if (accountInfoLayout == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.account_name;
      CustomFontTextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_value;
      CustomFontTextView accountValue = rootView.findViewById(id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.available_balance_indicator;
      CustomFontTextView availableBalanceIndicator = rootView.findViewById(id);
      if (availableBalanceIndicator == null) {
        break missingId;
      }

      id = R.id.banner_notification;
      BannerNotification bannerNotification = rootView.findViewById(id);
      if (bannerNotification == null) {
        break missingId;
      }

      id = R.id.body_card;
      ContentCard bodyCard = rootView.findViewById(id);
      if (bodyCard == null) {
        break missingId;
      }

      id = R.id.check_back_image;
      ImageView checkBackImage = rootView.findViewById(id);
      if (checkBackImage == null) {
        break missingId;
      }

      id = R.id.check_back_image_placeholder;
      ImageView checkBackImagePlaceholder = rootView.findViewById(id);
      if (checkBackImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.check_back_label;
      CustomFontTextView checkBackLabel = rootView.findViewById(id);
      if (checkBackLabel == null) {
        break missingId;
      }

      id = R.id.check_back_placeholder;
      LinearLayout checkBackPlaceholder = rootView.findViewById(id);
      if (checkBackPlaceholder == null) {
        break missingId;
      }

      id = R.id.check_front_image;
      ImageView checkFrontImage = rootView.findViewById(id);
      if (checkFrontImage == null) {
        break missingId;
      }

      id = R.id.check_front_image_placeholder;
      ImageView checkFrontImagePlaceholder = rootView.findViewById(id);
      if (checkFrontImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.check_front_label;
      CustomFontTextView checkFrontLabel = rootView.findViewById(id);
      if (checkFrontLabel == null) {
        break missingId;
      }

      id = R.id.check_front_placeholder;
      LinearLayout checkFrontPlaceholder = rootView.findViewById(id);
      if (checkFrontPlaceholder == null) {
        break missingId;
      }

      id = R.id.check_images_card;
      LinearLayout checkImagesCard = rootView.findViewById(id);
      if (checkImagesCard == null) {
        break missingId;
      }

      id = R.id.deposit_account_card;
      LinearLayout depositAccountCard = rootView.findViewById(id);
      if (depositAccountCard == null) {
        break missingId;
      }

      id = R.id.deposit_check_button;
      CustomFontTextView depositCheckButton = rootView.findViewById(id);
      if (depositCheckButton == null) {
        break missingId;
      }

      id = R.id.deposit_limit;
      CustomFontTextView depositLimit = rootView.findViewById(id);
      if (depositLimit == null) {
        break missingId;
      }

      id = R.id.header_card;
      ContentCard headerCard = rootView.findViewById(id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.rdc_memo_action_char_count;
      TextView rdcMemoActionCharCount = rootView.findViewById(id);
      if (rdcMemoActionCharCount == null) {
        break missingId;
      }

      id = R.id.rdc_memo_action_edit_text;
      // This lookup needs an AppCompatEditText, so a plain EditText under this id fails the cast
      // at this assignment.
      AppCompatEditText rdcMemoActionEditText = rootView.findViewById(id);
      if (rdcMemoActionEditText == null) {
        break missingId;
      }

      id = R.id.rdc_memo_action_title;
      TextView rdcMemoActionTitle = rootView.findViewById(id);
      if (rdcMemoActionTitle == null) {
        break missingId;
      }

      id = R.id.rdc_root_layout;
      LinearLayout rdcRootLayout = rootView.findViewById(id);
      if (rdcRootLayout == null) {
        break missingId;
      }

      id = R.id.select_account_cta;
      CustomFontTextView selectAccountCta = rootView.findViewById(id);
      if (selectAccountCta == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ScrollView fails with
      // ClassCastException even after every lookup has succeeded.
      return new WidgetRemotedepositDepositCheckBinding((ScrollView) rootView, accountColor,
          accountInfoLayout, accountName, accountValue, amount, availableBalanceIndicator,
          bannerNotification, bodyCard, checkBackImage, checkBackImagePlaceholder, checkBackLabel,
          checkBackPlaceholder, checkFrontImage, checkFrontImagePlaceholder, checkFrontLabel,
          checkFrontPlaceholder, checkImagesCard, depositAccountCard, depositCheckButton, depositLimit,
          headerCard, rdcMemoActionCharCount, rdcMemoActionEditText, rdcMemoActionTitle,
          rdcRootLayout, selectAccountCta);
    }
    // getResourceName turns the integer back into its package:type/entry form, ending in id/ and
    // the view's name, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks a view this binding requires, and no
    // binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
