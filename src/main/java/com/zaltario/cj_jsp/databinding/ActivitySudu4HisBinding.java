/*
 * Holds typed references to the views of the activity_sudu4_his layout, so callers can use the
 * views without repeated id lookups. Callers either use inflate, which builds the layout and hands
 * the new root to bind, or call bind directly on a view that already contains that layout. bind
 * looks up commit, layEmpty, layRec and recView in that order and creates a holder only when all
 * four are found. The root must be a FrameLayout, because bind casts it to one.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

public final class ActivitySudu4HisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layRec;

  @NonNull
  public final RecyclerView recView;

  private ActivitySudu4HisBinding(@NonNull FrameLayout rootView, @NonNull TextView commit,
      @NonNull LinearLayout layEmpty, @NonNull LinearLayout layRec, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.commit = commit;
    this.layEmpty = layEmpty;
    this.layRec = layRec;
    this.recView = recView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySudu4HisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySudu4HisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflated view rather than the
    // parent is returned and handed to bind. A non-null parent still turns the root's layout
    // attributes into LayoutParams.
    View root = inflater.inflate(R.layout.activity_sudu4_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySudu4HisBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layRec;
      LinearLayout layRec = ViewBindings.findChildViewById(rootView, id);
      if (layRec == null) {
        break missingId;
      }

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      return new ActivitySudu4HisBinding((FrameLayout) rootView, commit, layEmpty, layRec, recView);
    }
    // Converts the raw int left by the break into a resource name, so a missing recView is
    // reported by name instead of by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
