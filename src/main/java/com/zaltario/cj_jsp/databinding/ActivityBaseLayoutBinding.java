/*
 * Binds the base activity layout, which pairs a FrameLayout content container with an included
 * title bar. bind looks up both by id, wraps the title bar view in its own TitleBarLayoutBinding,
 * and throws an exception naming the first id that is not found.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout baseContentFrameLayout;

  /**
   * Held as a nested binding rather than a View, so the title bar's own views are reached through
   * it.
   */
  @NonNull
  public final TitleBarLayoutBinding titleBarLayout;

  private ActivityBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout baseContentFrameLayout, @NonNull TitleBarLayoutBinding titleBarLayout) {
    this.rootView = rootView;
    this.baseContentFrameLayout = baseContentFrameLayout;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attachment, if requested, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.base_content_frame_layout;
      FrameLayout baseContentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      // Found as a plain View because it is the root of an included layout, whose typed fields
      // come from the nested binding.
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarLayoutBinding binding_titleBarLayout = TitleBarLayoutBinding.bind(titleBarLayout);

      return new ActivityBaseLayoutBinding((RelativeLayout) rootView, baseContentFrameLayout,
          binding_titleBarLayout);
    }
    // id still holds the lookup that failed, so the message names either the content frame or the
    // title bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
