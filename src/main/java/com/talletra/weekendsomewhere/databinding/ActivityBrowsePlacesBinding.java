/*
 * Binds R.layout.activity_browse_places to typed fields: an AutoCompleteTextView, a LinearLayout,
 * a nested RelativeLayout, a RecyclerView, a MaterialToolbar, an ImageView and two TextViews.
 * Either inflate creates the tree and defers to bind, which finds the eight child views by id in a
 * fixed order and stops at the first one that is missing. An instance exists only when every view
 * was found. The root and every field are final, so the binding stays tied to one inflated tree
 * for its whole life.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.R;

public final class ActivityBrowsePlacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSearchBrowseFilter;

  @NonNull
  public final LinearLayout llNoPlaceFoundBrowse;

  @NonNull
  public final RelativeLayout rlHeaderBackup;

  @NonNull
  public final RecyclerView rvBrowsePlaces;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView tvImageRvBrowsePlacesHeaderBackup;

  @NonNull
  public final TextView tvTitleRvBrowsePlacesHeaderBackup;

  @NonNull
  public final TextView tvToolbarHeadingCat;

  private ActivityBrowsePlacesBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvSearchBrowseFilter,
      @NonNull LinearLayout llNoPlaceFoundBrowse, @NonNull RelativeLayout rlHeaderBackup,
      @NonNull RecyclerView rvBrowsePlaces, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView tvImageRvBrowsePlacesHeaderBackup,
      @NonNull TextView tvTitleRvBrowsePlacesHeaderBackup,
      @NonNull TextView tvToolbarHeadingCat) {
    this.rootView = rootView;
    this.actvSearchBrowseFilter = actvSearchBrowseFilter;
    this.llNoPlaceFoundBrowse = llNoPlaceFoundBrowse;
    this.rlHeaderBackup = rlHeaderBackup;
    this.rvBrowsePlaces = rvBrowsePlaces;
    this.toolbar = toolbar;
    this.tvImageRvBrowsePlacesHeaderBackup = tvImageRvBrowsePlacesHeaderBackup;
    this.tvTitleRvBrowsePlacesHeaderBackup = tvTitleRvBrowsePlacesHeaderBackup;
    this.tvToolbarHeadingCat = tvToolbarHeadingCat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowsePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root therefore has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowsePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated layout root and not the parent. bind needs that
    // root for its RelativeLayout cast. A non-null parent is still used to build layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_browse_places, parent, false);
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null parent
    // to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowsePlacesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so a layout missing both actv_search_browse_filter and toolbar
    // reports only actv_search_browse_filter. After adding it back, the next run reports toolbar.
    missingId: {
      id = R.id.actv_search_browse_filter;
      AutoCompleteTextView actvSearchBrowseFilter = ViewBindings.findChildViewById(rootView, id);
      if (actvSearchBrowseFilter == null) {
        break missingId;
      }

      id = R.id.ll_no_place_found_browse;
      LinearLayout llNoPlaceFoundBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llNoPlaceFoundBrowse == null) {
        break missingId;
      }

      id = R.id.rl_header_backup;
      RelativeLayout rlHeaderBackup = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderBackup == null) {
        break missingId;
      }

      id = R.id.rv_browse_places;
      RecyclerView rvBrowsePlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowsePlaces == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the other screen layouts here. The lookup is rooted at
      // rootView, so it finds the toolbar inside this inflated tree.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_image_rv_browse_places_header_backup;
      ImageView tvImageRvBrowsePlacesHeaderBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvImageRvBrowsePlacesHeaderBackup == null) {
        break missingId;
      }

      id = R.id.tv_title_rv_browse_places_header_backup;
      TextView tvTitleRvBrowsePlacesHeaderBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRvBrowsePlacesHeaderBackup == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_heading_cat;
      TextView tvToolbarHeadingCat = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHeadingCat == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; a different root type
      // throws ClassCastException even though all eight lookups succeeded.
      return new ActivityBrowsePlacesBinding((RelativeLayout) rootView, actvSearchBrowseFilter,
          llNoPlaceFoundBrowse, rlHeaderBackup, rvBrowsePlaces, toolbar,
          tvImageRvBrowsePlacesHeaderBackup, tvTitleRvBrowsePlacesHeaderBackup,
          tvToolbarHeadingCat);
    }
    // getResourceName gives the full name, for example
    // "com.talletra.weekendsomewhere:id/rv_browse_places". That makes the error point at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole with an unchecked exception, and no partial binding is ever
    // returned, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
