/*
 * Binds the rv_header_home_rv layout to typed fields under a LinearLayout root. The layout is a
 * header with a map view inside a card, a nested RecyclerView and two text views. Either inflate
 * overload inflates the layout detached, optionally adds it to a parent, and calls bind. bind
 * checks the five child ids in order and returns a binding only when every one resolves; otherwise
 * it throws naming the first one missing. Nothing here configures the map or the list, so callers
 * set them up through the exposed fields.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.talletra.weekendsomewhere.R;

public final class RvHeaderHomeRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final MapView homeHeaderMapView;

  /**
   * Nested list inside this header; this class only finds it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvHeaderMyPlacesHome;

  @NonNull
  public final TextView tvBrowsePlaceHeader;

  @NonNull
  public final TextView tvExplorePlaceHeaderHome;

  private RvHeaderHomeRvBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMap,
      @NonNull MapView homeHeaderMapView, @NonNull RecyclerView rvHeaderMyPlacesHome,
      @NonNull TextView tvBrowsePlaceHeader, @NonNull TextView tvExplorePlaceHeaderHome) {
    this.rootView = rootView;
    this.cvMap = cvMap;
    this.homeHeaderMapView = homeHeaderMapView;
    this.rvHeaderMyPlacesHome = rvHeaderMyPlacesHome;
    this.tvBrowsePlaceHeader = tvBrowsePlaceHeader;
    this.tvExplorePlaceHeaderHome = tvExplorePlaceHeaderHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderHomeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderHomeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_header_home_rv, parent, false);
    // Attaching happens after inflation so the binding's root is this layout, not the parent.
    // Passing true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHeaderHomeRvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cv_map;
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      // The map view is looked up after its card, so a layout lacking both reports cv_map.
      id = R.id.home_header_map_view;
      MapView homeHeaderMapView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderMapView == null) {
        break missingId;
      }

      id = R.id.rv_header_my_places_home;
      RecyclerView rvHeaderMyPlacesHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHeaderMyPlacesHome == null) {
        break missingId;
      }

      id = R.id.tv_browse_place_header;
      TextView tvBrowsePlaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsePlaceHeader == null) {
        break missingId;
      }

      id = R.id.tv_explore_place_header_home;
      TextView tvExplorePlaceHeaderHome = ViewBindings.findChildViewById(rootView, id);
      if (tvExplorePlaceHeaderHome == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a LinearLayout fails this
      // cast.
      return new RvHeaderHomeRvBinding((LinearLayout) rootView, cvMap, homeHeaderMapView,
          rvHeaderMyPlacesHome, tvBrowsePlaceHeader, tvExplorePlaceHeaderHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
