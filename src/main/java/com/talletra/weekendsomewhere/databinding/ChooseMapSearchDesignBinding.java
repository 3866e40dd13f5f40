/*
 * Binds the three text options of the choose_map_search_design layout (cancel, map view and search
 * place) to typed fields. inflate creates the layout and delegates to bind, which callers can also
 * use directly on an existing root. bind checks the ids in the order cancel, map view, search
 * place. It throws naming the first one absent, so an instance exists only with all three views
 * found.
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

public final class ChooseMapSearchDesignBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind accepts only roots that cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final TextView tvMapViewDialog;

  @NonNull
  public final TextView tvSearchPlaceDialog;

  private ChooseMapSearchDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancelDialog, @NonNull TextView tvMapViewDialog,
      @NonNull TextView tvSearchPlaceDialog) {
    this.rootView = rootView;
    this.tvCancelDialog = tvCancelDialog;
    this.tvMapViewDialog = tvMapViewDialog;
    this.tvSearchPlaceDialog = tvSearchPlaceDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMapSearchDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; without a parent, the root's layout_
    // attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMapSearchDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true, the root
    // is added to parent on the following line.
    View root = inflater.inflate(R.layout.choose_map_search_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMapSearchDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Example: if tv_cancel_dialog and tv_map_view_dialog exist but tv_search_place_dialog does
    // not, the third check breaks with id equal to R.id.tv_search_place_dialog.
    missingId: {
      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.tv_map_view_dialog;
      TextView tvMapViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvMapViewDialog == null) {
        break missingId;
      }

      id = R.id.tv_search_place_dialog;
      TextView tvSearchPlaceDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPlaceDialog == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, so every public field receives a non-null view.
      return new ChooseMapSearchDesignBinding((RelativeLayout) rootView, tvCancelDialog,
          tvMapViewDialog, tvSearchPlaceDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
