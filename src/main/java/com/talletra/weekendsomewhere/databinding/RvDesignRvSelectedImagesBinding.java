/*
 * Binds the rv_design_rv_selected_images layout to typed fields: a card holding a selected image
 * and a delete icon, under a RelativeLayout root. Both inflate overloads inflate the layout and
 * pass its root to bind. bind checks the three child ids in order and builds the binding only when
 * all are present. Otherwise it throws with the name of the first one missing.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

public final class RvDesignRvSelectedImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivDeleteVerticalRvDesign;

  @NonNull
  public final ImageView ivSelectedImageRvSelectedImagesDesign;

  private RvDesignRvSelectedImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivDeleteVerticalRvDesign,
      @NonNull ImageView ivSelectedImageRvSelectedImagesDesign) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivDeleteVerticalRvDesign = ivDeleteVerticalRvDesign;
    this.ivSelectedImageRvSelectedImagesDesign = ivSelectedImageRvSelectedImagesDesign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDesignRvSelectedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDesignRvSelectedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned root is the layout's own
    // RelativeLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.rv_design_rv_selected_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDesignRvSelectedImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order is cardView, then the delete icon, then the selected image. If cardView is
      // present but iv_delete_vertical_rv_design is absent, the message names the delete icon's id
      // and the third lookup is never made.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_delete_vertical_rv_design;
      ImageView ivDeleteVerticalRvDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteVerticalRvDesign == null) {
        break missingId;
      }

      id = R.id.iv_selected_image_rv_selected_images_design;
      ImageView ivSelectedImageRvSelectedImagesDesign = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImageRvSelectedImagesDesign == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new RvDesignRvSelectedImagesBinding((RelativeLayout) rootView, cardView,
          ivDeleteVerticalRvDesign, ivSelectedImageRvSelectedImagesDesign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
