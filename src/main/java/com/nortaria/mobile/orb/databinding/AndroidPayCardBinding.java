/*
 * Binds the payment card layout: an icon, a title, a barrier, a decline button, and two included
 * button layouts that are wrapped in their own binding classes. inflate attaches the layout into a
 * required parent and binds against that parent. bind finds each view by ID in a fixed order and
 * throws if any one is missing.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

import java.util.Objects;

public final class AndroidPayCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionableAlertIcon;

  @NonNull
  public final TextView addAPaymentTitle;

  @NonNull
  public final Barrier buttonBarrier;

  /**
   * Stored as a nested binding built from the include's root view, not as the raw view.
   */
  @NonNull
  public final GooglepayButtonBinding googlePayButton;

  @NonNull
  public final Button noThanksButton;

  @NonNull
  public final SamsungpayButtonBinding samsungPayButton;

  private AndroidPayCardBinding(@NonNull View rootView, @NonNull ImageView actionableAlertIcon,
      @NonNull TextView addAPaymentTitle, @NonNull Barrier buttonBarrier,
      @NonNull GooglepayButtonBinding googlePayButton, @NonNull Button noThanksButton,
      @NonNull SamsungpayButtonBinding samsungPayButton) {
    this.rootView = rootView;
    this.actionableAlertIcon = actionableAlertIcon;
    this.addAPaymentTitle = addAPaymentTitle;
    this.buttonBarrier = buttonBarrier;
    this.googlePayButton = googlePayButton;
    this.noThanksButton = noThanksButton;
    this.samsungPayButton = samsungPayButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AndroidPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The views are attached to parent, and parent then becomes this binding's root.
    inflater.inflate(R.layout.android_pay_card, parent);
    return bind(parent);
  }

  @NonNull
  public static AndroidPayCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.nymeocu.nymeocu.R.id.actionable_alert_icon;
      ImageView actionableAlertIcon = rootView.findViewById(id);
      if (actionableAlertIcon == null) {
        break missingId;
      }

      id = R.id.add_a_payment_title;
      TextView addAPaymentTitle = rootView.findViewById(id);
      if (addAPaymentTitle == null) {
        break missingId;
      }

      id = R.id.button_barrier;
      Barrier buttonBarrier = rootView.findViewById(id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.google_pay_button;
      View googlePayButton = rootView.findViewById(id);
      if (googlePayButton == null) {
        break missingId;
      }
      // The include root is handed to the nested bind only after it has been found. If that call
      // throws, the exception passes straight out of this method and the remaining lookups are not
      // attempted.
      GooglepayButtonBinding binding_googlePayButton = GooglepayButtonBinding.bind(googlePayButton);

      id = com.nymeocu.nymeocu.R.id.no_thanks_button;
      Button noThanksButton = rootView.findViewById(id);
      if (noThanksButton == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.samsung_pay_button;
      View samsungPayButton = rootView.findViewById(id);
      if (samsungPayButton == null) {
        break missingId;
      }
      // Same pattern as the Google Pay include: the view is found and checked here, then wrapped
      // by its own binding class.
      SamsungpayButtonBinding binding_samsungPayButton = SamsungpayButtonBinding.bind(samsungPayButton);

      // The arguments follow the constructor's order, with the nested bindings in place of the raw
      // include views.
      return new AndroidPayCardBinding(rootView, actionableAlertIcon, addAPaymentTitle, buttonBarrier, binding_googlePayButton, noThanksButton, binding_samsungPayButton);
    }
    // id holds the last ID tried, so for example a missing samsung_pay_button is reported by that
    // name. A failure inside a nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
