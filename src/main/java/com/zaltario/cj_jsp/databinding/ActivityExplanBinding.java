/*
 * Inflates the activity_explan layout, or takes a view that is already inflated, and exposes its
 * back image, title row, scroll view, title text and progress web view as final fields. Both
 * inflate overloads end in bind. bind looks up each view under the root and calls the private
 * constructor only after every lookup succeeds, so no binding is ever built with a view missing.
 * The references stay fixed once the binding is built, and getRoot returns the FrameLayout that
 * the caller shows or adds to a parent.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.widget.ProgressWebView;

/**
 * Binding for activity_explan: a page in a scroll view under an overlaid title row. webView's
 * parent is a FrameLayout.
 */
public final class ActivityExplanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null as the
   * annotations state.
   */
  private ActivityExplanBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout layTitle, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.layTitle = layTitle;
    this.scrollView = scrollView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExplanBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false: the root gets no layout params from a
    // parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done below, and a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_explan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExplanBinding bind(@NonNull View rootView) {
    int id;
    // The first view not found leaves the block, and id names it in the exception.
    missingId: {
      id = R.id.back;
      // The generic result is cast to ImageView at this assignment, so a view that has this id but
      // a different class throws ClassCastException rather than giving null.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layTitle;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a FrameLayout.
      return new ActivityExplanBinding((FrameLayout) rootView, back, layTitle, scrollView, title,
          webView);
    }
    // Control reaches here only through a break, with id still holding the first lookup that
    // returned null; getResourceName turns that number into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
