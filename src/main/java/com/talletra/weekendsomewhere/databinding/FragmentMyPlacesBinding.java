/*
 * Binds the fragment_my_places layout, giving typed access to its RelativeLayout root, a Material
 * FloatingActionButton, a LinearLayout and a RecyclerView. inflate creates and optionally attaches
 * the tree, then bind looks up each child in field order. The private constructor runs only when
 * all three are present; otherwise the first missing id is reported in an exception.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talletra.weekendsomewhere.R;

public final class FragmentMyPlacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddMyLocation;

  @NonNull
  public final LinearLayout llNoPlaceFoundMyPlaces;

  @NonNull
  public final RecyclerView rvMyPlacesHome;

  private FragmentMyPlacesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabAddMyLocation,
      @NonNull LinearLayout llNoPlaceFoundMyPlaces, @NonNull RecyclerView rvMyPlacesHome) {
    this.rootView = rootView;
    this.fabAddMyLocation = fabAddMyLocation;
    this.llNoPlaceFoundMyPlaces = llNoPlaceFoundMyPlaces;
    this.rvMyPlacesHome = rvMyPlacesHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params; attachment is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlacesBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before its lookup, so after a break id still names the view that was not
    // found. For example, a missing fab_add_my_location stops the block before the LinearLayout is
    // searched.
    missingId: {
      id = R.id.fab_add_my_location;
      FloatingActionButton fabAddMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabAddMyLocation == null) {
        break missingId;
      }

      id = R.id.ll_no_place_found_my_places;
      LinearLayout llNoPlaceFoundMyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (llNoPlaceFoundMyPlaces == null) {
        break missingId;
      }

      id = R.id.rv_my_places_home;
      RecyclerView rvMyPlacesHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPlacesHome == null) {
        break missingId;
      }

      // The root is cast, not searched, so it must be a RelativeLayout.
      return new FragmentMyPlacesBinding((RelativeLayout) rootView, fabAddMyLocation,
          llNoPlaceFoundMyPlaces, rvMyPlacesHome);
    }
    // The message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
