/*
 * Binds the delete-place dialog layout's cancel and delete text views to typed fields. inflate
 * builds delete_place_dialog and passes its root to bind. bind looks up the cancel id, then the
 * delete id, and builds the binding only if both are found. Otherwise it throws with the name of
 * the first id it could not find.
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

public final class DeletePlaceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Final and set once in the constructor, so a binding always refers to the same views it found
   * in bind.
   */
  @NonNull
  public final TextView tvCancelDeleteDialog;

  @NonNull
  public final TextView tvDeletePlaceDialog;

  private DeletePlaceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancelDeleteDialog, @NonNull TextView tvDeletePlaceDialog) {
    this.rootView = rootView;
    this.tvCancelDeleteDialog = tvCancelDeleteDialog;
    this.tvDeletePlaceDialog = tvDeletePlaceDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletePlaceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletePlaceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the dialog layout's root; the parent argument only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.delete_place_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletePlaceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Cancel is searched first, so when both views are missing the error names only
    // tv_cancel_delete_dialog.
    missingId: {
      id = R.id.tv_cancel_delete_dialog;
      TextView tvCancelDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDeleteDialog == null) {
        break missingId;
      }

      id = R.id.tv_delete_place_dialog;
      TextView tvDeletePlaceDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePlaceDialog == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null views; the root cast fails with
      // ClassCastException for a non-RelativeLayout root.
      return new DeletePlaceDialogBinding((RelativeLayout) rootView, tvCancelDeleteDialog,
          tvDeletePlaceDialog);
    }
    // Resolves the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
