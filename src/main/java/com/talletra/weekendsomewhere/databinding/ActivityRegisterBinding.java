/*
 * Binds the sign-up form of the activity_register layout, with its name, email and two password
 * fields and its register, Facebook and Google entries, to typed fields under a RelativeLayout
 * root. Both inflate methods inflate without attaching, optionally add the root to a parent, and
 * then call bind. bind searches for the eight child IDs in a fixed order. The first ID it cannot
 * find ends the search with a NullPointerException that names it, so a returned binding never
 * holds a null view. The binding only holds references; reading the fields and wiring the buttons
 * is left to the caller.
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

import com.facebook.login.widget.LoginButton;
import com.talletra.weekendsomewhere.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegisterRegister;

  /**
   * Typed as the Facebook SDK's LoginButton, so the element at btn_sign_up_facebook must be that
   * class or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoginButton btnSignUpFacebook;

  @NonNull
  public final EditText etConfirmPasswordRegister;

  @NonNull
  public final EditText etEmailRegister;

  @NonNull
  public final EditText etFullNameRegister;

  @NonNull
  public final EditText etPasswordRegister;

  @NonNull
  public final TextView tvLoginRegister;

  /**
   * A TextView, not a button; any click handling for the Google sign-up entry has to be set on it
   * by the caller.
   */
  @NonNull
  public final TextView tvSignUpGoogle;

  /**
   * Private, so a binding can only come from bind after all eight lookups have succeeded.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegisterRegister, @NonNull LoginButton btnSignUpFacebook,
      @NonNull EditText etConfirmPasswordRegister, @NonNull EditText etEmailRegister,
      @NonNull EditText etFullNameRegister, @NonNull EditText etPasswordRegister,
      @NonNull TextView tvLoginRegister, @NonNull TextView tvSignUpGoogle) {
    this.rootView = rootView;
    this.btnRegisterRegister = btnRegisterRegister;
    this.btnSignUpFacebook = btnSignUpFacebook;
    this.etConfirmPasswordRegister = etConfirmPasswordRegister;
    this.etEmailRegister = etEmailRegister;
    this.etFullNameRegister = etFullNameRegister;
    this.etPasswordRegister = etPasswordRegister;
    this.tvLoginRegister = tvLoginRegister;
    this.tvSignUpGoogle = tvSignUpGoogle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the inflated root, which bind
    // needs, while the parent still supplies LayoutParams; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing child still throws, but only after the root has been
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups fixes which name is reported: if btn_register_register and
    // tv_sign_up_google were both absent, the break at the first leaves id holding
    // btn_register_register.
    missingId: {
      id = R.id.btn_register_register;
      Button btnRegisterRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterRegister == null) {
        break missingId;
      }

      id = R.id.btn_sign_up_facebook;
      LoginButton btnSignUpFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpFacebook == null) {
        break missingId;
      }

      id = R.id.et_confirm_password_register;
      EditText etConfirmPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswordRegister == null) {
        break missingId;
      }

      id = R.id.et_email_register;
      EditText etEmailRegister = ViewBindings.findChildViewById(rootView, id);
      if (etEmailRegister == null) {
        break missingId;
      }

      id = R.id.et_full_name_register;
      EditText etFullNameRegister = ViewBindings.findChildViewById(rootView, id);
      if (etFullNameRegister == null) {
        break missingId;
      }

      id = R.id.et_password_register;
      EditText etPasswordRegister = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordRegister == null) {
        break missingId;
      }

      id = R.id.tv_login_register;
      TextView tvLoginRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginRegister == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_google;
      TextView tvSignUpGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpGoogle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRegisterBinding((RelativeLayout) rootView, btnRegisterRegister,
          btnSignUpFacebook, etConfirmPasswordRegister, etEmailRegister, etFullNameRegister,
          etPasswordRegister, tvLoginRegister, tvSignUpGoogle);
    }
    // getResourceName gives the full package:type/entry form, for example
    // "com.talletra.weekendsomewhere:id/et_email_register", and the message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
