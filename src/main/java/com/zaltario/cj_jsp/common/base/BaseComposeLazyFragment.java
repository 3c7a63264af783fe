/*
 * Defers a single loadData call until the fragment's view exists and the fragment is on screen,
 * checking again from onViewReady, onResume and onHiddenChanged.
 */
package com.zaltario.cj_jsp.common.base;

public abstract class BaseComposeLazyFragment extends BaseComposeFragment {
    public boolean loaded;

    @Override
    public void onViewReady() {
        tryLoad();
    }

    public boolean canLoad() {
        return true;
    }

    public void loadData() {}

    // Loads once, only when the view exists and the fragment is actually shown.
    public final void tryLoad() {
        // All checks must pass at the same moment; canLoad returning false only postpones the load
        // to the next trigger.
        if (getViewCreated() && isResumed() && isVisible() && !isHidden() && !loaded && canLoad()) {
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

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }
}
