/*
 * Binds the inline_caution_light_notification layout, whose root is itself an iris Notification.
 * bind checks for null, casts once and stores the same object both as rootView and as
 * inlineCautionLightNotification, so the two fields always refer to one view. Both inflate
 * overloads go through bind, the shorter one with no parent and no attaching.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortaria.iris.notification.Notification;

import com.nortaria.mobile.orb.R;

/**
 * View binding of inline_caution_light_notification. inlineCautionLightNotification is the root itself.
 */
public final class InlineCautionLightNotificationBinding implements ViewBinding {
  @NonNull
  private final Notification rootView;

  /**
   * The same object as rootView, exposed under the layout id's name for callers that use it by
   * that name.
   */
  @NonNull
  public final Notification inlineCautionLightNotification;

  private InlineCautionLightNotificationBinding(@NonNull Notification rootView, @NonNull Notification inlineCautionLightNotification) {
    this.rootView = rootView;
    this.inlineCautionLightNotification = inlineCautionLightNotification;
  }

  @Override
  @NonNull
  public Notification getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineCautionLightNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineCautionLightNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the Notification itself; inflating attached would return
    // the parent instead.
    View root = inflater.inflate(R.layout.inline_caution_light_notification, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineCautionLightNotificationBinding bind(@NonNull View rootView) {
    // A null view is rejected with the message "rootView"; a non-null view of another type fails
    // with ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Notification inlineCautionLightNotification = (Notification) rootView;

    return new InlineCautionLightNotificationBinding((Notification) rootView, inlineCautionLightNotification);
  }
}
