/*
 * Binds the report fraud fragment layout, which has one required IrisTextView under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind returns a binding only when that text
 * view is found, and otherwise throws with its resource name. The single field is final and set
 * once.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.iris.textview.IrisTextView;

import com.nortaria.mobile.orb.R;

/**
 * View binding of digital_id_report_fraud_fragment.
 */
public final class DigitalIdReportFraudFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IrisTextView reportFraudBody;

  private DigitalIdReportFraudFragmentBinding(@NonNull LinearLayout rootView, @NonNull IrisTextView reportFraudBody) {
    this.rootView = rootView;
    this.reportFraudBody = reportFraudBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalIdReportFraudFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalIdReportFraudFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Adding to the
    // parent happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.digital_id_report_fraud_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalIdReportFraudFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id already
    // set to the missing view's ID.
    missingId: {
      id = com.nymeocu.nymeocu.R.id.report_fraud_body;
      IrisTextView reportFraudBody = rootView.findViewById(com.nymeocu.nymeocu.R.id.report_fraud_body);
      if (reportFraudBody == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DigitalIdReportFraudFragmentBinding((LinearLayout) rootView, reportFraudBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
