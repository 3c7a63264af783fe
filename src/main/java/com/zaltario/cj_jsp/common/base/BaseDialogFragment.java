/*
 * Base for dialogs built from a view binding: subclasses supply the binding and set up its views,
 * while this class sets the title-less style, the window width and the show and dismiss calls.
 * Android calls it in order: onCreate picks the style, onCreateView builds the binding,
 * onViewCreated fills context and calls initView, and onStart sizes the window.
 */
package com.zaltario.cj_jsp.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.zaltario.cj_jsp.R;

import app.ads.DensityUtils;

public abstract class BaseDialogFragment<T extends ViewBinding> extends DialogFragment {

    // 0 means the default dialog style is used.
    public int styleRes;
    public Context context;
    public T binding;
    public View rootView;

    /**
     * Width in dp, converted to pixels in onStart; subclasses override this to change it.
     */
    public float getDialogWidth() {
        return 300;
    }

    public abstract T createBinding();

    public abstract void initView(View view);

    public void show(FragmentManager fragmentManager) {
        // A null manager selects this fragment's child manager; state loss is allowed, so
        // committing after the host has saved its state does not throw.
        FragmentTransaction transaction = fragmentManager == null ? getChildFragmentManager().beginTransaction() : fragmentManager.beginTransaction();
        transaction.add(this, "Base_dialog");
        transaction.commitAllowingStateLoss();
    }

    public void dismissSafely() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (styleRes != 0) {
            setStyle(DialogFragment.STYLE_NO_TITLE, styleRes);
        } else {
            setStyle(DialogFragment.STYLE_NO_TITLE, R.style.baseDialog);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not used; createBinding alone must inflate the layout.
        binding = createBinding();
        rootView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // context is filled in onViewBound, which runs before onStart in the fragment lifecycle.
        lp.width = DensityUtils.dpToPx(context, getDialogWidth());
        window.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewBound(rootView);
    }

    public final void onViewBound(View rootView) {
        // A context assigned before showing is kept; otherwise the host activity is used.
        if (context == null) {
            context = getActivity();
        }
        initView(rootView);
    }
}
