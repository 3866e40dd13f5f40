/*
 * Binds the location-off alert layout's four text views (cancel, heading, settings and title) to
 * typed fields. inflate creates dialog_alert_location_off and passes its root to bind. bind checks
 * the ids in the order cancel, heading, settings, title, and stops at the first absent one to
 * throw with its name. A returned binding therefore has every field non-null.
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

import com.talletra.weekendsomewhere.R;

public final class DialogAlertLocationOffBinding implements ViewBinding {
  /**
   * Root of the bound layout, typed as RelativeLayout because bind casts to it; getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancelOnLocationDialog;

  @NonNull
  public final TextView tvHeadingLocationAlert;

  @NonNull
  public final TextView tvSettingOnLocationDialog;

  @NonNull
  public final TextView tvTitleLocationAlert;

  /**
   * Private; the only caller is bind, which passes views already checked for null.
   */
  private DialogAlertLocationOffBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancelOnLocationDialog, @NonNull TextView tvHeadingLocationAlert,
      @NonNull TextView tvSettingOnLocationDialog, @NonNull TextView tvTitleLocationAlert) {
    this.rootView = rootView;
    this.tvCancelOnLocationDialog = tvCancelOnLocationDialog;
    this.tvHeadingLocationAlert = tvHeadingLocationAlert;
    this.tvSettingOnLocationDialog = tvSettingOnLocationDialog;
    this.tvTitleLocationAlert = tvTitleLocationAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertLocationOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertLocationOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so inflate returns the layout root; attaching is done separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_alert_location_off, parent, false);
    if (attachToParent) {
      // Adding the root after inflation gives the same result as attaching during inflation, while
      // root stays the layout's own view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertLocationOffBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Example: with cancel and heading found but tv_setting_on_location_dialog absent, the third
    // break leaves id at R.id.tv_setting_on_location_dialog and tv_title_location_alert is never
    // searched.
    missingId: {
      id = R.id.tv_cancel_on_location_dialog;
      TextView tvCancelOnLocationDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOnLocationDialog == null) {
        break missingId;
      }

      id = R.id.tv_heading_location_alert;
      TextView tvHeadingLocationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingLocationAlert == null) {
        break missingId;
      }

      id = R.id.tv_setting_on_location_dialog;
      TextView tvSettingOnLocationDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingOnLocationDialog == null) {
        break missingId;
      }

      id = R.id.tv_title_location_alert;
      TextView tvTitleLocationAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocationAlert == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast of rootView throws ClassCastException unless the root
      // is a RelativeLayout.
      return new DialogAlertLocationOffBinding((RelativeLayout) rootView,
          tvCancelOnLocationDialog, tvHeadingLocationAlert, tvSettingOnLocationDialog,
          tvTitleLocationAlert);
    }
    // Converts the stored id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
