/*
 * Builds a typed holder for the dialog_sudoku1_hint3 layout: the FrameLayout root plus five child
 * views, among them two TextViews named cancel and commit. inflate creates the view tree without
 * attaching it, adds it to the parent only on request, and passes it to bind. bind can also be
 * called directly on a tree that already exists. A binding exists only if all five ids resolve;
 * otherwise bind throws a NullPointerException naming the missing resource.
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
 * Holds the views of the dialog_sudoku1_hint3 layout (the failed-level dialog): a FrameLayout root,
 * the close image, the time and count texts and the cancel and commit buttons.
 */
public final class DialogSudoku1Hint3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView time;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be skipped.
   */
  private DialogSudoku1Hint3Binding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView close, @NonNull TextView commit, @NonNull TextView num,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.close = close;
    this.commit = commit;
    this.num = num;
    this.time = time;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSudoku1Hint3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to derive layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSudoku1Hint3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sudoku1_hint3, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than passing true to inflate, keeps root pointing at the
      // layout's own top view, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSudoku1Hint3Binding bind(@NonNull View rootView) {
    int id;
    // The order is cancel, close, commit, num and time. The first missing view ends the block and
    // is the one named in the exception.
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

      return new DialogSudoku1Hint3Binding((FrameLayout) rootView, cancel, close, commit, num,
          time);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message,
    // for example one ending in id/num when num is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
