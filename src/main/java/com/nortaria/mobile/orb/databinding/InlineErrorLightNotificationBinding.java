/*
 * Binds the inline_error_light_notification layout, whose root is itself an iris Notification.
 * bind validates and casts the given view once, then stores it as both rootView and
 * inlineErrorLightNotification, so getRoot() and that field are the same object. Both inflate
 * overloads end in bind, the one-argument form with no parent and no attaching.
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
 * View binding of inline_error_light_notification. inlineErrorLightNotification is the root itself.
 */
public final class InlineErrorLightNotificationBinding implements ViewBinding {
  @NonNull
  private final Notification rootView;

  /**
   * Identical to rootView; it exists so the view can be reached by the id-derived name.
   */
  @NonNull
  public final Notification inlineErrorLightNotification;

  private InlineErrorLightNotificationBinding(@NonNull Notification rootView, @NonNull Notification inlineErrorLightNotification) {
    this.rootView = rootView;
    this.inlineErrorLightNotification = inlineErrorLightNotification;
  }

  @Override
  @NonNull
  public Notification getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineErrorLightNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineErrorLightNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so root is the Notification, not parent; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.inline_error_light_notification, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineErrorLightNotificationBinding bind(@NonNull View rootView) {
    // A null view yields NullPointerException("rootView"); a non-Notification view fails at the
    // cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    Notification inlineErrorLightNotification = (Notification) rootView;

    return new InlineErrorLightNotificationBinding((Notification) rootView, inlineErrorLightNotification);
  }
}
