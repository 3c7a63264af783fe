/*
 * Wraps an inflated dialog_sudoku4_hint3 view tree and exposes its single commit view. Both
 * inflate overloads end in bind, which looks up commit by id and constructs the binding only if it
 * is found. Otherwise bind throws.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of the dialog_sudoku4_hint3 layout (the level-cleared dialog of the arithmetic
 * game): a LinearLayout root and the commit button.
 */
public final class DialogSudoku4Hint3Binding implements ViewBinding {
  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commit;

  /**
   * Private, so instances come only from bind, after the commit lookup succeeded.
   */
  private DialogSudoku4Hint3Binding(@NonNull LinearLayout rootView, @NonNull TextView commit) {
    this.rootView = rootView;
    this.commit = commit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSudoku4Hint3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root is inflated without parent layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSudoku4Hint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. A null parent with attachToParent true throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.dialog_sudoku4_hint3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSudoku4Hint3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast fails.
      return new DialogSudoku4Hint3Binding((LinearLayout) rootView, commit);
    }
    // commit is the only lookup, so id is always R.id.commit here, and the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
