/*
 * Binds the dialog_sel_rate layout. inflate builds the tree, and bind finds the cancel, commit and
 * text TextViews and a MyWheelView by id, packing them with the RelativeLayout root into one
 * holder. Any absent view stops construction with a NullPointerException that names it, so a built
 * holder always has all four views.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.widget.MyWheelView;

public final class DialogSelRateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView text;

  /**
   * Typed as MyWheelView, so the view carrying this id must be that class, or the assignment from
   * findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final MyWheelView wheel;

  private DialogSelRateBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull TextView text, @NonNull MyWheelView wheel) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.text = text;
    this.wheel = wheel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a true attachToParent adds it below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_sel_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go cancel, commit, text, then wheel; id is overwritten before each one, so after a
      // break it identifies the first view that was not found.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.wheel;
      MyWheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      return new DialogSelRateBinding((RelativeLayout) rootView, cancel, commit, text, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
