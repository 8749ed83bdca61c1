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

    private void tryLazyInit() {
        if (prepared && !loaded && getUserVisibleHint()) {
            loaded = true;
            lazyInit();
        }
    }

    protected abstract void lazyInit();
}
