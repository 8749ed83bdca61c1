/*
 * Form for publishing a request to rent a house, or for editing one when launched with extras; it
 * works like the purchase form but adds a sex choice. A house_rent_id from the intent switches to
 * edit mode, and initData then loads the saved request into the inputs and radio buttons. The
 * radio group's listener is the only writer of rent_sex. On submit, checkData reads the text
 * inputs and rejects the first empty or invalid value. The data is then sent with house_rent_id,
 * and on success a PublishFinishedEvent is posted and the screen closes.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.PublishDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetPublishDetailParam;
import com.ixnotix.dfcj.api.param.PublishBegRentParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.constant.Config;
import com.ixnotix.dfcj.databinding.ActPublishBegRentBinding;
import com.ixnotix.dfcj.event.PublishFinishedEvent;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.MToast;

/**
 * 发布求租
 */

public class PublishBegRentAct extends BaseActivity<ActPublishBegRentBinding> {

    /**
     * Apart from house_rent_id and rent_sex, these are written only by checkData at submit time.
     */
    public String house_rent_id, name, phone, wish_house_type, m_rent_start, m_rent_end, wish_deparment, rent_sex;

    @Override
    protected void initView() {
        // Any extras give the edit title; if they contain no house_rent_id, nothing is loaded.
        if (getIntent() != null && getIntent().getExtras() != null) {
            house_rent_id = getIntent().getStringExtra("house_rent_id");
            binding.title.titleNameTv.setText("修改求租");
        } else {
            binding.title.titleNameTv.setText("发布求租");
        }
        visible(binding.title.titleRightTv);
        setUpToolBar(binding.title.getRoot());
        binding.title.titleRightTv.setText("提交");
        autoView(binding.rgRentSex, binding.rentSexMan, binding.rentSexWoman);
        setClick(binding.title.titleRightTv);
        // rent_sex stays null until a button is checked, and checkData reports that as a missing
        // choice; an id matching neither button leaves the previous value.
        binding.rgRentSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int i) {
                if (i == R.id.rent_sex_man) {
                    rent_sex = Config.SEX_MAN;
                } else if (i == R.id.rent_sex_woman) {
                    rent_sex = Config.SEX_WOMAN;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_publish_beg_rent;
    }

    @Override
    protected void initData() {
        // An empty or null id means a new request, so no record is loaded.
        if (!TextUtils.isEmpty(house_rent_id)) {
            getData();
        }
    }

    private void getData() {
        GetPublishDetailParam param = new GetPublishDetailParam(house_rent_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    fillData(result.getFormatedBean(PublishDetailModel.class));
                }
            }
        });
    }

    private void fillData(PublishDetailModel model) {
        if (model != null && model.getInfo() != null) {
            PublishDetailModel.InfoBean bean = model.getInfo();
            binding.edtRentName.setText(bean.getName());
            binding.edtRentPhone.setText(bean.getPhone_num());
            binding.edtRentHouseType.setText(bean.getWish_house_type());
            binding.rentMinPrice.setText(bean.getM_rent_start());
            binding.rentMaxPrice.setText(bean.getM_rent_end());
            // The address input holds the wish_deparment value, both when loading and when
            // submitting.
            binding.edtRentAddr.setText(bean.getWish_deparment());
            // Checking a button here also fires the radio group listener, so an edited record
            // starts with rent_sex already set. A value matching neither constant leaves both
            // buttons unchecked, and submission then asks for a choice.
            if (Config.SEX_MAN.equals(bean.getRent_sex())) {
                binding.rentSexMan.setChecked(true);
            } else if (Config.SEX_WOMAN.equals(bean.getRent_sex())) {
                binding.rentSexWoman.setChecked(true);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_tv:
                submitBegRent();
                break;
        }
    }

    private void submitBegRent() {
        if (checkData()) {
            // The arguments are positional Strings, and here rent_sex and wish_deparment come
            // before the rent range; the order must match the PublishBegRentParam constructor,
            // with house_rent_id last and null for a new request.
            PublishBegRentParam param = new PublishBegRentParam(name, phone, wish_house_type, rent_sex, wish_deparment,
                    m_rent_start, m_rent_end, house_rent_id);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    result.showRes();
                    if (result.noError()) {
                        // The event goes out before finish, so any subscriber learns that a
                        // request was saved.
                        post(new PublishFinishedEvent());
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Trimmed inputs make whitespace-only text count as empty. The order of checks decides which
     * message appears first. For example, with name, phone and house type filled but no sex chosen
     * and no rents, the sex prompt shows. Rents are checked only for presence, not as numbers or
     * as a range.
     */
    private boolean checkData() {
        name = binding.edtRentName.getText().toString().trim();
        phone = binding.edtRentPhone.getText().toString().trim();
        wish_house_type = binding.edtRentHouseType.getText().toString().trim();
        m_rent_start = binding.rentMinPrice.getText().toString().trim();
        m_rent_end = binding.rentMaxPrice.getText().toString().trim();
        wish_deparment = binding.edtRentAddr.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            MToast.shortToast("请输入姓名");
            return false;
        } else if (TextUtils.isEmpty(phone)) {
            MToast.shortToast("请输入手机号");
            return false;
        } else if (!EditTextUtil.isChinaPhoneLegal(phone)) {
            MToast.shortToast("手机号格式不正确");
            return false;
        } else if (TextUtils.isEmpty(wish_house_type)) {
            MToast.shortToast("请输入户型");
            return false;
        }else if (TextUtils.isEmpty(rent_sex)) {
            MToast.shortToast("请选择性别");
            return false;
        }else if (TextUtils.isEmpty(m_rent_start)) {
            MToast.shortToast("请输入最低月租金");
            return false;
        }else if (TextUtils.isEmpty(m_rent_end)) {
            MToast.shortToast("请输入最高月租金");
            return false;
        }else if (TextUtils.isEmpty(wish_deparment)) {
            MToast.shortToast("请输入小区地址");
            return false;
        }
        return true;
    }
}
