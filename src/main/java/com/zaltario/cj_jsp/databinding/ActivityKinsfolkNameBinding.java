/*
 * Inflates activity_kinsfolk_name, or binds a view that already exists, and keeps seventeen child
 * views in final fields: fourteen buttons, the name and result texts, and a web view. Both inflate
 * overloads lead into bind. bind fetches each view by id and passes them all to the private
 * constructor only when none is missing; otherwise it throws before any binding exists. getRoot
 * returns the LinearLayout root, which is kept apart from these public fields.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of activity_kinsfolk_name under a LinearLayout root: the relation keys, the
 * chain and result lines, and the hidden web view that runs the lookup page.
 */
public final class ActivityKinsfolkNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDengyu;

  @NonNull
  public final Button btnDi;

  @NonNull
  public final Button btnFu;

  @NonNull
  public final Button btnFuqin;

  @NonNull
  public final Button btnJie;

  @NonNull
  public final Button btnMei;

  @NonNull
  public final Button btnMuqin;

  @NonNull
  public final Button btnNv;

  @NonNull
  public final Button btnQi;

  @NonNull
  public final Button btnReverse;

  @NonNull
  public final Button btnXiong;

  @NonNull
  public final Button btnZi;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView result;

  /**
   * Typed as the platform WebView, unlike the ProgressWebView field of ActivityExplanBinding, so
   * callers that need subclass methods must cast it.
   */
  @NonNull
  public final WebView webView;

  /**
   * All eighteen references arrive non-null from bind. The constructor only stores them and makes
   * no checks of its own.
   */
  private ActivityKinsfolkNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnClear, @NonNull Button btnDengyu, @NonNull Button btnDi,
      @NonNull Button btnFu, @NonNull Button btnFuqin, @NonNull Button btnJie,
      @NonNull Button btnMei, @NonNull Button btnMuqin, @NonNull Button btnNv,
      @NonNull Button btnQi, @NonNull Button btnReverse, @NonNull Button btnXiong,
      @NonNull Button btnZi, @NonNull TextView name, @NonNull TextView result,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnDengyu = btnDengyu;
    this.btnDi = btnDi;
    this.btnFu = btnFu;
    this.btnFuqin = btnFuqin;
    this.btnJie = btnJie;
    this.btnMei = btnMei;
    this.btnMuqin = btnMuqin;
    this.btnNv = btnNv;
    this.btnQi = btnQi;
    this.btnReverse = btnReverse;
    this.btnXiong = btnXiong;
    this.btnZi = btnZi;
    this.name = name;
    this.result = result;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKinsfolkNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, using a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKinsfolkNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_kinsfolk_name, parent, false);
    // When true, the root is added after inflation, so it is already attached by the time bind
    // looks up its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKinsfolkNameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, with id naming that view.
    missingId: {
      id = R.id.btn_back;
      // The lookup searches by id below the root, and the generic result is cast to Button at this
      // assignment. A view with a matching id but a different class therefore throws
      // ClassCastException.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so when a check breaks out, id names exactly that
      // view; a step that reused an earlier id would report the wrong name.
      id = R.id.btn_dengyu;
      Button btnDengyu = ViewBindings.findChildViewById(rootView, id);
      if (btnDengyu == null) {
        break missingId;
      }

      id = R.id.btn_di;
      Button btnDi = ViewBindings.findChildViewById(rootView, id);
      if (btnDi == null) {
        break missingId;
      }

      id = R.id.btn_fu;
      Button btnFu = ViewBindings.findChildViewById(rootView, id);
      if (btnFu == null) {
        break missingId;
      }

      id = R.id.btn_fuqin;
      Button btnFuqin = ViewBindings.findChildViewById(rootView, id);
      if (btnFuqin == null) {
        break missingId;
      }

      id = R.id.btn_jie;
      Button btnJie = ViewBindings.findChildViewById(rootView, id);
      if (btnJie == null) {
        break missingId;
      }

      id = R.id.btn_mei;
      Button btnMei = ViewBindings.findChildViewById(rootView, id);
      if (btnMei == null) {
        break missingId;
      }

      id = R.id.btn_muqin;
      Button btnMuqin = ViewBindings.findChildViewById(rootView, id);
      if (btnMuqin == null) {
        break missingId;
      }

      id = R.id.btn_nv;
      Button btnNv = ViewBindings.findChildViewById(rootView, id);
      if (btnNv == null) {
        break missingId;
      }

      id = R.id.btn_qi;
      Button btnQi = ViewBindings.findChildViewById(rootView, id);
      if (btnQi == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      Button btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.btn_xiong;
      Button btnXiong = ViewBindings.findChildViewById(rootView, id);
      if (btnXiong == null) {
        break missingId;
      }

      id = R.id.btn_zi;
      Button btnZi = ViewBindings.findChildViewById(rootView, id);
      if (btnZi == null) {
        break missingId;
      }

      id = R.id.name;
      // name and result are the only TextView fields. A Button is a TextView subclass, so a Button
      // under one of these ids would still pass the cast, but a plain TextView under a btn_ id
      // would fail the Button cast.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // Declared as a WebView; the layout holds the app's ProgressWebView, a subclass.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here.
      return new ActivityKinsfolkNameBinding((LinearLayout) rootView, btnBack, btnClear, btnDengyu,
          btnDi, btnFu, btnFuqin, btnJie, btnMei, btnMuqin, btnNv, btnQi, btnReverse, btnXiong,
          btnZi, name, result, webView);
    }
    // Only a break lands here, with id still set to the first missing view; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
