/*
 * Binds the password-update layout's button, two password fields, toolbar and header text to typed
 * fields, so callers reach them without repeated lookups. A caller gets an instance from inflate,
 * which builds activity_update_password and hands its root to bind, or calls bind directly on a
 * view it already holds. bind looks up all five ids in a fixed order and returns an instance only
 * when every one is found. Otherwise it throws, naming the first absent id, so a returned binding
 * never holds a null field.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type; a root of any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdatePasswordUpdate;

  @NonNull
  public final EditText etConfirmPasswordUpdate;

  @NonNull
  public final EditText etPasswordUpdate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHeaderPost;

  /**
   * Private, so instances come only from bind after each view has been checked for null.
   */
  private ActivityUpdatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdatePasswordUpdate, @NonNull EditText etConfirmPasswordUpdate,
      @NonNull EditText etPasswordUpdate, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvHeaderPost) {
    this.rootView = rootView;
    this.btnUpdatePasswordUpdate = btnUpdatePasswordUpdate;
    this.etConfirmPasswordUpdate = etConfirmPasswordUpdate;
    this.etPasswordUpdate = etPasswordUpdate;
    this.toolbar = toolbar;
    this.tvHeaderPost = tvHeaderPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to build layout params
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflating with true would return the parent rather than the
    // layout root that bind needs. The parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the inflated layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Each step stores its id before searching. If the button is found but
    // et_confirm_password_update is not, control jumps to the throw with id holding
    // R.id.et_confirm_password_update, and the later ids are never searched.
    missingId: {
      id = R.id.btn_update_password_update;
      Button btnUpdatePasswordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePasswordUpdate == null) {
        break missingId;
      }

      id = R.id.et_confirm_password_update;
      EditText etConfirmPasswordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswordUpdate == null) {
        break missingId;
      }

      id = R.id.et_password_update;
      EditText etPasswordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordUpdate == null) {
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

      return new ActivityUpdatePasswordBinding((RelativeLayout) rootView, btnUpdatePasswordUpdate,
          etConfirmPasswordUpdate, etPasswordUpdate, toolbar, tvHeaderPost);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
