/*
 * Gives each fragment a data binding built from its layout id, then runs initView and initData in
 * that order on every onCreateView. It also wires title bars to Back and makes one DialogHelper on
 * demand. On destroy it unregisters from EventBus and releases that helper.
 */
package com.ixnotix.dfcj.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.event.DefaultEvent;
import com.ixnotix.dfcj.utils.DialogHelper;
import com.ixnotix.dfcj.utils.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the fragments: binds getLayoutId() into {@link #binding}, then runs initView and initData
 * each time the view is made.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements ViewHelpers {

    protected B binding;
    private DialogHelper dialogHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // initView runs before initData so that loading finds its views ready, and both run again
        // whenever the view is recreated.
        initView();
        initData();
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * The toolbar's navigation, or a title bar's back arrow, acts as Back.
     */
    public void setUpToolBar(View titleRoot) {
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is null once the fragment is detached, so a late click does nothing.
                if (getActivity() != null) getActivity().onBackPressed();
            }
        };
        if (titleRoot instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) titleRoot;
            // A toolbar that already has an icon keeps it; only a bare one gets the default back
            // arrow.
            if (toolbar.getNavigationIcon() == null) {
                toolbar.setNavigationIcon(R.drawable.ic_login_regist_back);
            }
            toolbar.setNavigationOnClickListener(back);
        }
        View backImg = titleRoot.findViewById(R.id.title_left_img);
        if (backImg != null) {
            backImg.setOnClickListener(back);
        }
    }

    /**
     * Lets a fragment with no subscriber method of its own register all the same.
     */
    @Subscribe
    public void onDefaultEvent(DefaultEvent event) {
    }

    public DialogHelper getDialogHelper() {
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper(getActivity());
        }
        return dialogHelper;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Unlike BaseActivity, this forwards every request code, with this fragment as the
        // receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every fragment reaches this unregister call, even one that never called registThis.
        EventBusUtil.unregister(this);
        if (dialogHelper != null) {
            dialogHelper.destory();
        }
    }
}
