/*
 * Binds layout_recview, whose root view is itself the RecyclerView, so the root field and recView
 * refer to one object. inflate creates the view and passes it to bind, which casts it without
 * searching for any descendant.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltario.cj_jsp.R;

/**
 * layout_recview 的视图绑定类，根视图本身即为 recView
 */
public final class LayoutRecviewBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recView;

    private LayoutRecviewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recView) {
        this.rootView = rootView;
        this.recView = recView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the RecyclerView rather than
        // parent; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_recview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // recView comes from casting the root, not from a lookup; a root that is not a
        // RecyclerView throws ClassCastException here.
        RecyclerView recView = (RecyclerView) rootView;

        // The same reference fills both fields, so getRoot() and recView are interchangeable.
        return new LayoutRecviewBinding((RecyclerView) rootView, recView);
    }
}
