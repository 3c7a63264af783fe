/*
 * Wraps the dialog_sudoku3_hint3 layout in a typed holder with its FrameLayout root, the close
 * ImageView, and three TextViews named commit, time and toAd. inflate creates the tree detached
 * and optionally adds it to a parent. bind then looks up the four ids in order and builds the
 * holder only if all are found.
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
 * Holds the views of the dialog_sudoku3_hint3 layout (the level-complete dialog): a FrameLayout
 * root, the close image, the time text and the commit and ad buttons.
 */
public final class DialogSudoku3Hint3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView toAd;

  /**
   * Stores the four views and the root unchanged. There is no other constructor, so bind is the
   * only way to get an instance.
   */
  private DialogSudoku3Hint3Binding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull TextView commit, @NonNull TextView time, @NonNull TextView toAd) {
    this.rootView = rootView;
    this.close = close;
    this.commit = commit;
    this.time = time;
    this.toAd = toAd;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSudoku3Hint3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is not yet inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSudoku3Hint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sudoku3_hint3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSudoku3Hint3Binding bind(@NonNull View rootView) {
    // Stays at the last id tried: if close, commit and time resolve but toAd does not, it ends as
    // R.id.toAd.
    int id;
    // The order is close, commit, time and toAd. The first missing view ends the block and is the
    // one named in the exception.
    missingId: {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toAd;
      TextView toAd = ViewBindings.findChildViewById(rootView, id);
      if (toAd == null) {
        break missingId;
      }

      return new DialogSudoku3Hint3Binding((FrameLayout) rootView, close, commit, time, toAd);
    }
    // Resolves the int id to its full resource name, so the exception message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
