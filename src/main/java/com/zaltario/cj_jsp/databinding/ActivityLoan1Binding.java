/*
 * Wraps the activity_loan1 layout in an object that exposes its views as final fields: a
 * FrameLayout root with 22 required child views, including text views, two edit texts, several
 * containers, two radio groups and four radio buttons. Both inflate methods build the tree and
 * pass its root to bind. bind resolves every child by ID in a fixed order and either builds the
 * binding or throws an error that names the first absent view. The binding holds nothing but these
 * references, so reading and changing the views is left to its users.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

public final class ActivityLoan1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commit1;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final EditText edIncome;

  @NonNull
  public final EditText edIncome1;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView insuranceNumber;

  @NonNull
  public final RelativeLayout layInsurance;

  @NonNull
  public final LinearLayout layMonth;

  @NonNull
  public final RelativeLayout layPeriod;

  @NonNull
  public final RelativeLayout laySpecial;

  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final TextView periodNumber;

  @NonNull
  public final RadioGroup rGroupType;

  @NonNull
  public final RadioButton rType1;

  @NonNull
  public final RadioButton rType2;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final TextView specialNumber;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after all 22 child lookups have succeeded; none of
   * the fields can be null.
   */
  private ActivityLoan1Binding(@NonNull FrameLayout rootView, @NonNull TextView commit1,
      @NonNull TextView danwei, @NonNull EditText edIncome, @NonNull EditText edIncome1,
      @NonNull TextView hint, @NonNull TextView hint1, @NonNull TextView insuranceNumber,
      @NonNull RelativeLayout layInsurance, @NonNull LinearLayout layMonth,
      @NonNull RelativeLayout layPeriod, @NonNull RelativeLayout laySpecial,
      @NonNull LinearLayout layType1, @NonNull LinearLayout layType2,
      @NonNull TextView periodNumber, @NonNull RadioGroup rGroupType, @NonNull RadioButton rType1,
      @NonNull RadioButton rType2, @NonNull RadioButton rbtn1, @NonNull RadioButton rbtn2,
      @NonNull RadioGroup rgroup, @NonNull TextView specialNumber, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commit1 = commit1;
    this.danwei = danwei;
    this.edIncome = edIncome;
    this.edIncome1 = edIncome1;
    this.hint = hint;
    this.hint1 = hint1;
    this.insuranceNumber = insuranceNumber;
    this.layInsurance = layInsurance;
    this.layMonth = layMonth;
    this.layPeriod = layPeriod;
    this.laySpecial = laySpecial;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.periodNumber = periodNumber;
    this.rGroupType = rGroupType;
    this.rType1 = rType1;
    this.rType2 = rType2;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rgroup = rgroup;
    this.specialNumber = specialNumber;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoan1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then calls addView itself, so true with a null parent
   * fails at addView. A non-null parent with false lets the inflater build the root's layout
   * parameters from it while leaving the tree detached.
   */
  @NonNull
  public static ActivityLoan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loan1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoan1Binding bind(@NonNull View rootView) {
    // Written before each search, so after a break it still holds the ID of the view that was
    // absent.
    int id;
    // Every null lookup inside this labeled block breaks to the single throw below it, and only a
    // complete pass reaches the return.
    missingId: {
      id = R.id.commit1;
      // findChildViewById searches below the root. Its generic result is cast to TextView at this
      // assignment, so a view with this ID but another class throws ClassCastException, not the
      // missing-view error.
      TextView commit1 = ViewBindings.findChildViewById(rootView, id);
      if (commit1 == null) {
        break missingId;
      }

      // Lookups stop at the first gap. If commit1 is found but danwei is not, the block is left
      // with id equal to R.id.danwei, and the remaining 20 views are never searched.
      id = R.id.danwei;
      TextView danwei = ViewBindings.findChildViewById(rootView, id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.ed_income;
      EditText edIncome = ViewBindings.findChildViewById(rootView, id);
      if (edIncome == null) {
        break missingId;
      }

      id = R.id.ed_income1;
      EditText edIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (edIncome1 == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.hint1;
      TextView hint1 = ViewBindings.findChildViewById(rootView, id);
      if (hint1 == null) {
        break missingId;
      }

      id = R.id.insurance_number;
      TextView insuranceNumber = ViewBindings.findChildViewById(rootView, id);
      if (insuranceNumber == null) {
        break missingId;
      }

      id = R.id.lay_insurance;
      RelativeLayout layInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layInsurance == null) {
        break missingId;
      }

      id = R.id.lay_month;
      LinearLayout layMonth = ViewBindings.findChildViewById(rootView, id);
      if (layMonth == null) {
        break missingId;
      }

      id = R.id.lay_period;
      RelativeLayout layPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layPeriod == null) {
        break missingId;
      }

      id = R.id.lay_special;
      RelativeLayout laySpecial = ViewBindings.findChildViewById(rootView, id);
      if (laySpecial == null) {
        break missingId;
      }

      id = R.id.layType1;
      LinearLayout layType1 = ViewBindings.findChildViewById(rootView, id);
      if (layType1 == null) {
        break missingId;
      }

      id = R.id.layType2;
      LinearLayout layType2 = ViewBindings.findChildViewById(rootView, id);
      if (layType2 == null) {
        break missingId;
      }

      id = R.id.period_number;
      TextView periodNumber = ViewBindings.findChildViewById(rootView, id);
      if (periodNumber == null) {
        break missingId;
      }

      id = R.id.rGroupType;
      RadioGroup rGroupType = ViewBindings.findChildViewById(rootView, id);
      if (rGroupType == null) {
        break missingId;
      }

      id = R.id.rType1;
      RadioButton rType1 = ViewBindings.findChildViewById(rootView, id);
      if (rType1 == null) {
        break missingId;
      }

      id = R.id.rType2;
      RadioButton rType2 = ViewBindings.findChildViewById(rootView, id);
      if (rType2 == null) {
        break missingId;
      }

      // R.id.rbtn1, R.id.rbtn2 and R.id.rgroup are also looked up by ActivityLoan2Binding. Each
      // lookup is confined to its own root, so the two layouts resolve these IDs to separate
      // views.
      id = R.id.rbtn1;
      RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn2;
      RadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rgroup;
      RadioGroup rgroup = ViewBindings.findChildViewById(rootView, id);
      if (rgroup == null) {
        break missingId;
      }

      id = R.id.special_number;
      TextView specialNumber = ViewBindings.findChildViewById(rootView, id);
      if (specialNumber == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException. Arguments
      // must follow the constructor's order: several neighbours share a type, so a swap would
      // still compile but bind the wrong views.
      return new ActivityLoan1Binding((FrameLayout) rootView, commit1, danwei, edIncome, edIncome1,
          hint, hint1, insuranceNumber, layInsurance, layMonth, layPeriod, laySpecial, layType1,
          layType2, periodNumber, rGroupType, rType1, rType2, rbtn1, rbtn2, rgroup, specialNumber,
          titleText);
    }
    // getResourceName turns the numeric ID into its resource name, so the message is readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised before any binding object exists, so callers get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
