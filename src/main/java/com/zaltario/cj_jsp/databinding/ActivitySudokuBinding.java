/*
 * Binds the game hub layout's views to typed fields. inflate loads the layout unattached and
 * passes its root to bind, which finds the ad container and the four game cards by id and
 * constructs the binding only when all five exist. The first absent view ends the lookup with a
 * NullPointerException naming its id. A root that is not a NestedScrollView fails at the cast
 * instead.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

/**
 * Holds the views of the activity_sudoku layout (the game hub): a NestedScrollView root, the four
 * game cards and the ad container.
 */
public final class ActivitySudokuBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final LinearLayout laySudoku1;

  @NonNull
  public final LinearLayout laySudoku2;

  @NonNull
  public final LinearLayout laySudoku3;

  @NonNull
  public final LinearLayout laySudoku4;

  private ActivitySudokuBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout layAd,
      @NonNull LinearLayout laySudoku1, @NonNull LinearLayout laySudoku2,
      @NonNull LinearLayout laySudoku3, @NonNull LinearLayout laySudoku4) {
    this.rootView = rootView;
    this.layAd = layAd;
    this.laySudoku1 = laySudoku1;
    this.laySudoku2 = laySudoku2;
    this.laySudoku3 = laySudoku3;
    this.laySudoku4 = laySudoku4;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySudokuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySudokuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sudoku, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when parent is null and attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySudokuBinding bind(@NonNull View rootView) {
    // Each step sets id first, so a break leaves it holding the id of the view that was absent.
    int id;
    // The order is layAd, laySudoku1, laySudoku2, laySudoku3 and laySudoku4. The first missing view
    // ends the block and is the one named in the exception.
    missingId: {
      id = R.id.layAd;
      // findChildViewById looks only beneath the root, so an id carried by the root itself is not
      // found here.
      FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.laySudoku1;
      LinearLayout laySudoku1 = ViewBindings.findChildViewById(rootView, id);
      if (laySudoku1 == null) {
        break missingId;
      }

      id = R.id.laySudoku2;
      LinearLayout laySudoku2 = ViewBindings.findChildViewById(rootView, id);
      if (laySudoku2 == null) {
        break missingId;
      }

      id = R.id.laySudoku3;
      LinearLayout laySudoku3 = ViewBindings.findChildViewById(rootView, id);
      if (laySudoku3 == null) {
        break missingId;
      }

      id = R.id.laySudoku4;
      LinearLayout laySudoku4 = ViewBindings.findChildViewById(rootView, id);
      if (laySudoku4 == null) {
        break missingId;
      }

      // rootView has to be a NestedScrollView, or this cast fails.
      return new ActivitySudokuBinding((NestedScrollView) rootView, layAd, laySudoku1, laySudoku2,
          laySudoku3, laySudoku4);
    }
    // For a missing laySudoku3, the message ends with the package name followed by :id/laySudoku3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
