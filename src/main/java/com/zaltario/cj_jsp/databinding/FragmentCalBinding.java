/*
 * Holds one typed reference for each view that has an ID in the fragment_cal layout, so a screen
 * with a grid of number and function buttons, two AutoFitTextView displays, a title bar and seven
 * row containers can reach them without repeated lookups. Callers get an instance from inflate,
 * which builds the layout and hands its root to bind, or from bind on a view tree that already
 * exists. bind looks up each required ID in a fixed order under the root and passes every view
 * found to the private constructor. The first ID that cannot be found stops the lookup and raises
 * a NullPointerException naming that resource.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.widget.AutoFitTextView;

/**
 * Every public field is final and non-null once an instance exists, because the only way to build
 * one is through bind, which checks each lookup before calling the constructor.
 */
public final class FragmentCalBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is the same object as layoutRoot, so both
   * fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not ImageButton, so only ImageView methods are available through this
   * field without a cast.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageButton btn2nd;

  @NonNull
  public final ImageButton btnCos;

  @NonNull
  public final ImageButton btnDegRad;

  @NonNull
  public final ImageButton btnE;

  @NonNull
  public final ImageButton btnFac;

  @NonNull
  public final ImageButton btnLeftP;

  @NonNull
  public final ImageButton btnLg;

  @NonNull
  public final ImageButton btnLn;

  @NonNull
  public final ImageButton btnPadAc;

  @NonNull
  public final ImageButton btnPadDel;

  @NonNull
  public final ImageButton btnPadDiv;

  @NonNull
  public final ImageButton btnPadDot;

  @NonNull
  public final ImageButton btnPadEqual;

  @NonNull
  public final ImageButton btnPadMinus;

  @NonNull
  public final ImageButton btnPadMul;

  @NonNull
  public final ImageButton btnPadNumber0;

  @NonNull
  public final ImageButton btnPadNumber1;

  @NonNull
  public final ImageButton btnPadNumber2;

  @NonNull
  public final ImageButton btnPadNumber3;

  @NonNull
  public final ImageButton btnPadNumber4;

  @NonNull
  public final ImageButton btnPadNumber5;

  @NonNull
  public final ImageButton btnPadNumber6;

  @NonNull
  public final ImageButton btnPadNumber7;

  @NonNull
  public final ImageButton btnPadNumber8;

  @NonNull
  public final ImageButton btnPadNumber9;

  /**
   * The four lettered pad keys are typed as Button, a TextView subclass, unlike the ImageButton
   * digit keys. setText applies to them, but image methods such as setImageResource do not.
   */
  @NonNull
  public final Button btnPadNumberA;

  @NonNull
  public final Button btnPadNumberB;

  @NonNull
  public final Button btnPadNumberC;

  @NonNull
  public final Button btnPadNumberD;

  @NonNull
  public final ImageButton btnPadPercent;

  @NonNull
  public final ImageButton btnPadPlus;

  @NonNull
  public final ImageButton btnPi;

  @NonNull
  public final ImageButton btnPow;

  @NonNull
  public final ImageButton btnRightP;

  @NonNull
  public final ImageButton btnRpc;

  @NonNull
  public final ImageButton btnSin;

  @NonNull
  public final ImageButton btnSqrt;

  @NonNull
  public final ImageButton btnTan;

  /**
   * Typed as plain View, so only methods common to all views are reachable through this field.
   */
  @NonNull
  public final View centreLine;

  /**
   * An ImageButton bound by the bare resource name R.id.change, with no btn_ prefix.
   */
  @NonNull
  public final ImageButton change;

  @NonNull
  public final LinearLayout layInput;

  /**
   * The one RelativeLayout in the binding; the row containers and layInput are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Not looked up by ID. bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * layoutRow1 to layoutRow7 are separate fields, so code that walks the rows must name each one;
   * none of them is held in an array.
   */
  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final LinearLayout layoutRow3;

  @NonNull
  public final LinearLayout layoutRow4;

  @NonNull
  public final LinearLayout layoutRow5;

  @NonNull
  public final LinearLayout layoutRow6;

  @NonNull
  public final LinearLayout layoutRow7;

  /**
   * The only scrolling container in the binding.
   */
  @NonNull
  public final NestedScrollView layoutTop;

  /**
   * Typed as the app's own AutoFitTextView. The layout must declare that exact class (or a
   * subclass) for text_main and textMainPreResult, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AutoFitTextView textMain;

  @NonNull
  public final AutoFitTextView textMainPreResult;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been checked for
   * null.
   */
  private FragmentCalBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageButton btn2nd, @NonNull ImageButton btnCos, @NonNull ImageButton btnDegRad,
      @NonNull ImageButton btnE, @NonNull ImageButton btnFac, @NonNull ImageButton btnLeftP,
      @NonNull ImageButton btnLg, @NonNull ImageButton btnLn, @NonNull ImageButton btnPadAc,
      @NonNull ImageButton btnPadDel, @NonNull ImageButton btnPadDiv,
      @NonNull ImageButton btnPadDot, @NonNull ImageButton btnPadEqual,
      @NonNull ImageButton btnPadMinus, @NonNull ImageButton btnPadMul,
      @NonNull ImageButton btnPadNumber0, @NonNull ImageButton btnPadNumber1,
      @NonNull ImageButton btnPadNumber2, @NonNull ImageButton btnPadNumber3,
      @NonNull ImageButton btnPadNumber4, @NonNull ImageButton btnPadNumber5,
      @NonNull ImageButton btnPadNumber6, @NonNull ImageButton btnPadNumber7,
      @NonNull ImageButton btnPadNumber8, @NonNull ImageButton btnPadNumber9,
      @NonNull Button btnPadNumberA, @NonNull Button btnPadNumberB, @NonNull Button btnPadNumberC,
      @NonNull Button btnPadNumberD, @NonNull ImageButton btnPadPercent,
      @NonNull ImageButton btnPadPlus, @NonNull ImageButton btnPi, @NonNull ImageButton btnPow,
      @NonNull ImageButton btnRightP, @NonNull ImageButton btnRpc, @NonNull ImageButton btnSin,
      @NonNull ImageButton btnSqrt, @NonNull ImageButton btnTan, @NonNull View centreLine,
      @NonNull ImageButton change, @NonNull LinearLayout layInput, @NonNull RelativeLayout layTitle,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutRow1, @NonNull LinearLayout layoutRow2,
      @NonNull LinearLayout layoutRow3, @NonNull LinearLayout layoutRow4,
      @NonNull LinearLayout layoutRow5, @NonNull LinearLayout layoutRow6,
      @NonNull LinearLayout layoutRow7, @NonNull NestedScrollView layoutTop,
      @NonNull AutoFitTextView textMain, @NonNull AutoFitTextView textMainPreResult,
      @NonNull TextView title) {
    // The assignments follow the parameter order. The argument list at the end of bind must match
    // that order exactly: most parameters share the type ImageButton, so swapping two of them
    // would still compile but would wire the wrong button to a field.
    this.rootView = rootView;
    this.back = back;
    this.btn2nd = btn2nd;
    this.btnCos = btnCos;
    this.btnDegRad = btnDegRad;
    this.btnE = btnE;
    this.btnFac = btnFac;
    this.btnLeftP = btnLeftP;
    this.btnLg = btnLg;
    this.btnLn = btnLn;
    this.btnPadAc = btnPadAc;
    this.btnPadDel = btnPadDel;
    this.btnPadDiv = btnPadDiv;
    this.btnPadDot = btnPadDot;
    this.btnPadEqual = btnPadEqual;
    this.btnPadMinus = btnPadMinus;
    this.btnPadMul = btnPadMul;
    this.btnPadNumber0 = btnPadNumber0;
    this.btnPadNumber1 = btnPadNumber1;
    this.btnPadNumber2 = btnPadNumber2;
    this.btnPadNumber3 = btnPadNumber3;
    this.btnPadNumber4 = btnPadNumber4;
    this.btnPadNumber5 = btnPadNumber5;
    this.btnPadNumber6 = btnPadNumber6;
    this.btnPadNumber7 = btnPadNumber7;
    this.btnPadNumber8 = btnPadNumber8;
    this.btnPadNumber9 = btnPadNumber9;
    this.btnPadNumberA = btnPadNumberA;
    this.btnPadNumberB = btnPadNumberB;
    this.btnPadNumberC = btnPadNumberC;
    this.btnPadNumberD = btnPadNumberD;
    this.btnPadPercent = btnPadPercent;
    this.btnPadPlus = btnPadPlus;
    this.btnPi = btnPi;
    this.btnPow = btnPow;
    this.btnRightP = btnRightP;
    this.btnRpc = btnRpc;
    this.btnSin = btnSin;
    this.btnSqrt = btnSqrt;
    this.btnTan = btnTan;
    this.centreLine = centreLine;
    this.change = change;
    this.layInput = layInput;
    this.layTitle = layTitle;
    this.layoutBottom = layoutBottom;
    this.layoutRoot = layoutRoot;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.layoutRow4 = layoutRow4;
    this.layoutRow5 = layoutRow5;
    this.layoutRow6 = layoutRow6;
    this.layoutRow7 = layoutRow7;
    this.layoutTop = layoutTop;
    this.textMain = textMain;
    this.textMainPreResult = textMainPreResult;
    this.title = title;
  }

  /**
   * Returns the LinearLayout the binding was built from, for a fragment to return as its content
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater then has no parent to build LayoutParams from,
   * so the layout_ attributes on the root element are not applied until the caller adds the view
   * to a container.
   */
  @NonNull
  public static FragmentCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the fragment_cal layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent still
    // supplies LayoutParams, and the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_cal, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed on here is always the freshly inflated layout, so every lookup in bind runs
    // against this tree.
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of a fragment_cal layout that contains every ID
   * listed below. Lookups run in the order written, and the method either returns a fully
   * populated binding or throws.
   */
  @NonNull
  public static FragmentCalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break it still names the view that was not
    // found, which the error message after the block relies on.
    int id;
    // A labeled block used as an early exit. Any break skips the constructor call and jumps
    // straight to the throw after the block.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the descendants of rootView but skips rootView itself. That is
      // why the root is cast directly further down instead of being looked up by ID.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_2nd;
      ImageButton btn2nd = ViewBindings.findChildViewById(rootView, id);
      if (btn2nd == null) {
        break missingId;
      }

      id = R.id.btn_cos;
      ImageButton btnCos = ViewBindings.findChildViewById(rootView, id);
      if (btnCos == null) {
        break missingId;
      }

      id = R.id.btn_deg_rad;
      ImageButton btnDegRad = ViewBindings.findChildViewById(rootView, id);
      if (btnDegRad == null) {
        break missingId;
      }

      id = R.id.btn_e;
      ImageButton btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btn_fac;
      ImageButton btnFac = ViewBindings.findChildViewById(rootView, id);
      if (btnFac == null) {
        break missingId;
      }

      id = R.id.btn_left_p;
      ImageButton btnLeftP = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftP == null) {
        break missingId;
      }

      id = R.id.btn_lg;
      ImageButton btnLg = ViewBindings.findChildViewById(rootView, id);
      if (btnLg == null) {
        break missingId;
      }

      id = R.id.btn_ln;
      ImageButton btnLn = ViewBindings.findChildViewById(rootView, id);
      if (btnLn == null) {
        break missingId;
      }

      id = R.id.btn_pad_ac;
      ImageButton btnPadAc = ViewBindings.findChildViewById(rootView, id);
      if (btnPadAc == null) {
        break missingId;
      }

      id = R.id.btn_pad_del;
      ImageButton btnPadDel = ViewBindings.findChildViewById(rootView, id);
      if (btnPadDel == null) {
        break missingId;
      }

      id = R.id.btn_pad_div;
      ImageButton btnPadDiv = ViewBindings.findChildViewById(rootView, id);
      if (btnPadDiv == null) {
        break missingId;
      }

      id = R.id.btn_pad_dot;
      ImageButton btnPadDot = ViewBindings.findChildViewById(rootView, id);
      if (btnPadDot == null) {
        break missingId;
      }

      id = R.id.btn_pad_equal;
      ImageButton btnPadEqual = ViewBindings.findChildViewById(rootView, id);
      if (btnPadEqual == null) {
        break missingId;
      }

      id = R.id.btn_pad_minus;
      ImageButton btnPadMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnPadMinus == null) {
        break missingId;
      }

      id = R.id.btn_pad_mul;
      ImageButton btnPadMul = ViewBindings.findChildViewById(rootView, id);
      if (btnPadMul == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_0;
      ImageButton btnPadNumber0 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber0 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_1;
      ImageButton btnPadNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber1 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_2;
      ImageButton btnPadNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber2 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_3;
      ImageButton btnPadNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber3 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_4;
      ImageButton btnPadNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber4 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_5;
      ImageButton btnPadNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber5 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_6;
      ImageButton btnPadNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber6 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_7;
      ImageButton btnPadNumber7 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber7 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_8;
      ImageButton btnPadNumber8 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber8 == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_9;
      ImageButton btnPadNumber9 = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumber9 == null) {
        break missingId;
      }

      // The lettered keys are found into Button variables. A layout that declares them as
      // ImageButton would fail here with a ClassCastException rather than take the missing-view
      // path.
      id = R.id.btn_pad_number_A;
      Button btnPadNumberA = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumberA == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_B;
      Button btnPadNumberB = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumberB == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_C;
      Button btnPadNumberC = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumberC == null) {
        break missingId;
      }

      id = R.id.btn_pad_number_D;
      Button btnPadNumberD = ViewBindings.findChildViewById(rootView, id);
      if (btnPadNumberD == null) {
        break missingId;
      }

      id = R.id.btn_pad_percent;
      ImageButton btnPadPercent = ViewBindings.findChildViewById(rootView, id);
      if (btnPadPercent == null) {
        break missingId;
      }

      id = R.id.btn_pad_plus;
      ImageButton btnPadPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPadPlus == null) {
        break missingId;
      }

      id = R.id.btn_pi;
      ImageButton btnPi = ViewBindings.findChildViewById(rootView, id);
      if (btnPi == null) {
        break missingId;
      }

      id = R.id.btn_pow;
      ImageButton btnPow = ViewBindings.findChildViewById(rootView, id);
      if (btnPow == null) {
        break missingId;
      }

      id = R.id.btn_right_p;
      ImageButton btnRightP = ViewBindings.findChildViewById(rootView, id);
      if (btnRightP == null) {
        break missingId;
      }

      id = R.id.btn_rpc;
      ImageButton btnRpc = ViewBindings.findChildViewById(rootView, id);
      if (btnRpc == null) {
        break missingId;
      }

      id = R.id.btn_sin;
      ImageButton btnSin = ViewBindings.findChildViewById(rootView, id);
      if (btnSin == null) {
        break missingId;
      }

      id = R.id.btn_sqrt;
      ImageButton btnSqrt = ViewBindings.findChildViewById(rootView, id);
      if (btnSqrt == null) {
        break missingId;
      }

      id = R.id.btn_tan;
      ImageButton btnTan = ViewBindings.findChildViewById(rootView, id);
      if (btnTan == null) {
        break missingId;
      }

      // Accepts any View subclass, so this lookup fails only when the ID is absent, never on type.
      id = R.id.centre_line;
      View centreLine = ViewBindings.findChildViewById(rootView, id);
      if (centreLine == null) {
        break missingId;
      }

      id = R.id.change;
      ImageButton change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      // R.id.layInput and R.id.textMainPreResult are camelCase resource names, unlike the
      // snake_case IDs around them. The XML ids must keep that spelling, or these references stop
      // compiling.
      id = R.id.layInput;
      LinearLayout layInput = ViewBindings.findChildViewById(rootView, id);
      if (layInput == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Reached only after every earlier lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_row_1;
      LinearLayout layoutRow1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow1 == null) {
        break missingId;
      }

      id = R.id.layout_row_2;
      LinearLayout layoutRow2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow2 == null) {
        break missingId;
      }

      id = R.id.layout_row_3;
      LinearLayout layoutRow3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow3 == null) {
        break missingId;
      }

      id = R.id.layout_row_4;
      LinearLayout layoutRow4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow4 == null) {
        break missingId;
      }

      id = R.id.layout_row_5;
      LinearLayout layoutRow5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow5 == null) {
        break missingId;
      }

      id = R.id.layout_row_6;
      LinearLayout layoutRow6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow6 == null) {
        break missingId;
      }

      id = R.id.layout_row_7;
      LinearLayout layoutRow7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRow7 == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern as the ones above: each assigns id first, so
      // a failure reports the right name.
      id = R.id.layout_top;
      NestedScrollView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.text_main;
      AutoFitTextView textMain = ViewBindings.findChildViewById(rootView, id);
      if (textMain == null) {
        break missingId;
      }

      id = R.id.textMainPreResult;
      AutoFitTextView textMainPreResult = ViewBindings.findChildViewById(rootView, id);
      if (textMainPreResult == null) {
        break missingId;
      }

      // The last check. Passing it means every view that the constructor requires is non-null.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. layoutRoot holds the same cast object,
      // so both constructor slots receive one instance.
      return new FragmentCalBinding((LinearLayout) rootView, back, btn2nd, btnCos, btnDegRad, btnE,
          btnFac, btnLeftP, btnLg, btnLn, btnPadAc, btnPadDel, btnPadDiv, btnPadDot, btnPadEqual,
          btnPadMinus, btnPadMul, btnPadNumber0, btnPadNumber1, btnPadNumber2, btnPadNumber3,
          btnPadNumber4, btnPadNumber5, btnPadNumber6, btnPadNumber7, btnPadNumber8, btnPadNumber9,
          btnPadNumberA, btnPadNumberB, btnPadNumberC, btnPadNumberD, btnPadPercent, btnPadPlus,
          btnPi, btnPow, btnRightP, btnRpc, btnSin, btnSqrt, btnTan, centreLine, change, layInput,
          layTitle, layoutBottom, layoutRoot, layoutRow1, layoutRow2, layoutRow3, layoutRow4,
          layoutRow5, layoutRow6, layoutRow7, layoutTop, textMain, textMainPreResult, title);
    }
    // getResourceName turns the saved ID into its full name of the form package:type/entry. For
    // example, if btn_sin is missing, id was last set to R.id.btn_sin, the break skipped the
    // constructor, and the message ends in ":id/btn_sin". An id unknown to the resources would
    // make getResourceName itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with some fields left
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
