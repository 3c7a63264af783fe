/*
 * Binds the views of the arithmetic challenge layout: inflate expands the layout resource and
 * passes its root to bind, which looks up six required views by id and stores them in final
 * fields. If any lookup fails, bind throws instead of returning a partial binding, so a caller
 * gets either every field non-null or an exception.
 */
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
import com.lihang.ShadowLayout;

public final class ActivityArithmeticChallengeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ShadowLayout history;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final TextView title;

  private ActivityArithmeticChallengeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView commit, @NonNull ShadowLayout history,
      @NonNull TextView info, @NonNull ConstraintLayout layTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.commit = commit;
    this.history = history;
    this.info = info;
    this.layTitle = layTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArithmeticChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArithmeticChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind always receives the layout's own root
    // view; when attachToParent is true, parent must be non-null for the manual add below.
    View root = inflater.inflate(R.layout.activity_arithmetic_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArithmeticChallengeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names only the
    // first of them in that order.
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

      id = R.id.history;
      ShadowLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityArithmeticChallengeBinding((RelativeLayout) rootView, back, commit,
          history, info, layTitle, title);
    }
    // Turns the numeric id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
