/*
 * Binds the R.layout.activity_account_required layout to typed fields. Either inflate builds the
 * view tree and passes its root to bind, which looks up four child views by id and wraps them,
 * with the root, in one instance whose fields never change. Callers take the root from getRoot and
 * reach the three login controls and tvLater through the public fields, so a binding always refers
 * to the one view tree it was built from.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.talletra.weekendsomewhere.R;

public final class ActivityAccountRequiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginRequired;

  @NonNull
  public final LoginButton btnLoginWithFacebookRequired;

  @NonNull
  public final TextView btnLoginWithGoogleRequired;

  @NonNull
  public final TextView tvLater;

  private ActivityAccountRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLoginRequired, @NonNull LoginButton btnLoginWithFacebookRequired,
      @NonNull TextView btnLoginWithGoogleRequired, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.btnLoginRequired = btnLoginRequired;
    this.btnLoginWithFacebookRequired = btnLoginWithFacebookRequired;
    this.btnLoginWithGoogleRequired = btnLoginWithGoogleRequired;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, which bind
    // needs for its RelativeLayout cast; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_account_required, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountRequiredBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_login_required;
      Button btnLoginRequired = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginRequired == null) {
        break missingId;
      }

      id = R.id.btn_login_with_facebook_required;
      LoginButton btnLoginWithFacebookRequired = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithFacebookRequired == null) {
        break missingId;
      }

      id = R.id.btn_login_with_google_required;
      TextView btnLoginWithGoogleRequired = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithGoogleRequired == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a RelativeLayout; any other root type fails
      // here with a ClassCastException, after all four lookups have succeeded.
      return new ActivityAccountRequiredBinding((RelativeLayout) rootView, btnLoginRequired,
          btnLoginWithFacebookRequired, btnLoginWithGoogleRequired, tvLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout without one of the four ids fails at bind time
    // instead of leaving a null in a field marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
