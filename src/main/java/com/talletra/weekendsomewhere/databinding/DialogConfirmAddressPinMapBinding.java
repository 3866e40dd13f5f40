/*
 * Binds the pin-map address confirmation layout's address field and its cancel and confirm text
 * views to typed fields. inflate builds dialog_confirm_address_pin_map and gives its root to bind.
 * bind searches the address field, then cancel, then confirm. It returns a binding only when all
 * three exist, and otherwise throws naming the first id not found.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

public final class DialogConfirmAddressPinMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under et_pin_map_address_dialog must be an EditText or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etPinMapAddressDialog;

  @NonNull
  public final TextView tvCancelAddressDialog;

  @NonNull
  public final TextView tvConfirmAddressDialog;

  private DialogConfirmAddressPinMapBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etPinMapAddressDialog, @NonNull TextView tvCancelAddressDialog,
      @NonNull TextView tvConfirmAddressDialog) {
    this.rootView = rootView;
    this.etPinMapAddressDialog = etPinMapAddressDialog;
    this.tvCancelAddressDialog = tvCancelAddressDialog;
    this.tvConfirmAddressDialog = tvConfirmAddressDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmAddressPinMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmAddressPinMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the inflated root, which bind needs; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_confirm_address_pin_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmAddressPinMapBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // If the address field exists but tv_cancel_address_dialog does not, the second break leaves
    // id at R.id.tv_cancel_address_dialog and confirm is not searched.
    missingId: {
      id = R.id.et_pin_map_address_dialog;
      EditText etPinMapAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (etPinMapAddressDialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel_address_dialog;
      TextView tvCancelAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAddressDialog == null) {
        break missingId;
      }

      id = R.id.tv_confirm_address_dialog;
      TextView tvConfirmAddressDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAddressDialog == null) {
        break missingId;
      }

      // Reached only when the address field, cancel and confirm views were all found.
      return new DialogConfirmAddressPinMapBinding((RelativeLayout) rootView, etPinMapAddressDialog,
          tvCancelAddressDialog, tvConfirmAddressDialog);
    }
    // Builds the error text from the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
