/*
 * Binds the progress dialog layout's GifImageView, from the pl.droidsonroids.gif library, to a
 * typed field. inflate builds dialog_progress_dialog_design and passes the root to bind. bind
 * finds the icon id under that root and wraps it with the root, or throws naming the id when
 * absent.
 */
package com.talletra.weekendsomewhere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.weekendsomewhere.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogProgressDialogDesignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GifImageView, so the view under R.id.icon must be that class or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final GifImageView icon;

  private DialogProgressDialogDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root; attachment, if asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.dialog_progress_dialog_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDialogDesignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      // The only lookup, so any failure reported below names R.id.icon.
      GifImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, which throws ClassCastException for any other
      // root type.
      return new DialogProgressDialogDesignBinding((RelativeLayout) rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
