/*
 * Binds the views of one layout to typed fields. inflate loads the layout unattached and hands its
 * root to bind, which looks up each required child by id and builds the binding only when all
 * eight are found. A missing child stops the lookup and raises a NullPointerException naming that
 * id, while a root of the wrong type fails at the final cast. Every field is final and set once in
 * the private constructor, so a binding keeps referring to the views of the root it was made from.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of the activity_small_to_large_detail layout (the small-to-large play screen): a
 * LinearLayout root, the title bar, the level, count and timer texts, the number grid and the
 * restart button.
 */
public final class ActivitySmallToLargeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView info;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final TextView level;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView restart;

  @NonNull
  public final TextView time;

  private ActivitySmallToLargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerNum, @NonNull ImageView back, @NonNull TextView info,
      @NonNull ConstraintLayout layTitle, @NonNull TextView level, @NonNull RecyclerView recView,
      @NonNull TextView restart, @NonNull TextView time) {
    this.rootView = rootView;
    this.answerNum = answerNum;
    this.back = back;
    this.info = info;
    this.layTitle = layTitle;
    this.level = level;
    this.recView = recView;
    this.restart = restart;
    this.time = time;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // The root is kept apart from the child fields; it is the view to attach or show.
    return rootView;
  }

  @NonNull
  public static ActivitySmallToLargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmallToLargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set to false, the root still gets layout params made for that
    // parent; adding it to the parent is done separately below.
    View root = inflater.inflate(R.layout.activity_small_to_large_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmallToLargeDetailBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the id that was not found.
    int id;
    // The order is answerNum, back, info, layTitle, level, recView, restart and time. The first
    // missing view ends the block and is the one named in the exception.
    missingId: {
      id = R.id.answerNum;
      // The lookup searches the root's descendants, not the root itself, and yields null when no
      // view has the id.
      TextView answerNum = ViewBindings.findChildViewById(rootView, id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.restart;
      TextView restart = ViewBindings.findChildViewById(rootView, id);
      if (restart == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast fails.
      return new ActivitySmallToLargeDetailBinding((LinearLayout) rootView, answerNum, back, info,
          layTitle, level, recView, restart, time);
    }
    // getResourceName gives the package:type/entry form, so a missing answerNum is reported as the
    // package name followed by :id/answerNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
