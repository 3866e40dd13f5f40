/*
 * Binds the rv_design_my_places layout to typed fields: a place card with an ad view, an image
 * card, a loading spinner, and text views for title, description, distance, poster and rating.
 * Either inflate overload inflates the layout and passes its root to bind. Callers can also call
 * bind on a view they inflated themselves. bind looks up all eleven child ids before building the
 * object, so a binding exists only when every view was found; otherwise it throws. The fields are
 * final and set once in the private constructor, so each binding stays tied to the views it was
 * built from.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdView;
import com.talletra.weekendsomewhere.R;

public final class RvDesignMyPlacesBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CardView cvImageCv;

  @NonNull
  public final ImageView ivProfileImageSliderRvDesignMyLocations;

  @NonNull
  public final LinearLayout llNamePostedNameRating;

  @NonNull
  public final CardView mainCv;

  @NonNull
  public final SpinKitView rvImageSpinKit;

  @NonNull
  public final TextView tvDescriptionRvDesignMyLocations;

  @NonNull
  public final TextView tvDistanceRvDesignMyLocations;

  @NonNull
  public final TextView tvPostedByRvDesignMyLocations;

  @NonNull
  public final TextView tvRatingRvDesignMyLocations;

  @NonNull
  public final TextView tvTitleRvDesignMyLocations;

  /**
   * Private so that only bind builds an instance, after every view has been checked as non-null.
   */
  private RvDesignMyPlacesBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull CardView cvImageCv, @NonNull ImageView ivProfileImageSliderRvDesignMyLocations,
      @NonNull LinearLayout llNamePostedNameRating, @NonNull CardView mainCv,
      @NonNull SpinKitView rvImageSpinKit, @NonNull TextView tvDescriptionRvDesignMyLocations,
      @NonNull TextView tvDistanceRvDesignMyLocations,
      @NonNull TextView tvPostedByRvDesignMyLocations,
      @NonNull TextView tvRatingRvDesignMyLocations, @NonNull TextView tvTitleRvDesignMyLocations) {
    this.rootView = rootView;
    this.adView = adView;
    this.cvImageCv = cvImageCv;
    this.ivProfileImageSliderRvDesignMyLocations = ivProfileImageSliderRvDesignMyLocations;
    this.llNamePostedNameRating = llNamePostedNameRating;
    this.mainCv = mainCv;
    this.rvImageSpinKit = rvImageSpinKit;
    this.tvDescriptionRvDesignMyLocations = tvDescriptionRvDesignMyLocations;
    this.tvDistanceRvDesignMyLocations = tvDistanceRvDesignMyLocations;
    this.tvPostedByRvDesignMyLocations = tvPostedByRvDesignMyLocations;
    this.tvRatingRvDesignMyLocations = tvRatingRvDesignMyLocations;
    this.tvTitleRvDesignMyLocations = tvTitleRvDesignMyLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere and has no container against which to
   * resolve its layout parameters.
   */
  @NonNull
  public static RvDesignMyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDesignMyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent, if any, only supplies the root's layout
    // parameters. Attaching is done separately below because inflating with true would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.rv_design_my_places, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static RvDesignMyPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and id is overwritten before each lookup, so after a
      // break it holds the one that failed. For example, if adView is found but cv_image_cv is
      // not, the block exits at the second check and the message names cv_image_cv.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cv_image_cv;
      CardView cvImageCv = ViewBindings.findChildViewById(rootView, id);
      if (cvImageCv == null) {
        break missingId;
      }

      id = R.id.iv_profile_image_slider_rv_design_my_locations;
      ImageView ivProfileImageSliderRvDesignMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImageSliderRvDesignMyLocations == null) {
        break missingId;
      }

      id = R.id.ll_name_posted_name_rating;
      LinearLayout llNamePostedNameRating = ViewBindings.findChildViewById(rootView, id);
      if (llNamePostedNameRating == null) {
        break missingId;
      }

      id = R.id.main_cv;
      CardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.rv_image_spin_kit;
      SpinKitView rvImageSpinKit = ViewBindings.findChildViewById(rootView, id);
      if (rvImageSpinKit == null) {
        break missingId;
      }

      id = R.id.tv_description_rv_design_my_locations;
      TextView tvDescriptionRvDesignMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRvDesignMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_distance_rv_design_my_locations;
      TextView tvDistanceRvDesignMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceRvDesignMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_posted_by_rv_design_my_locations;
      TextView tvPostedByRvDesignMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedByRvDesignMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_rating_rv_design_my_locations;
      TextView tvRatingRvDesignMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingRvDesignMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_title_rv_design_my_locations;
      TextView tvTitleRvDesignMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRvDesignMyLocations == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast assumes the layout's root
      // element is a LinearLayout.
      return new RvDesignMyPlacesBinding((LinearLayout) rootView, adView, cvImageCv,
          ivProfileImageSliderRvDesignMyLocations, llNamePostedNameRating, mainCv, rvImageSpinKit,
          tvDescriptionRvDesignMyLocations, tvDistanceRvDesignMyLocations,
          tvPostedByRvDesignMyLocations, tvRatingRvDesignMyLocations, tvTitleRvDesignMyLocations);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
