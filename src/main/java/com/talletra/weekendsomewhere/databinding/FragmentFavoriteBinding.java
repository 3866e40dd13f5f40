/*
 * Binds the fragment_favorite layout, holding its RelativeLayout root plus an
 * AutoCompleteTextView, a LinearLayout and a RecyclerView. inflate produces the tree and defers to
 * bind, which validates the three children in order before the private constructor stores them. A
 * missing child ends in an exception instead of a holder.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSearchMyFavorite;

  @NonNull
  public final LinearLayout llNoPlaceFoundFavorite;

  @NonNull
  public final RecyclerView rvMyPlacesFavorite;

  private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvSearchMyFavorite,
      @NonNull LinearLayout llNoPlaceFoundFavorite, @NonNull RecyclerView rvMyPlacesFavorite) {
    this.rootView = rootView;
    this.actvSearchMyFavorite = actvSearchMyFavorite;
    this.llNoPlaceFoundFavorite = llNoPlaceFoundFavorite;
    this.rvMyPlacesFavorite = rvMyPlacesFavorite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only attachToParent controls attachment; when that flag is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // For example, with the search field and the LinearLayout present but rv_my_places_favorite
    // absent, the third check breaks out with id equal to R.id.rv_my_places_favorite, and that
    // resource name goes into the message.
    missingId: {
      id = R.id.actv_search_my_favorite;
      AutoCompleteTextView actvSearchMyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (actvSearchMyFavorite == null) {
        break missingId;
      }

      id = R.id.ll_no_place_found_favorite;
      LinearLayout llNoPlaceFoundFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llNoPlaceFoundFavorite == null) {
        break missingId;
      }

      id = R.id.rv_my_places_favorite;
      RecyclerView rvMyPlacesFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPlacesFavorite == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; the children were already confirmed non-null
      // above.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, actvSearchMyFavorite,
          llNoPlaceFoundFavorite, rvMyPlacesFavorite);
    }
    // The name lookup uses the resources of the bound view itself, so it needs no separate
    // Context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
