/*
 * Calls loadData once after the base fragment marks its view as created, trying again from
 * onViewReady and whenever the fragment is unhidden.
 */
package com.zaltario.cj_jsp.common.base;

import androidx.viewbinding.ViewBinding;

public abstract class BaseLazyFragment<T extends ViewBinding> extends BaseFragment<T> {

    public boolean loaded;

    @Override
    public void onViewReady() {
        tryLoad();
    }

    public boolean canLoad() {
        return true;
    }

    public void loadData() {}

    // Loads only once, after the view has been created.
    public void tryLoad() {
        // Unlike the Compose variant, this check ignores the visible and resumed state.
        if (viewCreated && canLoad() && !loaded) {
            loadData();
            loaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tryLoad();
        }
    }
}
