package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of the activity_small_to_large layout (the small-to-large intro screen): a
 * RelativeLayout root, its own title bar with the back image, the rule text and the start button.
 */
public final class ActivitySmallToLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout layTitle;

  private ActivitySmallToLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView commit, @NonNull TextView info, @NonNull ConstraintLayout layTitle) {
    this.rootView = rootView;
    this.back = back;
    this.commit = commit;
    this.info = info;
    this.layTitle = layTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmallToLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallToLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The inflater is never asked to attach.
    View root = inflater.inflate(R.layout.activity_small_to_large, parent, false);
    // parent must be non-null when this flag is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallToLargeBinding bind(@NonNull View rootView) {
    int id;
    // The order is back, commit, info and layTitle. The first missing view ends the block and is
    // the one named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layTitle;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // rootView has to be a RelativeLayout, or this cast fails.
      return new ActivitySmallToLargeBinding((RelativeLayout) rootView, back, commit, info,
          layTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the
    // layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
