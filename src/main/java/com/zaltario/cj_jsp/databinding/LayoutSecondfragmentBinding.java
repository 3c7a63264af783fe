/*
 * Binds layout_secondfragment without exposing any child views; the binding holds only the
 * ConstraintLayout root returned by getRoot(). inflate builds the tree and passes it to bind,
 * which null-checks and casts it.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zaltario.cj_jsp.R;

public final class LayoutSecondfragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private LayoutSecondfragmentBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSecondfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSecondfragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the new root, not parent; parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_secondfragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSecondfragmentBinding bind(@NonNull View rootView) {
        // With no child lookups, a null root is the only failure checked before the
        // ConstraintLayout cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutSecondfragmentBinding((ConstraintLayout) rootView);
    }
}
