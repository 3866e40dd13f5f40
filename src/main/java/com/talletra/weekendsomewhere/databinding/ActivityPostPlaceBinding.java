/*
 * Wraps the views of the activity_post_place layout so callers reach each child through a typed
 * final field instead of looking it up by ID. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every child ID in a fixed order and stops at the first one it cannot find. A
 * binding object therefore exists only when all twenty-three child views were found, and getRoot
 * hands back the RelativeLayout that holds them.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.R;

public final class ActivityPostPlaceBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reached only through getRoot; bind casts whatever root it
   * receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPostPlace;

  @NonNull
  public final ConstraintLayout clVideoThumbnail;

  /**
   * Declared as a Spinner, not an EditText, so callers read the chosen entry, for example through
   * getSelectedItem, rather than typed text.
   */
  @NonNull
  public final Spinner etCategoryPostPlace;

  @NonNull
  public final EditText etClosingPostPlace;

  @NonNull
  public final EditText etDescriptionPostPlace;

  @NonNull
  public final EditText etLocationPostPlace;

  @NonNull
  public final EditText etOpeningPostPlace;

  @NonNull
  public final EditText etPhonePostPlace;

  @NonNull
  public final EditText etTitlePostPlace;

  @NonNull
  public final EditText etWebsitePostPlace;

  @NonNull
  public final ImageView ivAddImages;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivDeleteApiVideo;

  /**
   * Holds a VideoView, not an ImageView, so playback calls such as setVideoURI and start apply to
   * it.
   */
  @NonNull
  public final VideoView ivSelectedVideo;

  @NonNull
  public final ImageView ivVideoThumbnail;

  @NonNull
  public final LinearLayout llMainLlPp;

  @NonNull
  public final SpinKitView ppSpinKitPp;

  /**
   * A plain RelativeLayout container, not a RecyclerView; the list of picked images is
   * rvSelectedImages.
   */
  @NonNull
  public final RelativeLayout rvApiVideoThumbnailLayout;

  @NonNull
  public final RecyclerView rvSelectedImages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderPost;

  @NonNull
  public final TextView tvNoPhotoSelected;

  @NonNull
  public final TextView tvNoVideoSelected;

  /**
   * Private, so bind is the only path that builds a binding, and every argument has passed its
   * null check first; the final fields keep pointing at the same view instances for the binding's
   * whole life.
   */
  private ActivityPostPlaceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPostPlace,
      @NonNull ConstraintLayout clVideoThumbnail, @NonNull Spinner etCategoryPostPlace,
      @NonNull EditText etClosingPostPlace, @NonNull EditText etDescriptionPostPlace,
      @NonNull EditText etLocationPostPlace, @NonNull EditText etOpeningPostPlace,
      @NonNull EditText etPhonePostPlace, @NonNull EditText etTitlePostPlace,
      @NonNull EditText etWebsitePostPlace, @NonNull ImageView ivAddImages,
      @NonNull ImageView ivAddVideo, @NonNull ImageView ivDeleteApiVideo,
      @NonNull VideoView ivSelectedVideo, @NonNull ImageView ivVideoThumbnail,
      @NonNull LinearLayout llMainLlPp, @NonNull SpinKitView ppSpinKitPp,
      @NonNull RelativeLayout rvApiVideoThumbnailLayout, @NonNull RecyclerView rvSelectedImages,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvHeaderPost,
      @NonNull TextView tvNoPhotoSelected, @NonNull TextView tvNoVideoSelected) {
    this.rootView = rootView;
    this.btnPostPlace = btnPostPlace;
    this.clVideoThumbnail = clVideoThumbnail;
    this.etCategoryPostPlace = etCategoryPostPlace;
    this.etClosingPostPlace = etClosingPostPlace;
    this.etDescriptionPostPlace = etDescriptionPostPlace;
    this.etLocationPostPlace = etLocationPostPlace;
    this.etOpeningPostPlace = etOpeningPostPlace;
    this.etPhonePostPlace = etPhonePostPlace;
    this.etTitlePostPlace = etTitlePostPlace;
    this.etWebsitePostPlace = etWebsitePostPlace;
    this.ivAddImages = ivAddImages;
    this.ivAddVideo = ivAddVideo;
    this.ivDeleteApiVideo = ivDeleteApiVideo;
    this.ivSelectedVideo = ivSelectedVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.llMainLlPp = llMainLlPp;
    this.ppSpinKitPp = ppSpinKitPp;
    this.rvApiVideoThumbnailLayout = rvApiVideoThumbnailLayout;
    this.rvSelectedImages = rvSelectedImages;
    this.toolbar = toolbar;
    this.tvHeaderPost = tvHeaderPost;
    this.tvNoPhotoSelected = tvNoPhotoSelected;
    this.tvNoVideoSelected = tvNoVideoSelected;
  }

  /**
   * Returns the same instance on every call: the view that inflate created or the one the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root element's layout_ attributes into
   * LayoutParams, and the view comes back unattached for the caller to place.
   */
  @NonNull
  public static ActivityPostPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent still supplies matching LayoutParams, and adding
    // the view by hand below means the returned view is the inflated root itself rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_post_place, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child ID is absent the exception is thrown only after the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * The lookups search the descendants of rootView, not rootView itself, so the root's own ID is
   * never matched; the checks run in field order and a binding comes back only when all of them
   * succeed.
   */
  @NonNull
  public static ActivityPostPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id lives outside the labelled block so that after a break it still holds the ID whose lookup
    // failed; each step overwrites it before searching.
    missingId: {
      // The order decides which ID is reported: if btn_post_place and toolbar were both absent,
      // the break happens at btn_post_place and only that name reaches the message.
      id = R.id.btn_post_place;
      Button btnPostPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnPostPlace == null) {
        break missingId;
      }

      id = R.id.cl_video_thumbnail;
      ConstraintLayout clVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (clVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.et_category_post_place;
      Spinner etCategoryPostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryPostPlace == null) {
        break missingId;
      }

      id = R.id.et_closing_post_place;
      EditText etClosingPostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etClosingPostPlace == null) {
        break missingId;
      }

      id = R.id.et_description_post_place;
      EditText etDescriptionPostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptionPostPlace == null) {
        break missingId;
      }

      id = R.id.et_location_post_place;
      EditText etLocationPostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etLocationPostPlace == null) {
        break missingId;
      }

      id = R.id.et_opening_post_place;
      EditText etOpeningPostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etOpeningPostPlace == null) {
        break missingId;
      }

      id = R.id.et_phone_post_place;
      EditText etPhonePostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etPhonePostPlace == null) {
        break missingId;
      }

      id = R.id.et_title_post_place;
      EditText etTitlePostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etTitlePostPlace == null) {
        break missingId;
      }

      id = R.id.et_website_post_place;
      EditText etWebsitePostPlace = ViewBindings.findChildViewById(rootView, id);
      if (etWebsitePostPlace == null) {
        break missingId;
      }

      id = R.id.iv_add_images;
      ImageView ivAddImages = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImages == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.iv_delete_api_video;
      ImageView ivDeleteApiVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteApiVideo == null) {
        break missingId;
      }

      id = R.id.iv_selected_video;
      // findChildViewById returns whatever view has this ID, so if the layout placed another type
      // there, the assignment to this typed local throws ClassCastException instead of reaching
      // the null check.
      VideoView ivSelectedVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedVideo == null) {
        break missingId;
      }

      id = R.id.iv_video_thumbnail;
      ImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.ll_main_ll_pp;
      LinearLayout llMainLlPp = ViewBindings.findChildViewById(rootView, id);
      if (llMainLlPp == null) {
        break missingId;
      }

      id = R.id.pp_spin_kit_pp;
      SpinKitView ppSpinKitPp = ViewBindings.findChildViewById(rootView, id);
      if (ppSpinKitPp == null) {
        break missingId;
      }

      id = R.id.rv_api_video_thumbnail_layout;
      RelativeLayout rvApiVideoThumbnailLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvApiVideoThumbnailLayout == null) {
        break missingId;
      }

      id = R.id.rv_selected_images;
      RecyclerView rvSelectedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header_post;
      TextView tvHeaderPost = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPost == null) {
        break missingId;
      }

      id = R.id.tv_no_photo_selected;
      TextView tvNoPhotoSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPhotoSelected == null) {
        break missingId;
      }

      id = R.id.tv_no_video_selected;
      TextView tvNoVideoSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVideoSelected == null) {
        break missingId;
      }

      // Every child was found, but the cast still needs the root to be a RelativeLayout; any other
      // root type fails here with ClassCastException.
      return new ActivityPostPlaceBinding((RelativeLayout) rootView, btnPostPlace,
          clVideoThumbnail, etCategoryPostPlace, etClosingPostPlace, etDescriptionPostPlace,
          etLocationPostPlace, etOpeningPostPlace, etPhonePostPlace, etTitlePostPlace,
          etWebsitePostPlace, ivAddImages, ivAddVideo, ivDeleteApiVideo, ivSelectedVideo,
          ivVideoThumbnail, llMainLlPp, ppSpinKitPp, rvApiVideoThumbnailLayout, rvSelectedImages,
          toolbar, tvHeaderPost, tvNoPhotoSelected, tvNoVideoSelected);
    }
    // getResourceName turns the numeric ID into a package:type/entry name; a missing
    // tv_no_video_selected, for example, yields
    // "com.talletra.weekendsomewhere:id/tv_no_video_selected", which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block, and a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
