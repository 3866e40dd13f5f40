/*
 * Gives typed access to the legal notice screen's toolbar and its heading text, bound from a
 * RelativeLayout root. bind looks up the two views in order, toolbar first, and throws, naming the
 * first one missing; the inflate methods only inflate the layout and pass the root to bind.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.R;

public final class ActivityLegalNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvToolbarHeading;

  /**
   * Private, so bind is the only way to build an instance; it receives views that have already
   * been checked for null.
   */
  private ActivityLegalNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvToolbarHeading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbarHeading = tvToolbarHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view, not the parent, is returned; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_legal_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are missing, the toolbar id is the one reported, because it is checked first.
   */
  @NonNull
  public static ActivityLegalNoticeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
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

      // The cast requires the root to be a RelativeLayout; any other root fails here with
      // ClassCastException even though both views were found.
      return new ActivityLegalNoticeBinding((RelativeLayout) rootView, toolbar, tvToolbarHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is signalled as a NullPointerException, so callers that want to recover must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
