/*
 * Maps the activity_tax_result layout onto one final field per view: an ImageView, three
 * RecyclerView and FrameLayout containers, several LinearLayouts and many TextViews. Obtaining an
 * instance always goes through bind, either directly on an existing view or through inflate. bind
 * checks nineteen child ids in a fixed order and stops at the first one it cannot find. A holder
 * therefore exists only when every view is present and the root is a RelativeLayout. Callers then
 * read the public fields, and getRoot returns the view to install as content.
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
 * Each field is set once in the private constructor and never reassigned, so a holder stays tied
 * to the one view tree it was bound to.
 */
public final class ActivityTaxResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView deductionAll;

  @NonNull
  public final LinearLayout layDetail;

  @NonNull
  public final LinearLayout layNum1;

  @NonNull
  public final LinearLayout layNum3;

  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final LinearLayout layWuxian;

  @NonNull
  public final TextView name;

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
  public final RecyclerView recWuxian;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * The parameters follow the lookup order in bind. When ids change, this list, the fields and the
   * constructor call at the end of bind must be kept in step.
   */
  private ActivityTaxResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView deductionAll, @NonNull LinearLayout layDetail,
      @NonNull LinearLayout layNum1, @NonNull LinearLayout layNum3, @NonNull FrameLayout layTitle,
      @NonNull LinearLayout layWuxian, @NonNull TextView name, @NonNull TextView num2,
      @NonNull TextView num3, @NonNull TextView num4, @NonNull TextView number,
      @NonNull RecyclerView recView, @NonNull RecyclerView recWuxian, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text4, @NonNull TextView title,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.back = back;
    this.deductionAll = deductionAll;
    this.layDetail = layDetail;
    this.layNum1 = layNum1;
    this.layNum3 = layNum3;
    this.layTitle = layTitle;
    this.layWuxian = layWuxian;
    this.name = name;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.number = number;
    this.recView = recView;
    this.recWuxian = recWuxian;
    this.text1 = text1;
    this.text2 = text2;
    this.text4 = text4;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root tag's layout attributes are not turned into LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so bind receives the inflated root rather
    // than the parent. This happens whichever value attachToParent has.
    View root = inflater.inflate(R.layout.activity_tax_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxResultBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // Only the first absent view in this order is reported. For example, with both num3 and
      // title missing, the error names num3, and title is never looked up.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The XML id deduction_all becomes the field deductionAll. Ids already written in camel
      // case, such as layDetail, keep their spelling.
      id = R.id.deduction_all;
      TextView deductionAll = ViewBindings.findChildViewById(rootView, id);
      if (deductionAll == null) {
        break missingId;
      }

      id = R.id.layDetail;
      LinearLayout layDetail = ViewBindings.findChildViewById(rootView, id);
      if (layDetail == null) {
        break missingId;
      }

      id = R.id.layNum1;
      LinearLayout layNum1 = ViewBindings.findChildViewById(rootView, id);
      if (layNum1 == null) {
        break missingId;
      }

      id = R.id.layNum3;
      LinearLayout layNum3 = ViewBindings.findChildViewById(rootView, id);
      if (layNum3 == null) {
        break missingId;
      }

      id = R.id.layTitle;
      // The result is assigned to the declared type. A view with this id but of another class
      // therefore throws ClassCastException here instead of reaching the missing-view error.
      FrameLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layWuxian;
      LinearLayout layWuxian = ViewBindings.findChildViewById(rootView, id);
      if (layWuxian == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      id = R.id.recWuxian;
      RecyclerView recWuxian = ViewBindings.findChildViewById(rootView, id);
      if (recWuxian == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Casts the root, so any root other than a RelativeLayout throws ClassCastException, even
      // when all nineteen children are present.
      return new ActivityTaxResultBinding((RelativeLayout) rootView, back, deductionAll, layDetail,
          layNum1, layNum3, layTitle, layWuxian, name, num2, num3, num4, number, recView, recWuxian,
          text1, text2, text4, title, unit);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, which
    // makes the absent view identifiable from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
