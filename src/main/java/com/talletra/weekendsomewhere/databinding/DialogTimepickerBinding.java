/*
 * Inflates the dialog_timepicker layout and holds typed references to its RelativeLayout root, one
 * TimePicker and three TextViews. Both inflate overloads lead into bind, which looks up each child
 * by id in field order. If every child is found, bind builds the holder through the private
 * constructor; otherwise it throws and names the first id it could not find. When bind returns,
 * every public field is non-null.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

public final class DialogTimepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimePicker tpTimepickerDialog;

  @NonNull
  public final TextView tvCancelTimeDialog;

  @NonNull
  public final TextView tvConfirmTimeDialog;

  @NonNull
  public final TextView tvTimeHeading;

  private DialogTimepickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TimePicker tpTimepickerDialog, @NonNull TextView tvCancelTimeDialog,
      @NonNull TextView tvConfirmTimeDialog, @NonNull TextView tvTimeHeading) {
    this.rootView = rootView;
    this.tpTimepickerDialog = tpTimepickerDialog;
    this.tvCancelTimeDialog = tvCancelTimeDialog;
    this.tvConfirmTimeDialog = tvConfirmTimeDialog;
    this.tvTimeHeading = tvTimeHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view, so the addView below alone decides attachment; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_timepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimepickerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit, and each break leaves id holding the lookup
    // that failed. For example, if the picker and the cancel text are found but
    // tv_confirm_time_dialog is absent, id stays R.id.tv_confirm_time_dialog and that name is
    // reported.
    missingId: {
      id = R.id.tp_timepicker_dialog;
      TimePicker tpTimepickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (tpTimepickerDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time_dialog;
      TextView tvCancelTimeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTimeDialog == null) {
        break missingId;
      }

      id = R.id.tv_confirm_time_dialog;
      TextView tvConfirmTimeDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTimeDialog == null) {
        break missingId;
      }

      id = R.id.tv_time_heading;
      TextView tvTimeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHeading == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogTimepickerBinding((RelativeLayout) rootView, tpTimepickerDialog,
          tvCancelTimeDialog, tvConfirmTimeDialog, tvTimeHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
