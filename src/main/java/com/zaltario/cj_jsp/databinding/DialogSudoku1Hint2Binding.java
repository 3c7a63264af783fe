/*
 * Inflates or wraps the dialog_sudoku1_hint2 layout and gives typed access to its FrameLayout root
 * and six child views. Both inflate overloads end in bind, which looks up each view by id under
 * the root and then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. The fields are final and set only in that constructor, so a
 * returned binding always has every view non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of the dialog_sudoku1_hint2 layout (the level-cleared dialog): a FrameLayout
 * root, the close image, the time and count texts, the commit container with its label and the
 * back button.
 */
public final class DialogSudoku1Hint2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout commit;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toBack;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private DialogSudoku1Hint2Binding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout commit, @NonNull TextView commitText, @NonNull TextView num,
      @NonNull TextView time, @NonNull TextView toBack) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.commitText = commitText;
    this.num = num;
    this.time = time;
    this.toBack = toBack;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSudoku1Hint2Binding inflate(@NonNull LayoutInflater inflater) {
    // Use when the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSudoku1Hint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (third argument false), even when attachToParent is true. The
    // parent only supplies layout params, and the add happens below so that bind still receives
    // the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sudoku1_hint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSudoku1Hint2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, and the code
    // after the block reports that one.
    int id;
    // The order is close, commit, commitText, num, time and toBack. The first missing view ends the
    // block and is the one named in the exception.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      LinearLayout commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.commitText;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toBack;
      TextView toBack = ViewBindings.findChildViewById(rootView, id);
      if (toBack == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; otherwise a ClassCastException follows, even
      // after all six lookups have passed.
      return new DialogSudoku1Hint2Binding((FrameLayout) rootView, close, commit, commitText, num,
          time, toBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
