/*
 * Wraps the activity_list layout, a SmartRefreshLayout root holding a RecyclerView, in an object
 * with typed references. The inflate methods build the view tree and pass its root to bind, which
 * finds the child, checks it is present and builds the binding.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recView;

  /**
   * Same object as rootView, because the refresh layout is the layout's root; bind sets both from
   * one cast, which throws ClassCastException for any other root class.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private ActivityListBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recView = recView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, and the root is added with addView afterwards, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityListBinding((SmartRefreshLayout) rootView, recView, swipeRefreshLayout);
    }
    // Reached only through break, with id still holding the failed lookup, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
