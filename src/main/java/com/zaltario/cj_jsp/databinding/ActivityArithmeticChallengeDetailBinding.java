/*
 * Binds the views of the arithmetic challenge detail layout, which holds eleven image buttons (one
 * per digit plus btnBack) alongside text, image, progress and container views. The static inflate
 * methods expand the layout resource and hand its root to bind. bind resolves twenty-four required
 * views by id in a fixed order and passes them, with the root, to the private constructor. A
 * missing view stops bind with an exception naming that view, so every public field of a returned
 * binding is set.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;
import com.zaltario.cj_jsp.widget.AutoFitTextView;
import com.lihang.ShadowLayout;

public final class ActivityArithmeticChallengeDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView back;

  /**
   * The ImageButton fields are btnBack plus one per digit from zero to nine, declared
   * alphabetically by name rather than in numeric order.
   */
  @NonNull
  public final ImageButton btnBack;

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
   * Unlike the plain challenge screen, commit here is a ShadowLayout, not a TextView, so TextView
   * methods are not available on it.
   */
  @NonNull
  public final ShadowLayout commit;

  /**
   * bind assigns the view with this id to an AutoFitTextView variable, so the layout must use that
   * class here.
   */
  @NonNull
  public final AutoFitTextView formula;

  @NonNull
  public final ConstraintLayout layTitle;

  @NonNull
  public final FrameLayout layYes;

  @NonNull
  public final TextView level;

  @NonNull
  public final ProgressBar probar;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topicNum;

  @NonNull
  public final ImageView voice;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is null
   * here.
   */
  private ActivityArithmeticChallengeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answer, @NonNull ImageView back, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnEight, @NonNull ImageButton btnFive, @NonNull ImageButton btnFour,
      @NonNull ImageButton btnNine, @NonNull ImageButton btnOne, @NonNull ImageButton btnSeven,
      @NonNull ImageButton btnSix, @NonNull ImageButton btnThree, @NonNull ImageButton btnTwo,
      @NonNull ImageButton btnZero, @NonNull ShadowLayout commit, @NonNull AutoFitTextView formula,
      @NonNull ConstraintLayout layTitle, @NonNull FrameLayout layYes, @NonNull TextView level,
      @NonNull ProgressBar probar, @NonNull TextView score, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView topicNum, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.answer = answer;
    this.back = back;
    this.btnBack = btnBack;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.commit = commit;
    this.formula = formula;
    this.layTitle = layTitle;
    this.layYes = layYes;
    this.level = level;
    this.probar = probar;
    this.score = score;
    this.time = time;
    this.title = title;
    this.topicNum = topicNum;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArithmeticChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArithmeticChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent,
    // which bind needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_arithmetic_challenge_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; the root is added with the
      // layout params the inflater built from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArithmeticChallengeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each found view is assigned to a variable of a specific class, so a view of another class
    // under the right id fails with ClassCastException rather than the missing-view error.
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing the
      // exception names the first one in that order, starting with answer.
      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Ids such as btn_back are snake_case while the fields are camelCase; every other id here
      // has the same spelling as its field.
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.commit;
      ShadowLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.formula;
      AutoFitTextView formula = ViewBindings.findChildViewById(rootView, id);
      if (formula == null) {
        break missingId;
      }

      id = R.id.layTitle;
      ConstraintLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      // layYes is the only FrameLayout in this binding, and layTitle is the only ConstraintLayout.
      id = R.id.layYes;
      FrameLayout layYes = ViewBindings.findChildViewById(rootView, id);
      if (layYes == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.probar;
      ProgressBar probar = ViewBindings.findChildViewById(rootView, id);
      if (probar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topicNum;
      TextView topicNum = ViewBindings.findChildViewById(rootView, id);
      if (topicNum == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout. Arguments must follow the constructor's
      // parameter order exactly, because many share the ImageButton type and a swap would still
      // compile.
      return new ActivityArithmeticChallengeDetailBinding((RelativeLayout) rootView, answer, back,
          btnBack, btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo,
          btnZero, commit, formula, layTitle, layYes, level, probar, score, time, title, topicNum,
          voice);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
