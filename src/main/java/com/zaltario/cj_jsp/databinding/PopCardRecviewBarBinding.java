/*
 * Inflates pop_card_recview_bar, a CardView root containing one RecyclerView, and exposes that
 * list as recView. inflate passes the new root to bind, which performs the single lookup and
 * either builds the binding or throws with the missing id's resource name.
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


public final class PopCardRecviewBarBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recView;

    private PopCardRecviewBarBinding(@NonNull CardView rootView, @NonNull RecyclerView recView) {
        this.rootView = rootView;
        this.recView = recView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopCardRecviewBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopCardRecviewBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the CardView rather than parent;
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_card_recview_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopCardRecviewBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so that the error path after the block can name
            // rec_view.
            id = R.id.rec_view;
            // rec_view is searched for under the CardView root, and the result is cast to
            // RecyclerView at this assignment.
            RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
            if (recView == null) {
                break missingId;
            }

            // The root is cast to CardView only once the RecyclerView has been found; a root of
            // another class throws ClassCastException.
            return new PopCardRecviewBarBinding((CardView) rootView, recView);
        }
        // Reached only through the break above, so id here is always R.id.rec_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
