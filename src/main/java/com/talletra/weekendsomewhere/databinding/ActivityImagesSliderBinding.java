/*
 * Holds the image slider screen's three child views, a ViewPager, a dots row and the
 * ConstraintLayout around them, as typed fields of one holder. Both inflate methods hand the new
 * root to bind, which checks each id in turn and throws, naming the first one it cannot find.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talletra.weekendsomewhere.R;

public final class ActivityImagesSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clViewImageScreen;

  @NonNull
  public final LinearLayout llDotsBtn;

  /**
   * The holder only stores the pager; it shows pages once the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager vpOnBoardingSlider;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already been checked for null.
   */
  private ActivityImagesSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clViewImageScreen, @NonNull LinearLayout llDotsBtn,
      @NonNull ViewPager vpOnBoardingSlider) {
    this.rootView = rootView;
    this.clViewImageScreen = clViewImageScreen;
    this.llDotsBtn = llDotsBtn;
    this.vpOnBoardingSlider = vpOnBoardingSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagesSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagesSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the inflated view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_images_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only these three ids and the root's class are checked, so any RelativeLayout tree that
   * contains all three ids binds successfully.
   */
  @NonNull
  public static ActivityImagesSliderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.cl_view_image_screen;
      ConstraintLayout clViewImageScreen = ViewBindings.findChildViewById(rootView, id);
      if (clViewImageScreen == null) {
        break missingId;
      }

      id = R.id.ll_dots_btn;
      LinearLayout llDotsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDotsBtn == null) {
        break missingId;
      }

      id = R.id.vp_on_boarding_slider;
      ViewPager vpOnBoardingSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoardingSlider == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a rootView that is not a RelativeLayout
      // fails the cast here with ClassCastException.
      return new ActivityImagesSliderBinding((RelativeLayout) rootView, clViewImageScreen,
          llDotsBtn, vpOnBoardingSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
