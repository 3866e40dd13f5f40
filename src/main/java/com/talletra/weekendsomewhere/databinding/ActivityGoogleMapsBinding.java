/*
 * Binds R.layout.activity_google_maps to typed fields, including a RippleBackground from the
 * com.skyfishjy library, a Button, an ImageView, a LinearLayout, a ProgressBar, a MaterialToolbar
 * and three TextViews. Either inflate builds the tree and passes its root to bind. bind looks up
 * the nine ids one after another and breaks out at the first missing one. Only a complete set
 * yields an instance. The root and all fields are final, so each binding belongs to exactly one
 * inflated tree.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.R;
import com.skyfishjy.library.RippleBackground;

public final class ActivityGoogleMapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RippleBackground content;

  @NonNull
  public final TextView draggResult;

  @NonNull
  public final Button icSaveProceed;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final LinearLayout llAb;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final TextView tvHeaderPost;

  private ActivityGoogleMapsBinding(@NonNull RelativeLayout rootView,
      @NonNull RippleBackground content, @NonNull TextView draggResult,
      @NonNull Button icSaveProceed, @NonNull ImageView imgPin, @NonNull LinearLayout llAb,
      @NonNull ProgressBar proBar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAlertTitle, @NonNull TextView tvHeaderPost) {
    this.rootView = rootView;
    this.content = content;
    this.draggResult = draggResult;
    this.icSaveProceed = icSaveProceed;
    this.imgPin = imgPin;
    this.llAb = llAb;
    this.proBar = proBar;
    this.toolbar = toolbar;
    this.tvAlertTitle = tvAlertTitle;
    this.tvHeaderPost = tvHeaderPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent, so bind receives the
    // view it casts to RelativeLayout; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_google_maps, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleMapsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups follow field order. If content and pro_bar are both missing, only content is
    // reported.
    missingId: {
      id = R.id.content;
      // The lookup's result type is inferred from this variable, so a view under R.id.content that
      // is not a RippleBackground throws ClassCastException here instead of breaking out.
      RippleBackground content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dragg_result;
      TextView draggResult = ViewBindings.findChildViewById(rootView, id);
      if (draggResult == null) {
        break missingId;
      }

      id = R.id.ic_save_proceed;
      Button icSaveProceed = ViewBindings.findChildViewById(rootView, id);
      if (icSaveProceed == null) {
        break missingId;
      }

      id = R.id.img_pin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.ll_ab;
      LinearLayout llAb = ViewBindings.findChildViewById(rootView, id);
      if (llAb == null) {
        break missingId;
      }

      id = R.id.pro_bar;
      ProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      id = R.id.tv_header_post;
      TextView tvHeaderPost = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPost == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout; any other type fails this cast with
      // ClassCastException.
      return new ActivityGoogleMapsBinding((RelativeLayout) rootView, content, draggResult,
          icSaveProceed, imgPin, llAb, proBar, toolbar, tvAlertTitle, tvHeaderPost);
    }
    // getResourceName gives the full name, for example
    // "com.talletra.weekendsomewhere:id/pro_bar", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and ends binding at once; no binding with null fields is ever
    // produced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
