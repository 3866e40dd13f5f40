/*
 * Binds the place categories screen, which holds a search field, a list of places, a header block
 * and a no-results panel under a toolbar, and keeps each as a typed field. Both inflate methods
 * end in bind, which checks its eight child views in order and throws, naming the first id it
 * cannot find, so every field of a built instance is non-null.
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

public final class ActivityGooglePlacesCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSearchBrowseFilter;

  @NonNull
  public final LinearLayout llNoPlaceFoundBrowse;

  /**
   * A RelativeLayout nested inside the root, not the root itself; getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout rlHeaderBackup;

  /**
   * The holder only keeps the list; it shows items once the caller gives it a layout manager and
   * an adapter.
   */
  @NonNull
  public final RecyclerView rvBrowsePlaces;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Typed as ImageView despite its prefix, so the layout must declare an ImageView, or a subclass
   * of it, under this id, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvImageRvBrowsePlacesHeaderBackup;

  @NonNull
  public final TextView tvTitleRvBrowsePlacesHeaderBackup;

  @NonNull
  public final TextView tvToolbarHeadingCat;

  /**
   * Private, so bind is the only way to build an instance; three parameters are TextView or
   * RelativeLayout pairs, so the argument order in bind must match this list exactly.
   */
  private ActivityGooglePlacesCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvSearchBrowseFilter,
      @NonNull LinearLayout llNoPlaceFoundBrowse, @NonNull RelativeLayout rlHeaderBackup,
      @NonNull RecyclerView rvBrowsePlaces, @NonNull MaterialToolbar toolbar,
      @NonNull ImageView tvImageRvBrowsePlacesHeaderBackup,
      @NonNull TextView tvTitleRvBrowsePlacesHeaderBackup, @NonNull TextView tvToolbarHeadingCat) {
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
  public static ActivityGooglePlacesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGooglePlacesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated view rather than the parent;
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_google_places_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the ids and the root's class are checked; a rootView that is not a RelativeLayout passes
   * every lookup and then fails the cast with ClassCastException.
   */
  @NonNull
  public static ActivityGooglePlacesCategoriesBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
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

      // The same toolbar id is used by the other screens' holders; the lookup searches only under
      // this rootView, so those layouts do not interfere.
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

      // Reached only after all eight lookups succeed; each argument lines up with the constructor
      // parameter of the same name.
      return new ActivityGooglePlacesCategoriesBinding((RelativeLayout) rootView,
          actvSearchBrowseFilter, llNoPlaceFoundBrowse, rlHeaderBackup, rvBrowsePlaces, toolbar,
          tvImageRvBrowsePlacesHeaderBackup, tvTitleRvBrowsePlacesHeaderBackup,
          tvToolbarHeadingCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled with a NullPointerException, so callers that want to recover
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
