/*
 * Finds each view of activity_binary by id and keeps them as fields for BinaryActivity. The
 * inflate forms inflate the layout and hand its root to bind. bind looks up every view in turn and
 * then either builds the holder through the private constructor or throws, naming the first id it
 * did not find. getRoot returns the LinearLayout root.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of activity_binary under a LinearLayout root: the two base labels, the input
 * and result lines, and the keypad. The keys are Buttons, whose text is the character they enter.
 */
public final class ActivityBinaryBinding implements ViewBinding {
  /**
   * The inflated layout's root, which getRoot hands back as the view to show.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The key fields follow the alphabetical order of their ids, which places btnBack between btnB
   * and btnC and puts btnClear after btnC.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  /**
   * bind needs every letter key, so all of them must exist in the layout whichever base is in use.
   */
  @NonNull
  public final Button btnA;

  @NonNull
  public final Button btnB;

  /**
   * The backspace key; btnClear is a separate field.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnC;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnD;

  @NonNull
  public final Button btnE;

  @NonNull
  public final Button btnF;

  /**
   * The decimal point key.
   */
  @NonNull
  public final Button btnPoint;

  /**
   * name1 and name2 label the two bases that are shown.
   */
  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  /**
   * num1 is the input line and num2 the result line.
   */
  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityBinaryBinding(@NonNull LinearLayout rootView, @NonNull Button btn0,
      @NonNull Button btn1, @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btn4,
      @NonNull Button btn5, @NonNull Button btn6, @NonNull Button btn7, @NonNull Button btn8,
      @NonNull Button btn9, @NonNull Button btnA, @NonNull Button btnB, @NonNull Button btnBack,
      @NonNull Button btnC, @NonNull Button btnClear, @NonNull Button btnD, @NonNull Button btnE,
      @NonNull Button btnF, @NonNull Button btnPoint, @NonNull TextView name1,
      @NonNull TextView name2, @NonNull TextView num1, @NonNull TextView num2) {
    // The fields are assigned as given; no further checks are made here.
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnBack = btnBack;
    this.btnC = btnC;
    this.btnClear = btnClear;
    this.btnD = btnD;
    this.btnE = btnE;
    this.btnF = btnF;
    this.btnPoint = btnPoint;
    this.name1 = name1;
    this.name2 = name2;
    this.num1 = num1;
    this.num2 = num2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityBinaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to resolve against,
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_binary, parent, false);
    // The view is inflated unattached and then added here, so with a non-null parent it is added
    // exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the lookups, so both inflate forms fail in the same way when a view is
    // missing.
    return bind(root);
  }

  @NonNull
  public static ActivityBinaryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the exception can name that view.
    int id;
    // Lookups run in field order and stop at the first null, with id naming that view.
    missingId: {
      // The digit keys are looked up as Buttons; BinaryActivity reads their text through a
      // TextView cast, which a Button satisfies.
      id = R.id.btn_0;
      // Each lookup searches the root's descendants for this id and casts what it finds to the
      // field's type.
      Button btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        // The break skips the return and goes to the throw after the block.
        break missingId;
      }

      id = R.id.btn_1;
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      Button btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      Button btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      Button btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      Button btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      Button btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // Lookups go on in field order, so a missing letter key is reported only if every digit key
      // was found.
      id = R.id.btn_a;
      Button btnA = ViewBindings.findChildViewById(rootView, id);
      if (btnA == null) {
        break missingId;
      }

      id = R.id.btn_b;
      Button btnB = ViewBindings.findChildViewById(rootView, id);
      if (btnB == null) {
        break missingId;
      }

      // A view that is present but of another class fails at the cast, not at this null check.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_c;
      Button btnC = ViewBindings.findChildViewById(rootView, id);
      if (btnC == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_d;
      Button btnD = ViewBindings.findChildViewById(rootView, id);
      if (btnD == null) {
        break missingId;
      }

      id = R.id.btn_e;
      Button btnE = ViewBindings.findChildViewById(rootView, id);
      if (btnE == null) {
        break missingId;
      }

      id = R.id.btn_f;
      Button btnF = ViewBindings.findChildViewById(rootView, id);
      if (btnF == null) {
        break missingId;
      }

      id = R.id.btn_point;
      Button btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      // Labels are looked up after all 19 keys, so a missing key is reported before a missing
      // label.
      id = R.id.name1;
      TextView name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      // num1 is the input line. BinaryActivity also finds it with findViewById.
      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      // This is the last of the 23 lookups; once it passes, the holder is built.
      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another class throws
      // ClassCastException here.
      return new ActivityBinaryBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5,
          btn6, btn7, btn8, btn9, btnA, btnB, btnBack, btnC, btnClear, btnD, btnE, btnF, btnPoint,
          name1, name2, num1, num2);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows which
    // id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears as a NullPointerException whose message holds that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
