/*
 * Inflates my_load_more and exposes five views found under its FrameLayout root: three
 * FrameLayouts, one LinearLayout and a ProgressBar. inflate passes the new root to bind, which
 * looks the views up in a fixed order and builds the binding only when all five exist. Otherwise
 * bind throws a NullPointerException naming the first id it could not find, and the views after it
 * are not searched.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;


public final class MyLoadMoreBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the view bind received, cast to FrameLayout, and contains all
     * five fields.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadMoreLoadCompleteView;

    @NonNull
    public final FrameLayout loadMoreLoadEndView;

    @NonNull
    public final FrameLayout loadMoreLoadFailView;

    /**
     * A LinearLayout, unlike the three FrameLayout fields, so the layout must declare
     * load_more_loading_view with that class or bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout loadMoreLoadingView;

    @NonNull
    public final ProgressBar loadingProgress;

    private MyLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadMoreLoadCompleteView,
            @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
            @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress) {
        this.rootView = rootView;
        this.loadMoreLoadCompleteView = loadMoreLoadCompleteView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
        this.loadMoreLoadFailView = loadMoreLoadFailView;
        this.loadMoreLoadingView = loadMoreLoadingView;
        this.loadingProgress = loadingProgress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflated root receives no layout params from a container and is left
     * detached.
     */
    @NonNull
    public static MyLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the call returns the new root rather than parent;
        // a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.my_load_more, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLoadMoreBinding bind(@NonNull View rootView) {
        // Set before each lookup so that when a lookup returns null, id still identifies the view
        // that was missing.
        int id;
        // Every break skips the return and lands on the error code after the block. Example: if
        // load_more_load_fail_view is absent, the third lookup breaks with id set to it,
        // load_more_loading_view and loading_progress are never looked up, and the message names
        // load_more_load_fail_view.
        missingId: {
            id = R.id.load_more_load_complete_view;
            FrameLayout loadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadCompleteView == null) {
                break missingId;
            }

            id = R.id.load_more_load_end_view;
            FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.load_more_load_fail_view;
            FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.load_more_loading_view;
            LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.loading_progress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all five lookups succeed; a root of
            // another class throws ClassCastException here.
            return new MyLoadMoreBinding((FrameLayout) rootView, loadMoreLoadCompleteView, loadMoreLoadEndView,
                    loadMoreLoadFailView, loadMoreLoadingView, loadingProgress);
        }
        // Converts the numeric id into its full resource name in package:type/entry form, so the
        // message identifies the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
