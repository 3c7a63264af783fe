/*
 * Binds the dialog_sudoku2_hint1 layout to a FrameLayout root and four views: three TextViews and
 * the close ImageView. The two inflate overloads inflate the layout detached, attach it only if
 * asked, and hand the root to bind. bind finds each view by id and either returns a fully
 * populated binding or throws for the first missing one.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of the dialog_sudoku2_hint1 layout (the puzzle restart dialog): a FrameLayout
 * root, the cancel, commit and info text views, and the close image.
 */
public final class DialogSudoku2Hint1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView info;

  /**
   * The four views and the root are stored as given; no further lookup happens here.
   */
  private DialogSudoku2Hint1Binding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView close, @NonNull TextView commit, @NonNull TextView info) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.commit = commit;
    this.info = info;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSudoku2Hint1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSudoku2Hint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sudoku2_hint1, parent, false);
    if (attachToParent) {
      // parent cannot be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSudoku2Hint1Binding bind(@NonNull View rootView) {
    int id;
    // The order is cancel, close, commit and info. The first missing view ends the block and is the
    // one named in the exception.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views; the cast then requires the
      // root to be a FrameLayout.
      return new DialogSudoku2Hint1Binding((FrameLayout) rootView, cancel, close, commit, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads "Missing required view with ID: " followed by the resource name of the
    // failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
