/*
 * Binds the fragment_home layout: a RelativeLayout root, an AutoCompleteTextView, a RecyclerView
 * and a LinearLayout. bind resolves the three children by id, while fragmentHome is the root view
 * itself, so getRoot and fragmentHome return the same object. The holder is built only after every
 * child lookup succeeds; otherwise bind throws with the first missing id.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSearchHome;

  /**
   * This is the same object as rootView exposed as a public field, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout fragmentHome;

  @NonNull
  public final RecyclerView rvExplorePlacesPlacesHome;

  @NonNull
  public final LinearLayout rvLlNoPlaceHome;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvSearchHome, @NonNull RelativeLayout fragmentHome,
      @NonNull RecyclerView rvExplorePlacesPlacesHome, @NonNull LinearLayout rvLlNoPlaceHome) {
    this.rootView = rootView;
    this.actvSearchHome = actvSearchHome;
    this.fragmentHome = fragmentHome;
    this.rvExplorePlacesPlacesHome = rvExplorePlacesPlacesHome;
    this.rvLlNoPlaceHome = rvLlNoPlaceHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actv_search_home;
      AutoCompleteTextView actvSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (actvSearchHome == null) {
        break missingId;
      }

      // fragmentHome comes from the root by a cast rather than a child lookup, so it needs no null
      // check and leaves id unchanged; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout fragmentHome = (RelativeLayout) rootView;

      id = R.id.rv_explore_places_places_home;
      RecyclerView rvExplorePlacesPlacesHome = ViewBindings.findChildViewById(rootView, id);
      if (rvExplorePlacesPlacesHome == null) {
        break missingId;
      }

      // If the RecyclerView and this LinearLayout were both absent, the error would name
      // rv_explore_places_places_home, since it is checked first.
      id = R.id.rv_ll_no_place_home;
      LinearLayout rvLlNoPlaceHome = ViewBindings.findChildViewById(rootView, id);
      if (rvLlNoPlaceHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, actvSearchHome, fragmentHome,
          rvExplorePlacesPlacesHome, rvLlNoPlaceHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
