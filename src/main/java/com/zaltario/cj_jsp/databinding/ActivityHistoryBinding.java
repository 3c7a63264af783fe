/*
 * Inflates activity_history, or binds a view that is already inflated, and exposes ten of its
 * views as final fields: the back image and title text, the edit and select-all texts, the record
 * list, the ad container, the edit bar and the copy and delete texts. Every inflate call ends in
 * bind. bind looks the views up in the order of its steps and builds the binding only when all ten
 * are found, so callers can use each field without null checks.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Binding for activity_history: own title row with edit and select-all, the record list, the ad
 * container and the bottom copy/delete bar.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView del;

  @NonNull
  public final TextView edit;

  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final LinearLayout layEdit;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView title;

  /**
   * The constructor stores the references as given. The root is passed separately and is not a
   * public field, so callers reach it through getRoot.
   */
  private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull ImageView back, @NonNull TextView copy, @NonNull TextView del,
      @NonNull TextView edit, @NonNull FrameLayout layAd, @NonNull LinearLayout layEdit,
      @NonNull RelativeLayout layTitle, @NonNull RecyclerView recView, @NonNull TextView title) {
    this.rootView = rootView;
    this.all = all;
    this.back = back;
    this.copy = copy;
    this.del = del;
    this.edit = edit;
    this.layAd = layAd;
    this.layEdit = layEdit;
    this.layTitle = layTitle;
    this.recView = recView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done below, and a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it in the exception.
    missingId: {
      id = R.id.all;
      // If a view has this id but is not a TextView, the implicit cast at this assignment throws
      // ClassCastException, not the missing-view exception.
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.layAd;
      // layAd is typed as a FrameLayout here and layEdit below as a LinearLayout. If either view's
      // class changes in the layout, the type here and in the field must change with it, or the
      // cast on assignment fails.
      FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.layEdit;
      LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
      if (layEdit == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a LinearLayout.
      return new ActivityHistoryBinding((LinearLayout) rootView, all, back, copy, del, edit, layAd,
          layEdit, layTitle, recView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the number. The exception type is
    // NullPointerException even though no null reference was used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
