/*
 * Binds R.layout.activity_forget_passwrod to typed fields: a Button, an EditText, a
 * MaterialToolbar and a TextView. Either inflate creates the view tree and hands its root to bind.
 * bind looks up the four ids in a fixed order and returns an instance with final fields only when
 * all are present. A missing view ends binding with an exception that names its id.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.talletra.weekendsomewhere.R;

public final class ActivityForgetPasswrodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendOtpForgetPass;

  @NonNull
  public final EditText etEmailForgetPass;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderPost;

  private ActivityForgetPasswrodBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendOtpForgetPass, @NonNull EditText etEmailForgetPass,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvHeaderPost) {
    this.rootView = rootView;
    this.btnSendOtpForgetPass = btnSendOtpForgetPass;
    this.etEmailForgetPass = etEmailForgetPass;
    this.toolbar = toolbar;
    this.tvHeaderPost = tvHeaderPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswrodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated root rather than the parent, which bind needs
    // because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_forget_passwrod, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswrodBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The checks run in order, so with both et_email_forget_pass and tv_header_post missing, the
    // exception names et_email_forget_pass first.
    missingId: {
      id = R.id.btn_send_otp_forget_pass;
      Button btnSendOtpForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtpForgetPass == null) {
        break missingId;
      }

      id = R.id.et_email_forget_pass;
      EditText etEmailForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (etEmailForgetPass == null) {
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

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityForgetPasswrodBinding((RelativeLayout) rootView, btnSendOtpForgetPass,
          etEmailForgetPass, toolbar, tvHeaderPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is unchecked, so a layout that drops one of these ids fails the
    // first time bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
