/*
 * Binds the place detail layout to typed fields: a RelativeLayout root plus thirty-eight child
 * views, including a MaterialToolbar, a MapView, a ViewPager, CardViews, LinearLayouts and
 * TextViews. The two inflate overloads build R.layout.activity_place_detail and pass its root to
 * bind, the only caller of the private constructor. bind assigns each id before searching for it
 * and leaves its labeled block at the first null. A binding therefore exists only when all
 * thirty-eight views are present and each has the class its field declares.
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
 * getRoot returns the root already typed as RelativeLayout, and every public field is final and
 * non-null once an instance exists.
 */
public final class ActivityPlaceDetailBinding implements ViewBinding {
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
  public final ImageView ivAddToFavorite;

  /**
   * Declared as a RelativeLayout, not an ImageView; the view under iv_delete_place_details must be
   * a RelativeLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout ivDeletePlaceDetails;

  /**
   * Like ivDeletePlaceDetails, this expects a RelativeLayout under its id.
   */
  @NonNull
  public final RelativeLayout ivEditPlaceDetails;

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
   * This is the Play services MapView, not a framework class; this class only locates it and calls
   * none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView noData;

  /**
   * A RelativeLayout kept apart from the ImageView ivAddToFavorite; bind resolves the two from
   * different ids, rv_add_to_favorite and iv_add_to_favorite.
   */
  @NonNull
  public final RelativeLayout rvAddToFavorite;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvClosing;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistanceMyLocations;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvOpening;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostedByMyLocations;

  @NonNull
  public final TextView tvRatingMyLocations;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimeWaring;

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
   * This is the androidx.viewpager ViewPager, not the ViewPager2 in the main binding, so any
   * adapter set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager vpOnBoardingSlider;

  /**
   * Takes the thirty-eight views positionally, in the order bind looks them up; since many share a
   * type, such as sixteen TextViews and eight LinearLayouts, swapping two same-typed arguments
   * would still compile but fill the wrong fields.
   */
  private ActivityPlaceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetDirection, @NonNull ConstraintLayout clViewImageScreen,
      @NonNull CardView cvNumberBox, @NonNull CardView cvTimingBox,
      @NonNull CardView cvWebsiteBox, @NonNull ImageView ivAddToFavorite,
      @NonNull RelativeLayout ivDeletePlaceDetails, @NonNull RelativeLayout ivEditPlaceDetails,
      @NonNull ImageView ivLikesIconDetailsPlace, @NonNull ImageView ivVideoIconDetailsPlace,
      @NonNull LinearLayout llCommentIcon, @NonNull LinearLayout llDotsBtn,
      @NonNull LinearLayout llLikeIcon, @NonNull LinearLayout llLikeVideoComments,
      @NonNull LinearLayout llMainLl, @NonNull LinearLayout llNamePostedNameRating,
      @NonNull LinearLayout llReportIcon, @NonNull LinearLayout llVideoSection,
      @NonNull MapView mapView, @NonNull TextView noData,
      @NonNull RelativeLayout rvAddToFavorite, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvClosing, @NonNull TextView tvDescription,
      @NonNull TextView tvDistanceMyLocations, @NonNull TextView tvLocationName,
      @NonNull TextView tvOpening, @NonNull TextView tvPhone,
      @NonNull TextView tvPostedByMyLocations, @NonNull TextView tvRatingMyLocations,
      @NonNull TextView tvShare, @NonNull TextView tvTimeWaring,
      @NonNull TextView tvTitleMyLocations, @NonNull TextView tvToolbarHeading,
      @NonNull TextView tvTotalComment, @NonNull TextView tvTotalLikes,
      @NonNull TextView tvWebsite, @NonNull ViewPager vpOnBoardingSlider) {
    this.rootView = rootView;
    this.btnGetDirection = btnGetDirection;
    this.clViewImageScreen = clViewImageScreen;
    this.cvNumberBox = cvNumberBox;
    this.cvTimingBox = cvTimingBox;
    this.cvWebsiteBox = cvWebsiteBox;
    this.ivAddToFavorite = ivAddToFavorite;
    this.ivDeletePlaceDetails = ivDeletePlaceDetails;
    this.ivEditPlaceDetails = ivEditPlaceDetails;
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
    this.rvAddToFavorite = rvAddToFavorite;
    this.toolbar = toolbar;
    this.tvClosing = tvClosing;
    this.tvDescription = tvDescription;
    this.tvDistanceMyLocations = tvDistanceMyLocations;
    this.tvLocationName = tvLocationName;
    this.tvOpening = tvOpening;
    this.tvPhone = tvPhone;
    this.tvPostedByMyLocations = tvPostedByMyLocations;
    this.tvRatingMyLocations = tvRatingMyLocations;
    this.tvShare = tvShare;
    this.tvTimeWaring = tvTimeWaring;
    this.tvTitleMyLocations = tvTitleMyLocations;
    this.tvToolbarHeading = tvToolbarHeading;
    this.tvTotalComment = tvTotalComment;
    this.tvTotalLikes = tvTotalLikes;
    this.tvWebsite = tvWebsite;
    this.vpOnBoardingSlider = vpOnBoardingSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned View is the layout's
    // root, not the parent; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_place_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below follows one pattern: set id, search rootView's hierarchy, break on null.
    // The generic lookup casts to the declared local type, so a view of another class under the
    // same id throws ClassCastException rather than breaking out.
    missingId: {
      id = R.id.btn_get_direction;
      // Checked first, so a root that lacks this id is reported under this name before anything
      // else is searched.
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

      id = R.id.iv_add_to_favorite;
      ImageView ivAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToFavorite == null) {
        break missingId;
      }

      id = R.id.iv_delete_place_details;
      RelativeLayout ivDeletePlaceDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePlaceDetails == null) {
        break missingId;
      }

      id = R.id.iv_edit_place_details;
      RelativeLayout ivEditPlaceDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPlaceDetails == null) {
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

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // A view set to gone in the layout is still found by id, so noData only has to exist, not be
      // visible.
      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rv_add_to_favorite;
      RelativeLayout rvAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvAddToFavorite == null) {
        break missingId;
      }

      // The twenty-second lookup, so a missing toolbar is reported ahead of any missing view
      // further down.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_closing;
      TextView tvClosing = ViewBindings.findChildViewById(rootView, id);
      if (tvClosing == null) {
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

      id = R.id.tv_opening;
      TextView tvOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvOpening == null) {
        break missingId;
      }

      // If tv_phone is the only view missing, the twenty-seven lookups above it succeed and this
      // one breaks out with id equal to R.id.tv_phone; if toolbar were also missing, the
      // twenty-second lookup would stop first and tv_phone would never be checked.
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

      id = R.id.tv_time_waring;
      TextView tvTimeWaring = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWaring == null) {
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

      // Last lookup; passing it means all thirty-eight ids resolved.
      id = R.id.vp_on_boarding_slider;
      ViewPager vpOnBoardingSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoardingSlider == null) {
        break missingId;
      }

      // The root cast is the final check: a root that is not a RelativeLayout throws
      // ClassCastException even though every child lookup passed.
      return new ActivityPlaceDetailBinding((RelativeLayout) rootView, btnGetDirection,
          clViewImageScreen, cvNumberBox, cvTimingBox, cvWebsiteBox, ivAddToFavorite,
          ivDeletePlaceDetails, ivEditPlaceDetails, ivLikesIconDetailsPlace,
          ivVideoIconDetailsPlace, llCommentIcon, llDotsBtn, llLikeIcon, llLikeVideoComments,
          llMainLl, llNamePostedNameRating, llReportIcon, llVideoSection, mapView, noData,
          rvAddToFavorite, toolbar, tvClosing, tvDescription, tvDistanceMyLocations, tvLocationName,
          tvOpening, tvPhone, tvPostedByMyLocations, tvRatingMyLocations, tvShare, tvTimeWaring,
          tvTitleMyLocations, tvToolbarHeading, tvTotalComment, tvTotalLikes, tvWebsite,
          vpOnBoardingSlider);
    }
    // id still holds the failing lookup's value, because each assignment comes before its search;
    // getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the same exception type and message as the other bindings, so callers handle an
    // incomplete layout the same way whichever screen it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
