package com.ixnotix.dfcj.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.event.DefaultEvent;
import com.ixnotix.dfcj.utils.DialogHelper;
import com.ixnotix.dfcj.utils.EventBusUtil;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of every screen: binds getLayoutId() into {@link #binding}, then runs initView and initData.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements ViewHelpers {

    protected B binding;
    private DialogHelper dialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The back arrow of an included title bar closes the screen.
     */
    public void setUpToolBar(View titleRoot) {
        View back = titleRoot.findViewById(R.id.title_left_img);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Lets a screen with no subscriber method of its own register all the same.
     */
    @Subscribe
    public void onDefaultEvent(DefaultEvent event) {
    }

    public void autoView(View... views) {
        for (View v : views) {
            auto(v);
        }
    }

    public void auto(View view) {
        AutoUtils.auto(view);
    }

    public DialogHelper getDialogHelper() {
        if (dialogHelper == null) {
            dialogHelper = new DialogHelper(this);
        }
        return dialogHelper;
    }

    /**
     * Dims (below 1) or restores the window behind a popup.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes with high bits set belong to a fragment's request; the fragment gets those.
        if ((requestCode & 0xffff0000) == 0) {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (dialogHelper != null) {
            dialogHelper.destory();
        }
    }
}
