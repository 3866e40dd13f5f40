/*
 * Inflates the fragment_comments_b_s layout and holds its LinearLayout root plus ten children: one
 * EditText, three ImageViews, two LinearLayouts, one RecyclerView and three TextViews. inflate
 * creates the view tree, optionally attaches it, and passes it to bind, which resolves the
 * children one id at a time. Either every lookup succeeds and the private constructor stores the
 * views as final fields, or bind stops at the first absent id and throws, so a partly filled
 * holder is never returned.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

public final class FragmentCommentsBSBinding implements ViewBinding {
  /**
   * rootView is private and reachable only through getRoot; it is the view bind received, not the
   * result of a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCommentBsComment;

  @NonNull
  public final ImageView ivLikeBsComment;

  @NonNull
  public final ImageView ivLikeIconBsComment;

  @NonNull
  public final ImageView ivSendCommentBsComment;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llLikeMsgSend;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTotalComments;

  @NonNull
  public final TextView tvTotalLikes;

  private FragmentCommentsBSBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCommentBsComment, @NonNull ImageView ivLikeBsComment,
      @NonNull ImageView ivLikeIconBsComment, @NonNull ImageView ivSendCommentBsComment,
      @NonNull LinearLayout ll, @NonNull LinearLayout llLikeMsgSend,
      @NonNull RecyclerView rvComments, @NonNull TextView tv, @NonNull TextView tvTotalComments,
      @NonNull TextView tvTotalLikes) {
    this.rootView = rootView;
    this.etCommentBsComment = etCommentBsComment;
    this.ivLikeBsComment = ivLikeBsComment;
    this.ivLikeIconBsComment = ivLikeIconBsComment;
    this.ivSendCommentBsComment = ivSendCommentBsComment;
    this.ll = ll;
    this.llLikeMsgSend = llLikeMsgSend;
    this.rvComments = rvComments;
    this.tv = tv;
    this.tvTotalComments = tvTotalComments;
    this.tvTotalLikes = tvTotalLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBSBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to obtain layout params; attachToRoot is always false here, so the
    // addView call below is the single place where attachment happens.
    View root = inflater.inflate(R.layout.fragment_comments_b_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBSBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and each failure breaks out with id still set to that
    // view, so the reported name is the first absent one. If ll and tv_total_likes were both
    // absent, ll is named because it is checked earlier.
    missingId: {
      id = R.id.et_comment_bs_comment;
      EditText etCommentBsComment = ViewBindings.findChildViewById(rootView, id);
      if (etCommentBsComment == null) {
        break missingId;
      }

      id = R.id.iv_like_bs_comment;
      ImageView ivLikeBsComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBsComment == null) {
        break missingId;
      }

      id = R.id.iv_like_icon_bs_comment;
      ImageView ivLikeIconBsComment = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIconBsComment == null) {
        break missingId;
      }

      id = R.id.iv_send_comment_bs_comment;
      ImageView ivSendCommentBsComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSendCommentBsComment == null) {
        break missingId;
      }

      // ll and tv are looked up like every other child and are just as required.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_like_msg_send;
      LinearLayout llLikeMsgSend = ViewBindings.findChildViewById(rootView, id);
      if (llLikeMsgSend == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_total_comments;
      TextView tvTotalComments = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalComments == null) {
        break missingId;
      }

      id = R.id.tv_total_likes;
      TextView tvTotalLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLikes == null) {
        break missingId;
      }

      // This is reached only after all ten lookups returned non-null; the root itself is cast, so
      // a root other than a LinearLayout throws ClassCastException.
      return new FragmentCommentsBSBinding((LinearLayout) rootView, etCommentBsComment,
          ivLikeBsComment, ivLikeIconBsComment, ivSendCommentBsComment, ll, llLikeMsgSend,
          rvComments, tv, tvTotalComments, tvTotalLikes);
    }
    // The resource name has the form package:type/entry, for example
    // "com.talletra.weekendsomewhere:id/tv_total_likes", so the message points to the exact
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract, so callers never
    // receive a holder with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
