/*
 * Holds typed references to the views of the place detail layout, so callers reach each one as a
 * field instead of looking it up by id. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or calls bind directly on a view tree that already
 * exists. bind checks all 33 child views in a fixed order and either builds the holder or throws,
 * naming the first id it could not find, so a built instance never carries a null field. The root
 * comes back through getRoot, typed as the layout's RelativeLayout.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.R;

/**
 * Implements the ViewBinding contract, whose only method is getRoot; every other member here is
 * about finding the child views once and keeping them.
 */
public final class ActivityGooglePlaceDetailBinding implements ViewBinding {
  /**
   * The tree this holder was bound to, set once in the constructor and handed out only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetDirection;

  @NonNull
  public final ConstraintLayout clViewImageScreen;

  @NonNull
  public final CardView cvNumberBox;

  @NonNull
  public final CardView cvTimingBox;

  @NonNull
  public final CardView cvWebsiteBox;

  @NonNull
  public final ImageView ivLikesIconDetailsPlace;

  @NonNull
  public final ImageView ivVideoIconDetailsPlace;

  @NonNull
  public final LinearLayout llCommentIcon;

  @NonNull
  public final LinearLayout llDotsBtn;

  @NonNull
  public final LinearLayout llLikeIcon;

  @NonNull
  public final LinearLayout llLikeVideoComments;

  @NonNull
  public final LinearLayout llMainLl;

  @NonNull
  public final LinearLayout llNamePostedNameRating;

  @NonNull
  public final LinearLayout llReportIcon;

  @NonNull
  public final LinearLayout llVideoSection;

  /**
   * MapView needs its host to forward lifecycle calls such as onCreate and onResume to it; this
   * holder only keeps the reference and forwards nothing.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView placeTimeStatus;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistanceMyLocations;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostedByMyLocations;

  @NonNull
  public final TextView tvRatingMyLocations;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTitleMyLocations;

  @NonNull
  public final TextView tvToolbarHeading;

  @NonNull
  public final TextView tvTotalComment;

  @NonNull
  public final TextView tvTotalLikes;

  @NonNull
  public final TextView tvWebsite;

  /**
   * The holder only stores the pager; it shows pages once the caller sets an adapter on it.
   */
  @NonNull
  public final ViewPager vpOnBoardingSlider;

  /**
   * Private, so bind is the only way to build an instance, and it assigns its arguments unchanged
   * with no checks of its own. Many parameters share a type, fifteen TextViews and eight
   * LinearLayouts, so the argument order in bind must match this list exactly; swapping two of
   * them would still compile but would wire the wrong view to a field.
   */
  private ActivityGooglePlaceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetDirection, @NonNull ConstraintLayout clViewImageScreen,
      @NonNull CardView cvNumberBox, @NonNull CardView cvTimingBox,
      @NonNull CardView cvWebsiteBox, @NonNull ImageView ivLikesIconDetailsPlace,
      @NonNull ImageView ivVideoIconDetailsPlace, @NonNull LinearLayout llCommentIcon,
      @NonNull LinearLayout llDotsBtn, @NonNull LinearLayout llLikeIcon,
      @NonNull LinearLayout llLikeVideoComments, @NonNull LinearLayout llMainLl,
      @NonNull LinearLayout llNamePostedNameRating, @NonNull LinearLayout llReportIcon,
      @NonNull LinearLayout llVideoSection, @NonNull MapView mapView, @NonNull TextView noData,
      @NonNull TextView placeTimeStatus, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvDistanceMyLocations,
      @NonNull TextView tvLocationName, @NonNull TextView tvPhone,
      @NonNull TextView tvPostedByMyLocations, @NonNull TextView tvRatingMyLocations,
      @NonNull TextView tvShare, @NonNull TextView tvTiming, @NonNull TextView tvTitleMyLocations,
      @NonNull TextView tvToolbarHeading, @NonNull TextView tvTotalComment,
      @NonNull TextView tvTotalLikes, @NonNull TextView tvWebsite,
      @NonNull ViewPager vpOnBoardingSlider) {
    this.rootView = rootView;
    this.btnGetDirection = btnGetDirection;
    this.clViewImageScreen = clViewImageScreen;
    this.cvNumberBox = cvNumberBox;
    this.cvTimingBox = cvTimingBox;
    this.cvWebsiteBox = cvWebsiteBox;
    this.ivLikesIconDetailsPlace = ivLikesIconDetailsPlace;
    this.ivVideoIconDetailsPlace = ivVideoIconDetailsPlace;
    this.llCommentIcon = llCommentIcon;
    this.llDotsBtn = llDotsBtn;
    this.llLikeIcon = llLikeIcon;
    this.llLikeVideoComments = llLikeVideoComments;
    this.llMainLl = llMainLl;
    this.llNamePostedNameRating = llNamePostedNameRating;
    this.llReportIcon = llReportIcon;
    this.llVideoSection = llVideoSection;
    this.mapView = mapView;
    this.noData = noData;
    this.placeTimeStatus = placeTimeStatus;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDistanceMyLocations = tvDistanceMyLocations;
    this.tvLocationName = tvLocationName;
    this.tvPhone = tvPhone;
    this.tvPostedByMyLocations = tvPostedByMyLocations;
    this.tvRatingMyLocations = tvRatingMyLocations;
    this.tvShare = tvShare;
    this.tvTiming = tvTiming;
    this.tvTitleMyLocations = tvTitleMyLocations;
    this.tvToolbarHeading = tvToolbarHeading;
    this.tvTotalComment = tvTotalComment;
    this.tvTotalLikes = tvTotalLikes;
    this.tvWebsite = tvWebsite;
    this.vpOnBoardingSlider = vpOnBoardingSlider;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to, so
   * callers get the layout's own root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent; the caller decides where it goes, for example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityGooglePlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to the inflater only so the root's layout params are
   * built for that parent type; attaching, if asked for, is done by hand afterwards.
   */
  @NonNull
  public static ActivityGooglePlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater returns the parent rather than the inflated
    // view when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.activity_google_place_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. Only the ids and the root's
   * class are checked: rootView must be a RelativeLayout, or the cast at the end throws
   * ClassCastException after every child has been found.
   */
  @NonNull
  public static ActivityGooglePlaceDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    // Each failed lookup leaves id holding the id it just tried and jumps past the return to the
    // throw below. The lookup order decides which id is reported: if both tv_phone and tv_website
    // are absent, tv_phone is named, because it is checked first.
    missingId: {
      id = R.id.btn_get_direction;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. Its result takes the type of the variable it is assigned to, so a view with the
      // right id but an incompatible class fails with ClassCastException rather than being
      // reported as missing.
      Button btnGetDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirection == null) {
        break missingId;
      }

      id = R.id.cl_view_image_screen;
      ConstraintLayout clViewImageScreen = ViewBindings.findChildViewById(rootView, id);
      if (clViewImageScreen == null) {
        break missingId;
      }

      id = R.id.cv_number_box;
      CardView cvNumberBox = ViewBindings.findChildViewById(rootView, id);
      if (cvNumberBox == null) {
        break missingId;
      }

      id = R.id.cv_timing_box;
      CardView cvTimingBox = ViewBindings.findChildViewById(rootView, id);
      if (cvTimingBox == null) {
        break missingId;
      }

      id = R.id.cv_website_box;
      CardView cvWebsiteBox = ViewBindings.findChildViewById(rootView, id);
      if (cvWebsiteBox == null) {
        break missingId;
      }

      id = R.id.iv_likes_icon_details_place;
      ImageView ivLikesIconDetailsPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivLikesIconDetailsPlace == null) {
        break missingId;
      }

      id = R.id.iv_video_icon_details_place;
      ImageView ivVideoIconDetailsPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIconDetailsPlace == null) {
        break missingId;
      }

      id = R.id.ll_comment_icon;
      LinearLayout llCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCommentIcon == null) {
        break missingId;
      }

      id = R.id.ll_dots_btn;
      LinearLayout llDotsBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDotsBtn == null) {
        break missingId;
      }

      id = R.id.ll_like_icon;
      LinearLayout llLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (llLikeIcon == null) {
        break missingId;
      }

      id = R.id.ll_like_video_comments;
      LinearLayout llLikeVideoComments = ViewBindings.findChildViewById(rootView, id);
      if (llLikeVideoComments == null) {
        break missingId;
      }

      id = R.id.ll_main_ll;
      LinearLayout llMainLl = ViewBindings.findChildViewById(rootView, id);
      if (llMainLl == null) {
        break missingId;
      }

      id = R.id.ll_name_posted_name_rating;
      LinearLayout llNamePostedNameRating = ViewBindings.findChildViewById(rootView, id);
      if (llNamePostedNameRating == null) {
        break missingId;
      }

      id = R.id.ll_report_icon;
      LinearLayout llReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (llReportIcon == null) {
        break missingId;
      }

      id = R.id.ll_video_section;
      LinearLayout llVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (llVideoSection == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camel case, so the layout must declare it as
      // mapView exactly for this lookup to match.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.place_time_status;
      TextView placeTimeStatus = ViewBindings.findChildViewById(rootView, id);
      if (placeTimeStatus == null) {
        break missingId;
      }

      // The toolbar id is also looked up by the categories and legal notice holders; this causes
      // no clash because each lookup searches only under the rootView it is given.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_distance_my_locations;
      TextView tvDistanceMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_posted_by_my_locations;
      TextView tvPostedByMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvPostedByMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_rating_my_locations;
      TextView tvRatingMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_title_my_locations;
      TextView tvTitleMyLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMyLocations == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_heading;
      TextView tvToolbarHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarHeading == null) {
        break missingId;
      }

      id = R.id.tv_total_comment;
      TextView tvTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalComment == null) {
        break missingId;
      }

      id = R.id.tv_total_likes;
      TextView tvTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      id = R.id.tv_website;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.vp_on_boarding_slider;
      ViewPager vpOnBoardingSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoardingSlider == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the arguments follow the constructor's
      // parameter order one for one.
      return new ActivityGooglePlaceDetailBinding((RelativeLayout) rootView, btnGetDirection,
          clViewImageScreen, cvNumberBox, cvTimingBox, cvWebsiteBox, ivLikesIconDetailsPlace,
          ivVideoIconDetailsPlace, llCommentIcon, llDotsBtn, llLikeIcon, llLikeVideoComments,
          llMainLl, llNamePostedNameRating, llReportIcon, llVideoSection, mapView, noData,
          placeTimeStatus, toolbar, tvDescription, tvDistanceMyLocations, tvLocationName, tvPhone,
          tvPostedByMyLocations, tvRatingMyLocations, tvShare, tvTiming, tvTitleMyLocations,
          tvToolbarHeading, tvTotalComment, tvTotalLikes, tvWebsite, vpOnBoardingSlider);
    }
    // Turns the numeric id into its full name for the message, for example
    // "com.talletra.weekendsomewhere:id/tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException even though nothing null is dereferenced, so
    // callers that want to handle a mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
