/*
 * Binds the rv_header_category layout, an image and a title text view under a RelativeLayout root,
 * to typed fields. inflate creates the view tree detached, optionally adds it to the given parent,
 * and passes the root to bind. bind requires both child ids to resolve before building the object,
 * and otherwise throws naming the missing id.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

public final class RvHeaderCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvImageRvBrowsePlacesHomeHeader;

  @NonNull
  public final TextView tvTitleRvBrowsePlacesHomeHeader;

  private RvHeaderCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvImageRvBrowsePlacesHomeHeader,
      @NonNull TextView tvTitleRvBrowsePlacesHomeHeader) {
    this.rootView = rootView;
    this.tvImageRvBrowsePlacesHomeHeader = tvImageRvBrowsePlacesHomeHeader;
    this.tvTitleRvBrowsePlacesHomeHeader = tvTitleRvBrowsePlacesHomeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container to resolve its layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_header_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The image is checked before the title, so when both are absent the exception names
      // tv_image_rv_browse_places_home_header.
      id = R.id.tv_image_rv_browse_places_home_header;
      ImageView tvImageRvBrowsePlacesHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvImageRvBrowsePlacesHomeHeader == null) {
        break missingId;
      }

      id = R.id.tv_title_rv_browse_places_home_header;
      TextView tvTitleRvBrowsePlacesHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRvBrowsePlacesHomeHeader == null) {
        break missingId;
      }

      return new RvHeaderCategoryBinding((RelativeLayout) rootView, tvImageRvBrowsePlacesHomeHeader,
          tvTitleRvBrowsePlacesHomeHeader);
    }
    // Only reached after a break; id holds whichever lookup failed, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
