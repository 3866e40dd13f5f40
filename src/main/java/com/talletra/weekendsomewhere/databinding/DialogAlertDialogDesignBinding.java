/*
 * Binds the alert dialog layout's message and title text views to typed fields. inflate builds
 * dialog_alert_dialog_design and hands its root to bind. bind searches the message id first, then
 * the title id. It returns a binding holding both, or throws naming the first id not found.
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

public final class DialogAlertDialogDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up before tvAlertTitle in bind, so a layout lacking both reports this id.
   */
  @NonNull
  public final TextView tvAlertMessage;

  @NonNull
  public final TextView tvAlertTitle;

  private DialogAlertDialogDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAlertMessage, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.tvAlertMessage = tvAlertMessage;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot into a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dialog_alert_dialog_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDialogDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // If tv_alert_message is present and tv_alert_title is not, the second check breaks with id
    // equal to R.id.tv_alert_title.
    missingId: {
      id = R.id.tv_alert_message;
      TextView tvAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMessage == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new DialogAlertDialogDesignBinding((RelativeLayout) rootView, tvAlertMessage,
          tvAlertTitle);
    }
    // The exception message appends this resource name to the fixed prefix, naming exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
