/*
 * Binds the fragment_places layout, holding its RelativeLayout root with an AutoCompleteTextView,
 * two TextViews and a ViewPager2. inflate turns the layout into a tree and passes it to bind,
 * which checks the four children by id in field order. bind builds the holder only when all four
 * are present and otherwise throws with the first missing name.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.weekendsomewhere.R;

public final class FragmentPlacesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvSearchPlaces;

  @NonNull
  public final TextView tvAllPlaces;

  @NonNull
  public final TextView tvMyPlaces;

  /**
   * ViewPager2 comes from the AndroidX viewpager2 library, so that dependency must be on the
   * classpath for this holder to compile.
   */
  @NonNull
  public final ViewPager2 viewPagerPlaces;

  private FragmentPlacesBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvSearchPlaces, @NonNull TextView tvAllPlaces,
      @NonNull TextView tvMyPlaces, @NonNull ViewPager2 viewPagerPlaces) {
    this.rootView = rootView;
    this.actvSearchPlaces = actvSearchPlaces;
    this.tvAllPlaces = tvAllPlaces;
    this.tvMyPlaces = tvMyPlaces;
    this.viewPagerPlaces = viewPagerPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesBinding bind(@NonNull View rootView) {
    int id;
    // For example, if tv_my_places were absent, the search field and tv_all_places lookups
    // succeed, the third check breaks out with id equal to R.id.tv_my_places, and
    // view_pager_places is never searched.
    missingId: {
      id = R.id.actv_search_places;
      AutoCompleteTextView actvSearchPlaces = ViewBindings.findChildViewById(rootView, id);
      if (actvSearchPlaces == null) {
        break missingId;
      }

      id = R.id.tv_all_places;
      TextView tvAllPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPlaces == null) {
        break missingId;
      }

      id = R.id.tv_my_places;
      TextView tvMyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPlaces == null) {
        break missingId;
      }

      id = R.id.view_pager_places;
      ViewPager2 viewPagerPlaces = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPlaces == null) {
        break missingId;
      }

      // All four children are non-null here; the root must also be a RelativeLayout for the cast
      // to succeed.
      return new FragmentPlacesBinding((RelativeLayout) rootView, actvSearchPlaces, tvAllPlaces,
          tvMyPlaces, viewPagerPlaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
