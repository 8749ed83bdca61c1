/*
 * Shows one house worker's details and lets the user phone them. initView reads the worker id from
 * the launching intent, and initData fetches that worker's detail under a loading dialog. fillData
 * copies the fields into the views and keeps the phone number for calling. The call button dials
 * right away when CALL_PHONE is granted and otherwise requests it with code 112.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.HouseWorkerBean;
import com.ixnotix.dfcj.api.param.GetHouseWorkerDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActWorkerDetailBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.LoadingUtil;
import com.ixnotix.dfcj.utils.MToast;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 阿姨详情
 */

public class WorkerDetailAct extends BaseActivity<ActWorkerDetailBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * Defaults to empty, so initData sends no request when the intent carries no id.
     */
    String workerId = "";
    String phoneNum = "";

    @Override
    protected void initView() {
        binding.title.titleNameTv.setText("服务详情");

        if (null != getIntent() && null != getIntent().getExtras()) {
            // getStringExtra returns null when the key is absent, which TextUtils.isEmpty in
            // initData treats as empty.
            workerId = getIntent().getStringExtra("workerId");
        }

        setClick(binding.btnCall);
        setUpToolBar(binding.title.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_worker_detail;
    }

    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(workerId)) {
            GetHouseWorkerDetailParam param = new GetHouseWorkerDetailParam(workerId);

            LoadingUtil.showLoadingDialog(WorkerDetailAct.this);
            CommonLoader.get(param, WorkerDetailAct.this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // Closed before the result is checked, so the dialog also goes away on
                    // failure.
                    LoadingUtil.dissLoadingDialog();
                    // Only an error-free result fills the page; otherwise the views keep their
                    // layout defaults and no message is shown here.
                    if (result.noError()) {
                        fillData(result.getFormatedBean(HouseWorkerBean.class));
                    }
                }
            });
        }
    }

    private void fillData(HouseWorkerBean bean) {
        binding.workerJobNameTv.setText(bean.getJob_name());
        binding.workerPhoneTv.setText(bean.getPhone());
        // phoneNum stays empty until the detail loads, so a call placed earlier uses "tel:" with
        // no number.
        phoneNum = bean.getPhone();
        binding.workerTypeTv.setText(bean.getKeeping_name());
        // Start and end times are joined with a dash, for example "08:00" and "18:00" give
        // "08:00—18:00".
        binding.workerServiceTimeTv.setText(bean.getServer_start_time() + "—" + bean.getServer_end_time());
        binding.workerServiceDescTv.setText(bean.getServer_desc());
        DisplayImgUtil.showImg(this, bean.getHeadimg(), GlideOpt.getEmployerHeadOpt(), binding.workerImg);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnCall:
                getCallCheckPermimssion();
                break;
        }
    }

    private void getCallCheckPermimssion() {
        if (!EasyPermissions.hasPermissions(WorkerDetailAct.this, Manifest.permission.CALL_PHONE)) {
            // After a grant nothing dials automatically, because onPermissionsGranted is empty;
            // the user must tap the call button again.
            EasyPermissions.requestPermissions(WorkerDetailAct.this, "需要打电话权限", 112, Manifest.permission.CALL_PHONE);
        } else {
            callPhone();
        }
    }

    private void callPhone() {
        // ACTION_CALL places the call directly rather than opening the dialer, which is why
        // CALL_PHONE must be granted first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The request code is not checked, so any denial reported to this activity shows the
        // call-permission message.
        MToast.shortToast("获取打电话权限失败");
    }
}
