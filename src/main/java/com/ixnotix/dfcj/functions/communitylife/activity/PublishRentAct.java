/*
 * Runs a form screen for publishing or editing a house-for-rent listing. When the launching intent
 * carries any extras, initView takes house_rent_id from it and switches to edit mode, and initData
 * then fetches that listing's details and copies them into the edit fields. Tapping the title's
 * right button calls checkData, which copies the trimmed field text into the string fields and
 * validates them. If validation passes, submitRentData sends those fields together with the id. On
 * success it posts PublishFinishedEvent and closes the screen.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.text.TextUtils;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.PublishDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetPublishDetailParam;
import com.ixnotix.dfcj.api.param.PublishRentParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActPublishSaleOrRentBinding;
import com.ixnotix.dfcj.event.PublishFinishedEvent;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.MToast;

public class PublishRentAct extends BaseActivity<ActPublishSaleOrRentBinding> {
    /**
     * These hold the trimmed input; checkData overwrites them on every submit and submitRentData
     * reads them right after.
     */
    String name = "";
    String phone = "";
    String rentMoney = "";
    String houseArea = "";
    String houseType = "";
    String houseAddr = "";

    /**
     * Stays empty for a new listing, and is sent to PublishRentParam in either mode. If extras
     * exist without this key, getStringExtra yields null.
     */
    String houseRentId = "";

    @Override
    protected void initView() {
        // Any extras at all select edit mode, even when house_rent_id is absent.
        if (getIntent() != null && getIntent().getExtras() != null) {
            houseRentId = getIntent().getStringExtra("house_rent_id");
            binding.title.titleNameTv.setText("修改出租");
        } else {
            binding.title.titleNameTv.setText("发布出租");
        }
        visible(binding.title.titleRightTv);
        binding.title.titleRightTv.setText("提交");
        // The layout is shared with the sale screen, so the sale price row is hidden here.
        gone(binding.salePriceLl);

        setUpToolBar(binding.title.getRoot());
        setClick(binding.title.titleRightTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_publish_sale_or_rent;
    }

    @Override
    protected void initData() {
        // TextUtils.isEmpty treats null as empty, so a missing id skips the fetch and the form
        // stays blank.
        if(!TextUtils.isEmpty(houseRentId)){
            getData();
        }
    }


    private void getData(){
        GetPublishDetailParam param = new GetPublishDetailParam(houseRentId);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // On an error response nothing is filled and no message is shown by this callback.
                if(result.noError()){
                    fillData(result.getFormatedBean(PublishDetailModel.class));
                }

            }
        });
    }

    private void fillData(PublishDetailModel model){
        // Both the parsed model and its info block may be null, and either one leaves the fields
        // untouched.
        if(model!=null&&model.getInfo()!=null){
            PublishDetailModel.InfoBean bean = model.getInfo();
            binding.edtName.setText(bean.getName());
            binding.edtPhone.setText(bean.getPhone_num());
            binding.edtHouseType.setText(bean.getHouse_type());
            binding.edtRentMoney.setText(bean.getMonth_rent());
            binding.edtHouseArea.setText(bean.getHouse_area());
            binding.edtHouseAddr.setText(bean.getHouse_location());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_tv:
                submitRentData();
                break;
        }
    }

    private void submitRentData() {
        if (checkData()) {
            // The argument order matches the constructor: name, phone, rent, area, type, address,
            // then the id (empty when publishing new).
            PublishRentParam param = new PublishRentParam(name, phone, rentMoney, houseArea, houseType, houseAddr,houseRentId);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // showRes runs before the error check, so the server result is surfaced
                    // whether or not it succeeded.
                    result.showRes();
                    if (result.noError()) {
                        // The event is posted before finish so other screens can refresh after a
                        // publish or edit.
                        post(new PublishFinishedEvent());
                        finish();
                    }
                }
            });
        }
    }

    private boolean checkData() {
        // The fields are read and stored even when validation later fails, so the members always
        // reflect the last attempt.
        name = binding.edtName.getText().toString().trim();
        phone = binding.edtPhone.getText().toString().trim();
        rentMoney = binding.edtRentMoney.getText().toString().trim();
        houseArea = binding.edtHouseArea.getText().toString().trim();
        houseType = binding.edtHouseType.getText().toString().trim();
        houseAddr = binding.edtHouseAddr.getText().toString().trim();

        // Checks run in form order and stop at the first failure with one toast. For example, a
        // filled name with an empty phone shows the phone prompt and returns false without
        // checking the rent.
        if (TextUtils.isEmpty(name)) {
            MToast.shortToast("请输入姓名");
        } else if (TextUtils.isEmpty(phone)) {
            MToast.shortToast("请输入手机号");
        } else if (!EditTextUtil.isChinaPhoneLegal(phone)) {
            MToast.shortToast("手机号格式不正确");
        } else if (TextUtils.isEmpty(rentMoney)) {
            MToast.shortToast("请输入月租金");
        } else if (TextUtils.isEmpty(houseArea)) {
            MToast.shortToast("请输入房屋面积");
        } else if (TextUtils.isEmpty(houseType)) {
            MToast.shortToast("请输入户型");
        } else if (TextUtils.isEmpty(houseAddr)) {
            MToast.shortToast("请输入房屋地址");
        } else {
            return true;
        }
        return false;
    }
}
