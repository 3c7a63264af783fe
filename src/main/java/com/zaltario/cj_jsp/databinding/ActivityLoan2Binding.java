/*
 * Wraps the activity_loan2 layout, a NestedScrollView root with 28 required descendants, in an
 * object whose public final fields give typed access to each of them. inflate builds the tree, and
 * bind resolves the children in field order. bind builds the binding only when every child is
 * present; otherwise the search ends at the first absent ID, which the error reports by name.
 * Views are found only under this root, so IDs shared with ActivityLoan1Binding, such as rbtn1,
 * rgroup and title_text, refer to separate views in each layout.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

public final class ActivityLoan2Binding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText edAll;

  @NonNull
  public final EditText edAllGong;

  @NonNull
  public final EditText edJdian;

  @NonNull
  public final EditText edLpr;

  /**
   * Each field's type must match the class of the view with that ID; layRateLpr is the only
   * LinearLayout among these containers. Changing a view's class in the layout means changing its
   * field, constructor parameter and local variable type together.
   */
  @NonNull
  public final RelativeLayout layDate;

  @NonNull
  public final RelativeLayout layGong;

  @NonNull
  public final RelativeLayout layLoanRate1;

  @NonNull
  public final RelativeLayout layLoanRate2;

  @NonNull
  public final RelativeLayout layLprRate;

  @NonNull
  public final RelativeLayout layMethod;

  @NonNull
  public final RelativeLayout layRate;

  @NonNull
  public final LinearLayout layRateLpr;

  @NonNull
  public final RelativeLayout layYear;

  @NonNull
  public final TextView loanRate1;

  /**
   * Bound as an EditText, unlike loanRate1, which is a TextView, so only this one exposes editable
   * text through the binding.
   */
  @NonNull
  public final EditText loanRate2;

  @NonNull
  public final TextView loanRateLpr;

  @NonNull
  public final TextView lpr;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payMethod;

  @NonNull
  public final TextView payYears;

  @NonNull
  public final TextView rateSel;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  @NonNull
  public final RadioGroup rgroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleText1;

  /**
   * Takes the root and then the 28 children in field order. Adjacent parameters often share a
   * type, so a reordering would compile yet assign the wrong views.
   */
  private ActivityLoan2Binding(@NonNull NestedScrollView rootView, @NonNull TextView commit,
      @NonNull EditText edAll, @NonNull EditText edAllGong, @NonNull EditText edJdian,
      @NonNull EditText edLpr, @NonNull RelativeLayout layDate, @NonNull RelativeLayout layGong,
      @NonNull RelativeLayout layLoanRate1, @NonNull RelativeLayout layLoanRate2,
      @NonNull RelativeLayout layLprRate, @NonNull RelativeLayout layMethod,
      @NonNull RelativeLayout layRate, @NonNull LinearLayout layRateLpr,
      @NonNull RelativeLayout layYear, @NonNull TextView loanRate1, @NonNull EditText loanRate2,
      @NonNull TextView loanRateLpr, @NonNull TextView lpr, @NonNull TextView payDate,
      @NonNull TextView payMethod, @NonNull TextView payYears, @NonNull TextView rateSel,
      @NonNull RadioButton rbtn1, @NonNull RadioButton rbtn2, @NonNull RadioButton rbtn3,
      @NonNull RadioGroup rgroup, @NonNull TextView titleText, @NonNull TextView titleText1) {
    this.rootView = rootView;
    this.commit = commit;
    this.edAll = edAll;
    this.edAllGong = edAllGong;
    this.edJdian = edJdian;
    this.edLpr = edLpr;
    this.layDate = layDate;
    this.layGong = layGong;
    this.layLoanRate1 = layLoanRate1;
    this.layLoanRate2 = layLoanRate2;
    this.layLprRate = layLprRate;
    this.layMethod = layMethod;
    this.layRate = layRate;
    this.layRateLpr = layRateLpr;
    this.layYear = layYear;
    this.loanRate1 = loanRate1;
    this.loanRate2 = loanRate2;
    this.loanRateLpr = loanRateLpr;
    this.lpr = lpr;
    this.payDate = payDate;
    this.payMethod = payMethod;
    this.payYears = payYears;
    this.rateSel = rateSel;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rgroup = rgroup;
    this.titleText = titleText;
    this.titleText1 = titleText1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters derived from a parent and stays
   * unattached.
   */
  @NonNull
  public static ActivityLoan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the root is added afterwards
    // with addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_loan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoan2Binding bind(@NonNull View rootView) {
    // Overwritten before each search, so it is correct whichever lookup fails.
    int id;
    missingId: {
      id = R.id.commit;
      // A null result leaves the block with id equal to R.id.commit; the error then names commit,
      // and none of the other 27 views are looked up.
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.ed_all;
      EditText edAll = ViewBindings.findChildViewById(rootView, id);
      if (edAll == null) {
        break missingId;
      }

      id = R.id.ed_all_gong;
      EditText edAllGong = ViewBindings.findChildViewById(rootView, id);
      if (edAllGong == null) {
        break missingId;
      }

      id = R.id.ed_jdian;
      EditText edJdian = ViewBindings.findChildViewById(rootView, id);
      if (edJdian == null) {
        break missingId;
      }

      id = R.id.ed_lpr;
      EditText edLpr = ViewBindings.findChildViewById(rootView, id);
      if (edLpr == null) {
        break missingId;
      }

      id = R.id.lay_date;
      RelativeLayout layDate = ViewBindings.findChildViewById(rootView, id);
      if (layDate == null) {
        break missingId;
      }

      id = R.id.lay_gong;
      RelativeLayout layGong = ViewBindings.findChildViewById(rootView, id);
      if (layGong == null) {
        break missingId;
      }

      id = R.id.lay_loan_rate1;
      RelativeLayout layLoanRate1 = ViewBindings.findChildViewById(rootView, id);
      if (layLoanRate1 == null) {
        break missingId;
      }

      id = R.id.lay_loan_rate2;
      RelativeLayout layLoanRate2 = ViewBindings.findChildViewById(rootView, id);
      if (layLoanRate2 == null) {
        break missingId;
      }

      id = R.id.lay_lpr_rate;
      RelativeLayout layLprRate = ViewBindings.findChildViewById(rootView, id);
      if (layLprRate == null) {
        break missingId;
      }

      id = R.id.lay_method;
      RelativeLayout layMethod = ViewBindings.findChildViewById(rootView, id);
      if (layMethod == null) {
        break missingId;
      }

      id = R.id.lay_rate;
      RelativeLayout layRate = ViewBindings.findChildViewById(rootView, id);
      if (layRate == null) {
        break missingId;
      }

      id = R.id.lay_rate_lpr;
      LinearLayout layRateLpr = ViewBindings.findChildViewById(rootView, id);
      if (layRateLpr == null) {
        break missingId;
      }

      id = R.id.lay_year;
      RelativeLayout layYear = ViewBindings.findChildViewById(rootView, id);
      if (layYear == null) {
        break missingId;
      }

      id = R.id.loan_rate1;
      TextView loanRate1 = ViewBindings.findChildViewById(rootView, id);
      if (loanRate1 == null) {
        break missingId;
      }

      id = R.id.loanRate2;
      EditText loanRate2 = ViewBindings.findChildViewById(rootView, id);
      if (loanRate2 == null) {
        break missingId;
      }

      id = R.id.loan_rate_lpr;
      TextView loanRateLpr = ViewBindings.findChildViewById(rootView, id);
      if (loanRateLpr == null) {
        break missingId;
      }

      id = R.id.lpr;
      TextView lpr = ViewBindings.findChildViewById(rootView, id);
      if (lpr == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = ViewBindings.findChildViewById(rootView, id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.pay_method;
      TextView payMethod = ViewBindings.findChildViewById(rootView, id);
      if (payMethod == null) {
        break missingId;
      }

      id = R.id.pay_years;
      TextView payYears = ViewBindings.findChildViewById(rootView, id);
      if (payYears == null) {
        break missingId;
      }

      id = R.id.rate_sel;
      TextView rateSel = ViewBindings.findChildViewById(rootView, id);
      if (rateSel == null) {
        break missingId;
      }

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

      id = R.id.rbtn3;
      RadioButton rbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn3 == null) {
        break missingId;
      }

      id = R.id.rgroup;
      RadioGroup rgroup = ViewBindings.findChildViewById(rootView, id);
      if (rgroup == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The last lookup: passing it means all 28 views exist, and none of the locals passed below
      // can be null.
      id = R.id.title_text1;
      TextView titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      // The root is cast only after every child check has passed, so a root of another class fails
      // with ClassCastException only when all the children were found.
      return new ActivityLoan2Binding((NestedScrollView) rootView, commit, edAll, edAllGong,
          edJdian, edLpr, layDate, layGong, layLoanRate1, layLoanRate2, layLprRate, layMethod,
          layRate, layRateLpr, layYear, loanRate1, loanRate2, loanRateLpr, lpr, payDate, payMethod,
          payYears, rateSel, rbtn1, rbtn2, rbtn3, rgroup, titleText, titleText1);
    }
    // Reached only by break. For example, if pay_date is absent, getResourceName converts
    // R.id.pay_date into its name, and the message shows that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of bind and inflate either get a complete
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
