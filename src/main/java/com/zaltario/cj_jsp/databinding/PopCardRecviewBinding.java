/*
 * Gives typed access to the pop_card_recview layout. inflate loads the layout without attaching
 * it, adds it to parent only when asked, then passes it to bind. bind looks up the RecyclerView
 * child by ID and wraps it together with the root CardView.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

public final class PopCardRecviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recView;

  private PopCardRecviewBinding(@NonNull CardView rootView, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCardRecviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCardRecviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params only; adding happens
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_card_recview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCardRecviewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path, which names the
    // missing ID.
    missingId: {
      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view of another type throws ClassCastException.
      return new PopCardRecviewBinding((CardView) rootView, recView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
