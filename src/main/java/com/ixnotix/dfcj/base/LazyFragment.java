package com.ixnotix.dfcj.base;

import android.databinding.ViewDataBinding;

/**
 * A ViewPager page that loads late: lazyInit runs once, the first time the page is shown after its
 * view exists.
 */
public abstract class LazyFragment<B extends ViewDataBinding> extends BaseFragment<B> {

    private boolean prepared;
    private boolean loaded;

    @Override
    public void initData() {
        prepared = true;
        tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            tryLazyInit();
        }
    }

    /**
     * A page not yet loaded waits for its next view: a hint that comes before that view exists
     * must not load into the old one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        prepared = false;
    }

    private void tryLazyInit() {
        if (prepared && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyInit();
        }
    }

    protected abstract void lazyInit();
}
