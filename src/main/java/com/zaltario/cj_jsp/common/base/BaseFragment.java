/*
 * Gives fragments a shared lifecycle: onAttach keeps the context, onCreateView takes the
 * subclass's binding and returns its root, and onViewCreated runs the setup hooks in a fixed
 * order. viewCreated is set before onViewReady runs.
 */
package com.zaltario.cj_jsp.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment 基类。子类给出 getViewBinding，按需覆写 initButtonMap、initView、initData、onViewReady。
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Set in onAttach, so it is null until the fragment is attached.
     */
    public Context mContext;
    public T binding;
    /**
     * Set to true after initData returns and before onViewReady; this class only ever sets it to
     * true.
     */
    public boolean viewCreated;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public abstract T getViewBinding();

    public void initButtonMap() {}

    public void initView(@Nullable Bundle savedInstanceState) {}

    public void initData() {}

    public void onViewReady() {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getViewBinding gets no inflater or container, so the subclass builds the whole binding
        // itself; a null result throws at getRoot.
        binding = getViewBinding();
        return binding.getRoot();
    }

    /**
     * The key map is built before the views are set up, and the views (which restore saved
     * state) before initData, which only seeds what is still empty.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initButtonMap();
        initView(savedInstanceState);
        initData();
        viewCreated = true;
        onViewReady();
    }

    public void openActivity(Class<?> aClass) {
        // The Intent is built on mContext, so this needs the fragment to have been attached.
        startActivity(new Intent(mContext, aClass));
    }
}
