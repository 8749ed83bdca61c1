/*
 * Form for publishing a request to buy a house, or for editing one when the activity is launched
 * with extras. A house_rent_id from the intent switches to edit mode: the title changes, and
 * initData loads the saved request and copies it into the inputs. Pressing the title bar's right
 * text runs checkData, which reads every input into the public fields and stops at the first
 * missing or invalid value. Only then is the request sent, carrying house_rent_id, which is null
 * when publishing anew. On success a PublishFinishedEvent is posted and the screen closes.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.text.TextUtils;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.PublishDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetPublishDetailParam;
import com.ixnotix.dfcj.api.param.PublishBegBuyParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActPublishBegBuyBinding;
import com.ixnotix.dfcj.event.PublishFinishedEvent;
import com.ixnotix.dfcj.utils.EditTextUtil;
import com.ixnotix.dfcj.utils.MToast;

/**
 * 发布求购
 */

public class PublishBegBuyAct extends BaseActivity<ActPublishBegBuyBinding> {

    public String house_rent_id;
    /**
     * These are written only by checkData just before sending, so they hold the trimmed text of
     * the last submit attempt, not the loaded record.
     */
    public String name, phone, wish_house_type, buy_price_start, buy_price_end, count_buy_start, count_buy_end, house_location, area_start, area_end;
    @Override
    protected void initView() {
        // Any extras select the edit title, even when they hold no house_rent_id; in that case
        // initData loads nothing.
        if (getIntent() != null &&getIntent().getExtras() != null ){
            house_rent_id = getIntent().getStringExtra("house_rent_id");
            binding.title.titleNameTv.setText("修改求购");
        }else {
            binding.title.titleNameTv.setText("发布求购");
        }
        visible(binding.title.titleRightTv);
        setUpToolBar(binding.title.getRoot());
        binding.title.titleRightTv.setText("提交");
        setClick(binding.title.titleRightTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_publish_beg_buy;
    }

    @Override
    protected void initData() {
        // initData depends on initView having already read house_rent_id; an empty or null id
        // means a new request, so nothing is fetched.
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

    /**
     * Only the inputs are filled here; the public fields stay unset until submit reads the inputs
     * back.
     */
    private void fillData(PublishDetailModel model) {
        if (model != null && model.getInfo() != null) {
            PublishDetailModel.InfoBean bean = model.getInfo();
            binding.edtBuyName.setText(bean.getName());
            binding.edtBuyPhone.setText(bean.getPhone_num());
            binding.edtBuyHouseType.setText(bean.getWish_house_type());
            binding.edtBuyMinArea.setText(bean.getArea_start());
            binding.edtBuyMaxArea.setText(bean.getArea_end());
            binding.edtMinPerPrice.setText(bean.getBuy_price_start());
            binding.edtMaxPerPrice.setText(bean.getBuy_price_end());
            binding.edtMinTotalPrice.setText(bean.getCount_buy_start());
            binding.edtMaxTotalPrice.setText(bean.getCount_buy_end());
            binding.edtBuyHouseAddr.setText(bean.getHouse_location());
        }
    }


    @Override
    public void onClick(View v) {
        // The right title text is the only view registered through setClick in this class.
        switch (v.getId()) {
            case R.id.title_right_tv:
                submitBegBuy();
                break;
        }
    }

    private void submitBegBuy() {
        if (checkData()){
            // The arguments are positional Strings, so their order must match the
            // PublishBegBuyParam constructor; house_rent_id goes last and is null for a new
            // request.
            PublishBegBuyParam param = new PublishBegBuyParam(name, phone, wish_house_type, buy_price_start, buy_price_end,
                    count_buy_start,count_buy_end,house_location,area_start, area_end, house_rent_id);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    result.showRes();
                    if (result.noError()){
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
     * Trimming makes whitespace-only input count as empty. The checks run in screen order and
     * return at the first failure, so the user sees one message at a time. For example, a filled
     * name with an empty phone stops at the phone prompt. Only presence and the phone format are
     * checked, so area and price ranges are sent as typed strings, without comparing minimum to
     * maximum.
     */
    private boolean checkData() {
        name = binding.edtBuyName.getText().toString().trim();
        phone = binding.edtBuyPhone.getText().toString().trim();
        wish_house_type = binding.edtBuyHouseType.getText().toString().trim();
        area_start = binding.edtBuyMinArea.getText().toString().trim();
        area_end = binding.edtBuyMaxArea.getText().toString().trim();
        buy_price_start = binding.edtMinPerPrice.getText().toString().trim();
        buy_price_end = binding.edtMaxPerPrice.getText().toString().trim();
        count_buy_start = binding.edtMinTotalPrice.getText().toString().trim();
        count_buy_end = binding.edtMaxTotalPrice.getText().toString().trim();
        house_location = binding.edtBuyHouseAddr.getText().toString().trim();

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
            MToast.shortToast("请输入理想户型");
            return false;
        }else if (TextUtils.isEmpty(area_start)) {
            MToast.shortToast("请输入房屋最小面积");
            return false;
        }else if (TextUtils.isEmpty(area_end)) {
            MToast.shortToast("请输入房屋最大面积");
            return false;
        }else if (TextUtils.isEmpty(buy_price_start)) {
            MToast.shortToast("请输入房屋最低单价");
            return false;
        }else if (TextUtils.isEmpty(buy_price_end)) {
            MToast.shortToast("请输入房屋最高单价");
            return false;
        }else if (TextUtils.isEmpty(count_buy_start)) {
            MToast.shortToast("请输入房屋最低价");
            return false;
        }else if (TextUtils.isEmpty(count_buy_end)) {
            MToast.shortToast("请输入房屋最高价");
            return false;
        }else if (TextUtils.isEmpty(house_location)) {
            MToast.shortToast("请输入小区地址");
            return false;
        }
        return true;
    }
}
