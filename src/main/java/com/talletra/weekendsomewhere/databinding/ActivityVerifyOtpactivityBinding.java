/*
 * Binds the OTP verification layout's resend control, verify button, OTP field, toolbar and header
 * text to typed fields. inflate builds activity_verify_otpactivity and passes its root to bind;
 * bind can also be called on an existing view. bind checks the five ids in field order. It returns
 * an instance only when all are present, and otherwise throws naming the first absent id.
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

public final class ActivityVerifyOtpactivityBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout because bind casts its argument to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed and looked up as a TextView, so any TextView or subclass under btn_resend_otp satisfies
   * the lookup.
   */
  @NonNull
  public final TextView btnResendOtp;

  @NonNull
  public final Button btnVerifyOtpOtp;

  @NonNull
  public final EditText etOtpVerifyOtp;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderPost;

  private ActivityVerifyOtpactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnResendOtp, @NonNull Button btnVerifyOtpOtp,
      @NonNull EditText etOtpVerifyOtp, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvHeaderPost) {
    this.rootView = rootView;
    this.btnResendOtp = btnResendOtp;
    this.btnVerifyOtpOtp = btnVerifyOtpOtp;
    this.etOtpVerifyOtp = etOtpVerifyOtp;
    this.toolbar = toolbar;
    this.tvHeaderPost = tvHeaderPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed whatever attachToParent says, so the returned view is the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_verify_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // With btn_resend_otp present but btn_verify_otp_otp absent, the second break leaves id equal
    // to R.id.btn_verify_otp_otp, and the OTP field, toolbar and header are not searched.
    missingId: {
      id = R.id.btn_resend_otp;
      TextView btnResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOtp == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp_otp;
      Button btnVerifyOtpOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtpOtp == null) {
        break missingId;
      }

      id = R.id.et_otp_verify_otp;
      EditText etOtpVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtpVerifyOtp == null) {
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

      // Reached only when all five lookups returned non-null views.
      return new ActivityVerifyOtpactivityBinding((RelativeLayout) rootView, btnResendOtp,
          btnVerifyOtpOtp, etOtpVerifyOtp, toolbar, tvHeaderPost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
