/*
 * Inflates activity_loanresult, or binds a view that is already inflated, and keeps nine child
 * views in final fields beside the LinearLayout root: the back image, the title row, six text
 * views and the list. inflate leads into bind. bind fetches the views in field order and builds
 * the binding only if all nine are found; otherwise it throws, naming the first missing id.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds activity_loanresult: the title row, the headline figures and the schedule list under a
 * LinearLayout root.
 */
public final class ActivityLoanresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Here layTitle is a FrameLayout, while the explan and history bindings type their layTitle as a
   * RelativeLayout, so code shared across screens cannot treat this field as one type.
   */
  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  @NonNull
  public final TextView num4;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView yearText;

  /**
   * Called only from bind, once all nine lookups have succeeded, so no argument is null.
   */
  private ActivityLoanresultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back,
      @NonNull FrameLayout layTitle,
      @NonNull TextView num2,
      @NonNull TextView num3,
      @NonNull TextView num4,
      @NonNull TextView number,
      @NonNull RecyclerView recView,
      @NonNull TextView text1,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.back = back;
    this.layTitle = layTitle;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.number = number;
    this.recView = recView;
    this.text1 = text1;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root that has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent only supplies layout params. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_loanresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanresultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layTitle;
      FrameLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      TextView num4 = ViewBindings.findChildViewById(rootView, id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The field is named yearText, but the id it reads is year_text, so renaming the id in the
      // layout means changing this line too.
      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any class other than LinearLayout throws
      // ClassCastException here.
      return new ActivityLoanresultBinding((LinearLayout) rootView, back, layTitle, num2, num3, num4, number, recView, text1, yearText);
    }
    // Reached only by a break, with id set to the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
