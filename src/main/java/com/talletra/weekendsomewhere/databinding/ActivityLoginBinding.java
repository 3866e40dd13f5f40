/*
 * Binds the views of the login layout to typed fields, so callers can reach them without looking
 * them up. Both inflate overloads build R.layout.activity_login and pass its root to bind. bind
 * finds seven child views by id in a fixed order and stops at the first one that is absent.
 * Because only bind calls the private constructor, and only after every lookup succeeds, an
 * instance never holds a null view.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginLogin;

  @NonNull
  public final LoginButton btnLoginWithFacebookLogin;

  @NonNull
  public final TextView btnLoginWithGoogleLogin;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final TextView tvForgetPasswordLogin;

  @NonNull
  public final TextView tvRegisterLogin;

  /**
   * Private, so bind is the only way in; the arguments are positional and must follow the order of
   * bind's constructor call.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginLogin,
      @NonNull LoginButton btnLoginWithFacebookLogin, @NonNull TextView btnLoginWithGoogleLogin,
      @NonNull EditText etEmailLogin, @NonNull EditText etPasswordLogin,
      @NonNull TextView tvForgetPasswordLogin, @NonNull TextView tvRegisterLogin) {
    this.rootView = rootView;
    this.btnLoginLogin = btnLoginLogin;
    this.btnLoginWithFacebookLogin = btnLoginWithFacebookLogin;
    this.btnLoginWithGoogleLogin = btnLoginWithGoogleLogin;
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.tvForgetPasswordLogin = tvForgetPasswordLogin;
    this.tvRegisterLogin = tvRegisterLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view, so the returned View is the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_login_login;
      Button btnLoginLogin = ViewBindings.findChildViewById(rootView, id);
      // A null breaks out with id still set to the view just tried; for example, a layout lacking
      // et_email_login fails on the fourth lookup after three successes, and the later ids are
      // never checked.
      if (btnLoginLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_with_facebook_login;
      LoginButton btnLoginWithFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_with_google_login;
      TextView btnLoginWithGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithGoogleLogin == null) {
        break missingId;
      }

      id = R.id.et_email_login;
      EditText etEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.et_password_login;
      EditText etPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_login;
      TextView tvForgetPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_login;
      TextView tvRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterLogin == null) {
        break missingId;
      }

      // Reached only once all seven lookups pass; if the root is not a RelativeLayout, this cast
      // throws ClassCastException instead.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnLoginLogin,
          btnLoginWithFacebookLogin, btnLoginWithGoogleLogin, etEmailLogin, etPasswordLogin,
          tvForgetPasswordLogin, tvRegisterLogin);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
