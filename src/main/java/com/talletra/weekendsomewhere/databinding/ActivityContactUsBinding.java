/*
 * Binds R.layout.activity_contact_us to a MaterialToolbar and two TextViews. Either inflate
 * produces the tree and passes its root to bind. bind resolves the three ids in order and builds
 * an instance with final fields only if all of them are found; otherwise it throws with the first
 * missing id's name.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDesignedDeveloped;

  @NonNull
  public final TextView tvToolbarHeading;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDesignedDeveloped,
      @NonNull TextView tvToolbarHeading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDesignedDeveloped = tvDesignedDeveloped;
    this.tvToolbarHeading = tvToolbarHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root itself, the view bind casts to
    // RelativeLayout; when a parent is present, it still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // If toolbar and tv_toolbar_heading are both absent, only toolbar is named, since the block
    // exits at the first null lookup.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_designed_developed;
      TextView tvDesignedDeveloped = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignedDeveloped == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_heading;
      TextView tvToolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHeading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new ActivityContactUsBinding((RelativeLayout) rootView, toolbar, tvDesignedDeveloped,
          tvToolbarHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
