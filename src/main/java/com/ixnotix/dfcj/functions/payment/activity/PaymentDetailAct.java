/*
 * Shows one property bill read-only. initView reads bill_id from the launching intent and attaches
 * an adapter over billDetailList, and initData then requests the bill detail with that id. On a
 * successful response, setData appends the returned charge lines to the shared list and fills the
 * header from the first line. Nothing is sent back to the server from this screen.
 */
package com.ixnotix.dfcj.functions.payment.activity;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.PropertyBillDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetPropertyBillDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActPaymentDetailBinding;
import com.ixnotix.dfcj.functions.payment.adapter.PropertyDetailAdapter;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费详情
 */

public class PaymentDetailAct extends BaseActivity<ActPaymentDetailBinding> {


    PropertyDetailAdapter mDetailAdapter;
    /**
     * This is the same list instance handed to PropertyDetailAdapter, so rows appear only by
     * changing this list and then notifying the adapter.
     */
    List<PropertyBillDetailModel.ListBean> billDetailList = new ArrayList<>();

    /**
     * Stays empty until initView copies the intent extra; getBillDetailData sends whatever value
     * is held here.
     */
    String bill_id = "";


    @Override
    protected void initView() {

        binding.title.titleNameTv.setText("缴费详情");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getStringExtra returns null when the extras lack this key, replacing the empty
            // default.
            bill_id = getIntent().getStringExtra("bill_id");
        }
        mDetailAdapter = new PropertyDetailAdapter(billDetailList, this);
        binding.recyclerView.setAdapter(mDetailAdapter);
        setUpToolBar(binding.title.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_payment_detail;
    }

    @Override
    protected void initData() {

        getBillDetailData();
    }

    private void getBillDetailData() {
        GetPropertyBillDetailParam param = new GetPropertyBillDetailParam(bill_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // On an error response nothing is shown and the list stays empty.
                if (result.noError()) {
                    PropertyBillDetailModel model = result.getFormatedBean(PropertyBillDetailModel.class);
                    setData(model);
                }
            }
        });
    }

    private void setData(PropertyBillDetailModel model) {
        // A null model, a missing list or an empty list leaves the screen untouched.
        if (model != null && model.getList() != null && model.getList().size() != 0) {
            billDetailList.addAll(model.getList());
            mDetailAdapter.notifyDataSetChanged();

            // The header fields come from the first line only; with three charge lines, for
            // example, month, house, payer, total and avatar are all read from index 0.
            PropertyBillDetailModel.ListBean m = model.getList().get(0);
            binding.billMonthTv.setText(m.getMonth_timestamp());
            binding.billHouseNameTv.setText(m.getHouse_name());
            binding.billPayUsernameTv.setText(m.getUser_name());
            binding.billTotalPriceTv.setText(m.getTotal_price());
            DisplayImgUtil.showImg(this, m.getHeadimgurl(), GlideOpt.getCommentHeadOpt(), binding.billPayUserHeadimg);
        }
    }

}
