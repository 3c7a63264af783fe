/*
 * Wraps the dialog_sudoku1_introduction layout, whose root is a LinearLayout, and exposes five
 * views, including a ViewPager2 and a LinearLayout named layIndex. inflate builds the tree
 * detached, optionally adds it to a parent, and then bind resolves each view by id. The private
 * constructor runs only when all five are present. A missing id ends in a NullPointerException
 * that names it, so a layout edit that drops or renames one of these ids fails on the first bind.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of the dialog_sudoku1_introduction layout (the rules bottom sheet): a
 * LinearLayout root, the close image, the page arrows, the ViewPager2 and the dot row.
 */
public final class DialogSudoku1IntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layIndex;

  @NonNull
  public final TextView toLeft;

  @NonNull
  public final TextView toRight;

  /**
   * Looked up with the same generic findChildViewById as the plain widgets. The declared type
   * fixes what the result is cast to, so the layout entry must be a ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewPage;

  private DialogSudoku1IntroductionBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout layIndex, @NonNull TextView toLeft, @NonNull TextView toRight,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.close = close;
    this.layIndex = layIndex;
    this.toLeft = toLeft;
    this.toRight = toRight;
    this.viewPage = viewPage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    // Returned as LinearLayout, the narrowed type of ViewBinding.getRoot, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogSudoku1IntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSudoku1IntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sudoku1_introduction, parent, false);
    // This branch requires a non-null parent. With attachToParent false, parent may be null, and
    // when present it only informs the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSudoku1IntroductionBinding bind(@NonNull View rootView) {
    // No initial value is needed, because every path that leaves the block by break has assigned
    // it first.
    int id;
    // The order is close, layIndex, toLeft, toRight and viewPage. The first missing view ends the
    // block and is the one named in the exception.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.layIndex;
      LinearLayout layIndex = ViewBindings.findChildViewById(rootView, id);
      if (layIndex == null) {
        break missingId;
      }

      id = R.id.toLeft;
      TextView toLeft = ViewBindings.findChildViewById(rootView, id);
      if (toLeft == null) {
        break missingId;
      }

      id = R.id.toRight;
      TextView toRight = ViewBindings.findChildViewById(rootView, id);
      if (toRight == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // rootView has to be a LinearLayout, or this cast fails.
      return new DialogSudoku1IntroductionBinding((LinearLayout) rootView, close, layIndex, toLeft,
          toRight, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
