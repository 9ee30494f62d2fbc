/*
 * Binds the content card layout. The category label, image and title are required, while two
 * barriers and the learn-more label may be absent. inflate attaches the layout into a required
 * parent and binds against that parent. bind records null for a missing optional view and throws
 * for a missing required one.
 */
package com.nortaria.mobile.orb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.nortaria.mobile.orb.R;

import java.util.Objects;

public final class ContentCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the layout in use has no view with this ID, so callers must check before using it.
   * The same holds for barrier2 and contentCardLearnMoreLabel.
   */
  @Nullable
  public final Barrier barrier1;

  @Nullable
  public final Barrier barrier2;

  @NonNull
  public final TextView contentCardCategoryLabel;

  @NonNull
  public final ImageView contentCardImg;

  @Nullable
  public final TextView contentCardLearnMoreLabel;

  @NonNull
  public final TextView contentCardTitleLabel;

  private ContentCardBinding(@NonNull View rootView, @Nullable Barrier barrier1,
      @Nullable Barrier barrier2, @NonNull TextView contentCardCategoryLabel,
      @NonNull ImageView contentCardImg, @Nullable TextView contentCardLearnMoreLabel,
      @NonNull TextView contentCardTitleLabel) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.contentCardCategoryLabel = contentCardCategoryLabel;
    this.contentCardImg = contentCardImg;
    this.contentCardLearnMoreLabel = contentCardLearnMoreLabel;
    this.contentCardTitleLabel = contentCardTitleLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.content_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ContentCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional views: absent in some layout variants
      Barrier barrier1 = rootView.findViewById(R.id.barrier1);

      Barrier barrier2 = rootView.findViewById(R.id.barrier2);

      id = com.nymeocu.nymeocu.R.id.content_card_category_label;
      TextView contentCardCategoryLabel = rootView.findViewById(id);
      if (contentCardCategoryLabel == null) {
        break missingId;
      }

      id = com.nymeocu.nymeocu.R.id.content_card_img;
      ImageView contentCardImg = rootView.findViewById(id);
      if (contentCardImg == null) {
        break missingId;
      }

      // The ID is passed directly rather than through id, so a missing learn-more label neither
      // breaks out of the block nor can be named in the error message.
      TextView contentCardLearnMoreLabel = rootView.findViewById(R.id.content_card_learn_more_label);

      id = com.nymeocu.nymeocu.R.id.content_card_title_label;
      TextView contentCardTitleLabel = rootView.findViewById(id);
      if (contentCardTitleLabel == null) {
        break missingId;
      }

      // The optional fields may be null here; the required ones are known to be set by the checks
      // above.
      return new ContentCardBinding(rootView, barrier1, barrier2, contentCardCategoryLabel,
          contentCardImg, contentCardLearnMoreLabel, contentCardTitleLabel);
    }
    // id only ever holds a required view's ID, so the message names whichever of the category
    // label, image or title was first found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
