/*
 * Binds the keyboard dialog layout to typed references. inflate turns dialog_keyboard into a view
 * tree, adds it to a parent only when asked, and hands the root to bind. bind looks up thirteen
 * ImageButton children by id and builds one holder from them. Callers then reach the buttons
 * through the public final fields and the ConstraintLayout root through getRoot. bind can also be
 * called on a tree inflated elsewhere, but the root must be a ConstraintLayout and every id must
 * be present, or it throws.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

public final class DialogKeyboardBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; the cast in bind ensures it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each button field is set once by the constructor and never reassigned, and bind refuses to
   * build the object if any button is absent, so callers need no null checks.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnEight;

  @NonNull
  public final ImageButton btnFive;

  @NonNull
  public final ImageButton btnFour;

  @NonNull
  public final ImageButton btnNine;

  @NonNull
  public final ImageButton btnOne;

  @NonNull
  public final ImageButton btnPoint;

  @NonNull
  public final ImageButton btnSeven;

  @NonNull
  public final ImageButton btnSix;

  @NonNull
  public final ImageButton btnThree;

  @NonNull
  public final ImageButton btnTwo;

  @NonNull
  public final ImageButton btnZero;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private DialogKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnClear, @NonNull ImageButton btnEight, @NonNull ImageButton btnFive,
      @NonNull ImageButton btnFour, @NonNull ImageButton btnNine, @NonNull ImageButton btnOne,
      @NonNull ImageButton btnPoint, @NonNull ImageButton btnSeven, @NonNull ImageButton btnSix,
      @NonNull ImageButton btnThree, @NonNull ImageButton btnTwo, @NonNull ImageButton btnZero) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnPoint = btnPoint;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater creates no layout parameters for the root, so the
    // caller must attach it and give it parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below by hand; the parent
    // is still passed so the root's layout attributes become parameters suited to that parent.
    View root = inflater.inflate(R.layout.dialog_keyboard, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error message below reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. If btn_eight is absent, btn_back
      // and btn_clear pass, id becomes R.id.btn_eight, and the break skips every later lookup.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_eight;
      ImageButton btnEight = ViewBindings.findChildViewById(rootView, id);
      if (btnEight == null) {
        break missingId;
      }

      id = R.id.btn_five;
      ImageButton btnFive = ViewBindings.findChildViewById(rootView, id);
      if (btnFive == null) {
        break missingId;
      }

      id = R.id.btn_four;
      ImageButton btnFour = ViewBindings.findChildViewById(rootView, id);
      if (btnFour == null) {
        break missingId;
      }

      id = R.id.btn_nine;
      ImageButton btnNine = ViewBindings.findChildViewById(rootView, id);
      if (btnNine == null) {
        break missingId;
      }

      id = R.id.btn_one;
      ImageButton btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_point;
      ImageButton btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      id = R.id.btn_seven;
      ImageButton btnSeven = ViewBindings.findChildViewById(rootView, id);
      if (btnSeven == null) {
        break missingId;
      }

      id = R.id.btn_six;
      ImageButton btnSix = ViewBindings.findChildViewById(rootView, id);
      if (btnSix == null) {
        break missingId;
      }

      id = R.id.btn_three;
      ImageButton btnThree = ViewBindings.findChildViewById(rootView, id);
      if (btnThree == null) {
        break missingId;
      }

      id = R.id.btn_two;
      ImageButton btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_zero;
      ImageButton btnZero = ViewBindings.findChildViewById(rootView, id);
      if (btnZero == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new DialogKeyboardBinding((ConstraintLayout) rootView, btnBack, btnClear, btnEight,
          btnFive, btnFour, btnNine, btnOne, btnPoint, btnSeven, btnSix, btnThree, btnTwo, btnZero);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so for a missing
    // btn_eight the message ends in id/btn_eight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
