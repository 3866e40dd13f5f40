/*
 * Binds the fragment_all_places layout, whose root is a ScrollView, and exposes a LinearLayout and
 * a RecyclerView found by id. inflate builds the view tree and hands it to bind, which checks both
 * children before constructing the holder.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

public final class FragmentAllPlacesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout rvLlNoPlaceHome;

  @NonNull
  public final RecyclerView rvMyPlacesHome;

  private FragmentAllPlacesBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout rvLlNoPlaceHome, @NonNull RecyclerView rvMyPlacesHome) {
    this.rootView = rootView;
    this.rvLlNoPlaceHome = rvLlNoPlaceHome;
    this.rvMyPlacesHome = rvMyPlacesHome;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; only the explicit addView below does, and that
    // call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPlacesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both children were absent the error would name
    // rv_ll_no_place_home, the first one checked.
    missingId: {
      id = R.id.rv_ll_no_place_home;
      LinearLayout rvLlNoPlaceHome = ViewBindings.findChildViewById(rootView, id);
      if (rvLlNoPlaceHome == null) {
        break missingId;
      }

      id = R.id.rv_my_places_home;
      RecyclerView rvMyPlacesHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPlacesHome == null) {
        break missingId;
      }

      // Reaching here means both lookups succeeded; the root must also be a ScrollView or the cast
      // fails.
      return new FragmentAllPlacesBinding((ScrollView) rootView, rvLlNoPlaceHome, rvMyPlacesHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
