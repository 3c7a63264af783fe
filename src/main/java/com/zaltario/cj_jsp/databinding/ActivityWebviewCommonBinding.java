/*
 * Wraps the activity_webview_common layout, whose root is itself a ProgressWebView. Because of
 * that, bind performs no child lookup: it casts the given view and stores the same object as both
 * rootView and webView. inflate follows the same detached-inflate-then-add pattern before calling
 * bind.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.widget.ProgressWebView;

public final class ActivityWebviewCommonBinding implements ViewBinding {
  @NonNull
  private final ProgressWebView rootView;

  @NonNull
  public final ProgressWebView webView;

  private ActivityWebviewCommonBinding(@NonNull ProgressWebView rootView,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ProgressWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewCommonBinding bind(@NonNull View rootView) {
    // With no child id to search for, a null root is reported by the parameter name instead of by
    // a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // webView and getRoot() return the same object. A root that is not a ProgressWebView throws
    // ClassCastException at this cast.
    ProgressWebView webView = (ProgressWebView) rootView;

    return new ActivityWebviewCommonBinding((ProgressWebView) rootView, webView);
  }
}
