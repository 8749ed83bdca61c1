/*
 * Loads a property bill, lets the user choose WeChat Pay or Alipay, and starts the chosen payment.
 * initView reads bill_id and registers three clickable views for onClick, and initData fetches the
 * bill lines into the shared list and header. The pay button calls toPay, which requests an order
 * for bill_id and the selected method. It parses the response into that method's parameter type
 * and hands it to EasyPay. Each payment callback shows a toast, and only success reaches paySucc,
 * which posts UpdatePropertyBillEvent and closes the screen.
 */
package com.ixnotix.dfcj.functions.payment.activity;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.PropertyBillDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.AliPayParam;
import com.ixnotix.dfcj.api.param.GetPayPropertyBillParam;
import com.ixnotix.dfcj.api.param.GetPropertyBillDetailParam;
import com.ixnotix.dfcj.api.param.WxPayParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.constant.Config;
import com.ixnotix.dfcj.databinding.ActPropertyPayBinding;
import com.ixnotix.dfcj.event.UpdatePropertyBillEvent;
import com.ixnotix.dfcj.functions.payment.adapter.PropertyDetailAdapter;
import com.ixnotix.dfcj.utils.MToast;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.alipay.AliPay;
import com.xgr.easypay.alipay.AlipayInfoImpli;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.easypay.wxpay.WXPay;
import com.xgr.easypay.wxpay.WXPayInfoImpli;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业缴费
 */

public class PropertyPayAct extends BaseActivity<ActPropertyPayBinding> {


    PropertyDetailAdapter mDetailAdapter;
    /**
     * Shared with mDetailAdapter; setData appends here and then notifies the adapter.
     */
    List<PropertyBillDetailModel.ListBean> billDetailList = new ArrayList<>();
    String bill_id = "";
    /**
     * toPay sets this from the checkboxes on each call; it keeps its earlier value when neither
     * box is checked.
     */
    String payway_id = "";
    String wxAppId = "";


    @Override
    protected void initView() {

        binding.propertyPayTitle.titleNameTv.setText("物业缴费");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Null if the extras lack this key.
            bill_id = getIntent().getStringExtra("bill_id");
        }
        mDetailAdapter = new PropertyDetailAdapter(billDetailList, this);
        binding.recyclerView.setAdapter(mDetailAdapter);
        setUpToolBar(binding.propertyPayTitle.getRoot());

        // These are the views whose ids onClick switches on.
        setClick(binding.rlWxPay, binding.rlZfbPay, binding.btnPayBill);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_property_pay;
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
                if (result.noError()) {
                    PropertyBillDetailModel model = result.getFormatedBean(PropertyBillDetailModel.class);
                    setData(model);
                }
            }
        });
    }

    private void setData(PropertyBillDetailModel model) {
        // An empty or failed response leaves the list and the header unchanged.
        if (model != null && model.getList() != null && model.getList().size() != 0) {
            billDetailList.addAll(model.getList());
            mDetailAdapter.notifyDataSetChanged();
            // The house name and the amount come from the first line only.
            PropertyBillDetailModel.ListBean m = model.getList().get(0);
            binding.houseNameTv.setText(m.getHouse_name());
            binding.billMoneyTv.setText(m.getTotal_price());

        }
    }


    @Override
    public void onClick(View v) {
        // Tapping a row checks its box and clears the other, so after either row is tapped exactly
        // one method is selected; other ids are ignored.
        switch (v.getId()) {
            case R.id.rl_wx_pay:
                binding.billWxCb.setChecked(true);
                binding.billZfbCb.setChecked(false);
                break;
            case R.id.rl_zfb_pay:
                binding.billZfbCb.setChecked(true);
                binding.billWxCb.setChecked(false);
                break;
            case R.id.btnPayBill:
                toPay();
                break;
        }
    }

    private void toPay() {
        // WeChat is tested first, so it wins if both boxes are checked. If neither is checked,
        // payway_id keeps its earlier value, which is empty on first use, and the response then
        // matches no branch, so no payment starts.
        if (binding.billWxCb.isChecked()) {
            payway_id = Config.WX_PAY;
        } else if (binding.billZfbCb.isChecked()) {
            payway_id = Config.ALI_PAY;
        }
        GetPayPropertyBillParam param = new GetPayPropertyBillParam(bill_id, payway_id);
        // Captured in a final local so the callback reads the method of this request, not a later
        // value of payway_id.
        final String sentPayway = payway_id;
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {

                // Any server error shows one toast, and neither payment SDK is invoked.
                if (result.noError()) {
                    // The payload is parsed for the method the order was requested with, even if
                    // the other one was checked while the request was on its way.
                    if (Config.ALI_PAY.equals(sentPayway)) {
                        // Alipay receives one order string, taken from getInfo, as its order info.
                        AliPayParam aliParam = result.getFormatedBean(AliPayParam.class);
                        alipay(aliParam);
                    } else if (Config.WX_PAY.equals(sentPayway)) {

                        WxPayParam wxParam = result.getFormatedBean(WxPayParam.class);
                        wxpay(wxParam);
                    }
                } else {
                    MToast.shortToast("获取订单信息失败");
                }
            }
        });
    }


    private void alipay(AliPayParam aliParam) {
        // A null bean shows a toast instead of starting payment.
        if (aliParam == null) {
            MToast.shortToast("获取支付信息失败");
        } else {
            AliPay aliPay = new AliPay();
            AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
            alipayInfo.setOrderInfo(aliParam.getInfo());
            // Success ends in paySucc; failure and cancel only show a toast, so the screen stays
            // open for another attempt.
            EasyPay.pay(aliPay, this, alipayInfo, new IPayCallback() {
                @Override
                public void success() {
                    paySucc();
                }

                @Override
                public void failed() {
                    MToast.shortToast("支付失败");
                }

                @Override
                public void cancel() {
                    MToast.shortToast("支付取消");
                }
            });
        }
    }


    private void wxpay(WxPayParam wxParam) {
        if (wxParam == null) {
            MToast.shortToast("获取支付信息失败");
        } else {
            // The SDK instance is obtained with the app id from Config, while the order's own
            // appid goes into the pay info below.
            WXPay wxPay = WXPay.getInstance(this, Config.WX_APPID);
            WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
            // Each of these fields is copied unchanged from the server response; only the package
            // value is a fixed literal.
            wxPayInfoImpli.setTimestamp(wxParam.timestamp);
            wxPayInfoImpli.setSign(wxParam.paysign);
            wxPayInfoImpli.setPrepayId(wxParam.prepayid);
            wxPayInfoImpli.setPartnerid(wxParam.partnerid);
            wxPayInfoImpli.setAppid(wxParam.appid);
            wxPayInfoImpli.setNonceStr(wxParam.noncestr);
            wxPayInfoImpli.setPackageValue("Sign=WXPay");
            EasyPay.pay(wxPay, this, wxPayInfoImpli, new IPayCallback() {
                @Override
                public void success() {
                    paySucc();
                }

                @Override
                public void failed() {
                    MToast.shortToast("支付失败");
                }

                @Override
                public void cancel() {
                    MToast.shortToast("支付取消");
                }
            });
        }
    }

    private void paySucc() {
        // Shows a toast, posts UpdatePropertyBillEvent, then finishes, which returns to the
        // previous screen.
        MToast.shortToast("支付成功");
        post(new UpdatePropertyBillEvent());
        finish();
    }
}
