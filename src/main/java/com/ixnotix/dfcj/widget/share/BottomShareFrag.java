/*
 * Bottom sheet with a cancel button and four share buttons for a ShareBean. showShareDialog puts
 * the bean into the fragment's arguments, attaches the caller's callback and shows the sheet.
 * onCreateView inflates and binds the layout, and onViewCreated then reads the bean back and only
 * then wires the buttons. Each share button hands the bean's fields and the callback to the
 * matching ShareUtils method, and any click closes the sheet.
 */
package com.ixnotix.dfcj.widget.share;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.databinding.LayoutBottomShareBinding;
import com.ixnotix.dfcj.utils.ShareUtils;

import java.io.Serializable;

public class BottomShareFrag extends BottomSheetDialogFragment implements View.OnClickListener, ShareUtils.ShareCallback {
    /**
     * Bundle key under which showShareDialog stores the bean and onViewCreated reads it.
     */
    public static final String SHARE_BEAN = "shareBean";
    private ShareBean shareBean;


    public void setShareCallback(ShareUtils.ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Passed as it is to every ShareUtils call. It stays null if setShareCallback was never
     * called.
     */
    private ShareUtils.ShareCallback shareCallback;
    private LayoutBottomShareBinding binding;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_share, container, false);
        // onViewCreated uses binding, so it has to be set here first.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a bean no button gets a listener, so onClick only ever runs with shareBean
        // non-null.
        if (getArguments() != null)
            shareBean = (ShareBean) getArguments().getSerializable(SHARE_BEAN);
        if (shareBean != null) {
            binding.btCancel.setOnClickListener(this);
            binding.btShareQq.setOnClickListener(this);
            binding.shareFri.setOnClickListener(this);
            binding.btShareWeibo.setOnClickListener(this);
            binding.btShareWeichat.setOnClickListener(this);
        }
    }


    @Override
    public void onClick(View v) {

        // The cancel button has no case, so it goes straight to dismiss().
        switch (v.getId()) {
            case R.id.bt_share_qq:
                // siteTitle is passed only to the QQ share; the other three share methods take no
                // site title.
                ShareUtils.shareQQ(shareBean.title, shareBean.content, shareBean.url, shareBean.siteTitle, shareBean.imgUrl, shareCallback);
                break;
            case R.id.bt_share_weichat:
                ShareUtils.shareWechat(shareBean.title, shareBean.content, shareBean.url, shareBean.imgUrl, shareCallback);
                break;
            case R.id.share_fri:
                ShareUtils.shareFri(shareBean.title, shareBean.content, shareBean.url, shareBean.imgUrl, shareCallback);
                break;
            case R.id.bt_share_weibo:
                ShareUtils.shareWeibo(shareBean.title, shareBean.content, shareBean.url, shareBean.imgUrl, shareCallback);
                break;
        }
        // Runs for every click, so the sheet closes after a share call or a cancel alike.
        dismiss();
    }

    @Override
    public void shareSucc() {

    }


    /**
     * Serializable so it can travel in the arguments Bundle. Its fields are passed unchanged to
     * ShareUtils.
     */
    public static class ShareBean implements Serializable {
        public String title;
        public String content;
        public String url;
        public String siteTitle;
        public String imgUrl;
    }

    public static void showShareDialog(FragmentActivity activity, ShareBean shareBean, ShareUtils.ShareCallback succCallback) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(SHARE_BEAN, shareBean);
        // The bundle becomes the fragment's arguments, which onViewCreated reads the bean from.
        BottomShareFrag shareFrag = (BottomShareFrag) Fragment.instantiate(activity, BottomShareFrag.class.getName(), bundle);
        shareFrag.setShareCallback(succCallback);
        // The fragment is added under the tag "BottomShareFrag", its simple class name.
        shareFrag.show(activity.getSupportFragmentManager(), shareFrag.getClass().getSimpleName());

    }
}
