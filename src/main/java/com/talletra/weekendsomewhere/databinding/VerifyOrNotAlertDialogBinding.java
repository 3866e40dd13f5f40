/*
 * Binds the verify_or_not_alert_dialog layout, a RelativeLayout with two text views for the no and
 * yes choices, to typed fields. inflate creates the view tree, optionally attaches it to a parent,
 * and passes it to bind. bind resolves tv_no_cancel and then tv_yes_send_code, and throws naming
 * the first that is missing.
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

public final class VerifyOrNotAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNoCancel;

  @NonNull
  public final TextView tvYesSendCode;

  private VerifyOrNotAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvNoCancel, @NonNull TextView tvYesSendCode) {
    this.rootView = rootView;
    this.tvNoCancel = tvNoCancel;
    this.tvYesSendCode = tvYesSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOrNotAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOrNotAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, if given, only supplies layout parameters.
    // addView below requires the parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.verify_or_not_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyOrNotAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // tv_no_cancel is checked first, so if both views are absent the message names it and
      // tv_yes_send_code is never looked up.
      id = R.id.tv_no_cancel;
      TextView tvNoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCancel == null) {
        break missingId;
      }

      id = R.id.tv_yes_send_code;
      TextView tvYesSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvYesSendCode == null) {
        break missingId;
      }

      // Both text views were found; the cast requires the layout root to be a RelativeLayout.
      return new VerifyOrNotAlertDialogBinding((RelativeLayout) rootView, tvNoCancel, tvYesSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
