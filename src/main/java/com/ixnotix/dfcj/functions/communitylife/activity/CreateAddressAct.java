/*
 * Form for a delivery address. It is prefilled from the "address" extra whenever the intent
 * carries any extras. Tapping the region field starts AddrAct for a result, and onActivityResult
 * stores the returned ids and shows their names. Saving checks the fields in a fixed order and
 * toasts the first failure. If all checks pass, it sends an add-address request and, on success,
 * posts UpdateAddrEvent and closes.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.AddressBean;
import com.ixnotix.dfcj.api.model.bean.City;
import com.ixnotix.dfcj.api.model.bean.County;
import com.ixnotix.dfcj.api.model.bean.Province;
import com.ixnotix.dfcj.api.param.AddAddressParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActCreateAddressBinding;
import com.ixnotix.dfcj.event.UpdateAddrEvent;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.MToast;

/**
 * 添加地址
 */

public class CreateAddressAct extends BaseActivity<ActCreateAddressBinding> {

    /**
     * Request code matched in onActivityResult to recognise AddrAct's reply.
     */
    public static final int CHOOSE_CITY_CODE = 0x1;

    String realname = "";
    String mobile = "";
    String province_id = "";
    String city_id = "";
    String area_id = "";
    String address = "";
    /**
     * Sent with every save; nothing in this class changes it from 1.
     */
    int set_default = 1;

    String prov_city_area = "";

    String houseNum = "";


    @Override
    protected void initView() {
        // Any extras put the screen into edit mode, and the "address" extra is then used without a
        // null check.
        if (getIntent() != null && getIntent().getExtras() != null) {
            binding.createAddressTitle.titleNameTv.setText("管理收货地址");
            AddressBean bean = (AddressBean) getIntent().getExtras().getSerializable("address");
            binding.edtName.setText(bean.getRealname());
            binding.edtPhone.setText(bean.getMobile());
            binding.chooseCityTv.setText(bean.getArea_string());
            binding.edtAddressDetail.setText(bean.getAddress());

            province_id = bean.getProvince_id();
            city_id = bean.getCity_id();
            // Kept so that saving without picking a new region sends the existing ids.
            area_id = bean.getArea_id();
        } else {
            binding.createAddressTitle.titleNameTv.setText("新建收货地址");
        }
        setUpToolBar(binding.createAddressTitle.getRoot());
        setClick(binding.chooseCityTv, binding.btnSaveAddress);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_create_address;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_city_tv:
                Intent intent = new Intent(this, AddrAct.class);
                startActivityForResult(intent, CHOOSE_CITY_CODE);
                break;
            case R.id.btn_save_address:
                saveAddress();
                break;
        }
    }

    private void saveAddress() {
        realname = binding.edtName.getText().toString().trim();
        mobile = binding.edtPhone.getText().toString().trim();
        address = binding.edtAddressDetail.getText().toString().trim();
        // The region check uses the label text rather than the ids, so a prefilled label counts as
        // chosen.
        prov_city_area = binding.chooseCityTv.getText().toString().trim();


        if (realname.isEmpty()) {
            MToast.shortToast("请输入收货人姓名");
        } else if (mobile.isEmpty()) {
            MToast.shortToast("请输入收货人手机号");
        } else if (!EditTextUtil.isChinaPhoneLegal(mobile)) {
            MToast.shortToast("手机号格式不正确");
        } else if (prov_city_area.isEmpty()) {
            MToast.shortToast("请选择所在地区");
        } else if (address.isEmpty() || address.length() < 5) {
            MToast.shortToast("详细地址最少为5个字");
        } else {
            //发送请求
            AddAddressParam param = new AddAddressParam(realname,mobile,province_id,city_id,area_id,address,set_default);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // The server message is shown whether the request succeeded or failed.
                    result.showRes();
                    if (result.noError()){
                        post(new UpdateAddrEvent());
                        finish();
                    }
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // province and city are dereferenced without null checks, so AddrAct must return both
            // whenever it reports RESULT_OK.
            if (requestCode == CHOOSE_CITY_CODE && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                Province province = (Province) bundle.getSerializable("province");
                City city = (City) bundle.getSerializable("city");
                County county = (County) bundle.getSerializable("county");

                province_id = String.valueOf(province.id);
                city_id = String.valueOf(city.id);

                // Without a county, area_id is emptied (and left out of the request) and the label
                // shows only province and city.
                if (county != null) {
                    area_id = String.valueOf(county.id);
                    binding.chooseCityTv.setText(province.name + " " + city.name + " " + county.name);
                } else {
                    area_id = "";
                    binding.chooseCityTv.setText(province.name + " " + city.name);
                }
            }
        }
    }
}
