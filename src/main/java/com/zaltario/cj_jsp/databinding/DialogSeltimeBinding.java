/*
 * Binds the dialog_seltime layout. inflate builds the tree, and bind finds cancel, commit, text,
 * the lay_wheel LinearLayout and three MyWheelView wheels, then packs them with the RelativeLayout
 * root. layWheel is bound as its own field alongside the wheels, so callers can work with the
 * container and with each wheel separately. bind fails with a NullPointerException naming the
 * first absent id, so a built holder has all seven views.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.widget.MyWheelView;

public final class DialogSeltimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView commit;

  /**
   * The LinearLayout found under lay_wheel; bind only checks that it exists, not where the wheels
   * sit in the tree.
   */
  @NonNull
  public final LinearLayout layWheel;

  @NonNull
  public final TextView text;

  /**
   * Each wheel is found by its own id, wheel1 to wheel3, and must be a MyWheelView or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MyWheelView wheel1;

  @NonNull
  public final MyWheelView wheel2;

  @NonNull
  public final MyWheelView wheel3;

  private DialogSeltimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull TextView commit, @NonNull LinearLayout layWheel, @NonNull TextView text,
      @NonNull MyWheelView wheel1, @NonNull MyWheelView wheel2, @NonNull MyWheelView wheel3) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.commit = commit;
    this.layWheel = layWheel;
    this.text = text;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeltimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater; a true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seltime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeltimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Seven lookups run in a fixed order, and the first miss breaks out. If wheel2 is absent,
      // the first five pass, id is left at R.id.wheel2, and wheel3 is never checked.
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

      id = R.id.lay_wheel;
      LinearLayout layWheel = ViewBindings.findChildViewById(rootView, id);
      if (layWheel == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.wheel1;
      MyWheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      MyWheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      MyWheelView wheel3 = ViewBindings.findChildViewById(rootView, id);
      if (wheel3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogSeltimeBinding((RelativeLayout) rootView, cancel, commit, layWheel, text,
          wheel1, wheel2, wheel3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
