/*
 * Exposes the six named children of the activity_profile layout, a map view among them, as typed
 * final fields under a RelativeLayout root. Callers get a binding from inflate or bind. bind
 * checks the IDs in declaration order and throws, naming the first absent one, before any binding
 * is built. The binding only holds references and calls no method on the views, so starting the
 * map and filling in the text are left to the caller.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emailLabel;

  /**
   * A TextView rather than an EditText, so like etFullNameProfile it shows the value but takes no
   * typed input unless the layout makes it editable.
   */
  @NonNull
  public final TextView etEmailProfile;

  @NonNull
  public final TextView etFullNameProfile;

  /**
   * A MapView only draws once its host forwards lifecycle calls such as onCreate, onResume,
   * onPause and onDestroy to it; this binding makes none of those calls.
   */
  @NonNull
  public final MapView mapViewProfile;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvToolbarHeading;

  private ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull TextView emailLabel,
      @NonNull TextView etEmailProfile, @NonNull TextView etFullNameProfile,
      @NonNull MapView mapViewProfile, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvToolbarHeading) {
    this.rootView = rootView;
    this.emailLabel = emailLabel;
    this.etEmailProfile = etEmailProfile;
    this.etFullNameProfile = etFullNameProfile;
    this.mapViewProfile = mapViewProfile;
    this.toolbar = toolbar;
    this.tvToolbarHeading = tvToolbarHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is what reaches bind;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id stays outside the block so that after a break it holds the failed ID; if both email_label
    // and toolbar were absent, only email_label would be named.
    missingId: {
      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.et_email_profile;
      TextView etEmailProfile = ViewBindings.findChildViewById(rootView, id);
      if (etEmailProfile == null) {
        break missingId;
      }

      id = R.id.et_full_name_profile;
      TextView etFullNameProfile = ViewBindings.findChildViewById(rootView, id);
      if (etFullNameProfile == null) {
        break missingId;
      }

      id = R.id.mapViewProfile;
      MapView mapViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (mapViewProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_heading;
      TextView tvToolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHeading == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException even though all six children were found.
      return new ActivityProfileBinding((RelativeLayout) rootView, emailLabel, etEmailProfile,
          etFullNameProfile, mapViewProfile, toolbar, tvToolbarHeading);
    }
    // Turns the numeric ID back into its package:type/entry name, for example
    // "com.talletra.weekendsomewhere:id/mapViewProfile", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
