/*
 * Lets a logged-in user join a group buy and pay through Alipay or WeChat Pay. The screen shows
 * the item passed in from the detail screen, loads the user's addresses and uses the first one,
 * and lets the user change the quantity. Clicking pay sends a join request with the address, id,
 * quantity, total and chosen pay method. The reply is parsed into the matching pay parameters and
 * handed to EasyPay, whose success callback closes the screen. When an UpdateAddrEvent arrives,
 * the addresses are fetched again, and the fields carry state between the click handlers and these
 * asynchronous callbacks.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.AddressBean;
import com.ixnotix.dfcj.api.param.AliPayParam;
import com.ixnotix.dfcj.api.param.GetAddressParam;
import com.ixnotix.dfcj.api.param.JoinGroupBuyParam;
import com.ixnotix.dfcj.api.param.WxPayParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.constant.Config;
import com.ixnotix.dfcj.databinding.ActJoinGroupBuyBinding;
import com.ixnotix.dfcj.event.UpdateAddrEvent;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.alipay.AliPay;
import com.xgr.easypay.alipay.AlipayInfoImpli;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.easypay.wxpay.WXPay;
import com.xgr.easypay.wxpay.WXPayInfoImpli;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinGroupBuyAct extends BaseActivity<ActJoinGroupBuyBinding> {
    /**
     * Replaced as a whole by each address response; only its first entry is used for display, for
     * editing and for the order.
     */
    List<AddressBean> addrList = new ArrayList<>();
    String goodsImgPath = "";
    String goodsName = "";
    String goodsPrice = "";
    /**
     * Quantity times unit price, kept as a float and formatted to two decimals wherever it is
     * shown or sent.
     */
    float totalPrice;
    /**
     * Starts from the number shown in the layout; the reduce button never takes it below 1.
     */
    int goodsNum;
    /**
     * Empty until an address response with at least one entry arrives; while it is empty,
     * getPayMsg shows a dialog instead of placing the order.
     */
    String user_address_id = "";
    String group_buy_id = "";
    String payway_id = "";

    @Override
    protected void initView() {
        registThis();
        binding.joinTitle.titleNameTv.setText("立即参团");

        if (getIntent() != null && getIntent().getExtras() != null) {
            goodsImgPath = getIntent().getExtras().getString("goodsImgPath");
            goodsName = getIntent().getExtras().getString("goodsName");
            goodsPrice = getIntent().getExtras().getString("goodsPrice");
            group_buy_id = getIntent().getExtras().getString("group_buy_id");

            DisplayImgUtil.showImg(this, goodsImgPath, GlideOpt.getDefGoodsImgOpt(), binding.goodsImg);
            binding.goodsNameTv.setText(goodsName);
            binding.goodsPriceTv.setText(goodsPrice);
            binding.btnPay.setText("¥" + goodsPrice + "去支付");
            // goodsPrice must parse as a float; the starting total assumes a quantity of one.
            totalPrice = Float.parseFloat(goodsPrice);
        }
        setUpToolBar(binding.joinTitle.getRoot());
        setClick(binding.addAddressTv, binding.rlAddrDetail, binding.rlChooseWx, binding.rlChooseZfb, binding.btnReduce, binding.btnAdd, binding.btnPay);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_join_group_buy;
    }

    @Override
    protected void initData() {
        getAddrData();
        // Reads the starting quantity from the layout text, which must be an integer string.
        goodsNum = Integer.parseInt(binding.goodsNumTv.getText().toString());
    }

    private void getAddrData() {
        CommonLoader.get(new GetAddressParam(), this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    // A TypeToken is needed because a generic List type cannot be given to Gson as
                    // a plain class.
                    Type type = new TypeToken<List<AddressBean>>() {
                    }.getType();
                    addrList = new Gson().fromJson(result.getData(), type);
                    fillData(addrList);
                }
            }
        });
    }

    private void fillData(List<AddressBean> addrList) {
        // With no addresses, the add-address prompt is shown and the detail row is hidden. This
        // means the detail row, whose click reads addrList.get(0), is visible only when the list
        // has an entry.
        if (addrList == null || addrList.size() == 0) {
            visible(binding.addAddressTv);
            gone(binding.rlAddrDetail);
        } else {
            visible(binding.rlAddrDetail);
            gone(binding.addAddressTv);
            AddressBean bean = addrList.get(0);
            binding.nameTv.setText(bean.getRealname());
            binding.phoneTv.setText(bean.getMobile());
            binding.addressTv.setText(bean.getAddress());
            // Kept so that getPayMsg can send the chosen address id with the order.
            user_address_id = bean.getUser_address_id();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_addr_detail:
                Intent intent = new Intent(this, CreateAddressAct.class);
                Bundle bundle = new Bundle();
                // The first address is passed as a Serializable extra under the key address.
                bundle.putSerializable("address", addrList.get(0));
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.add_address_tv://添加地址
                jumpActivity(this, CreateAddressAct.class);
                break;
            case R.id.btnReduce://减
                if (goodsNum > 1) {
                    goodsNum--;
                    binding.goodsNumTv.setText("" + goodsNum);
                    // Recomputed from the unit price on every change rather than adjusted; e.g. a
                    // price of 12.5 and a quantity of 3 give 37.5, shown as ¥37.50.
                    totalPrice = goodsNum * Float.parseFloat(goodsPrice);
                    binding.btnPay.setText("¥" + String.format("%.2f", totalPrice) + "去支付");
                }
                break;
            case R.id.btnAdd://加
                goodsNum++;
                binding.goodsNumTv.setText("" + goodsNum);
                totalPrice = goodsNum * Float.parseFloat(goodsPrice);
                binding.btnPay.setText("¥" + String.format("%.2f", totalPrice) + "去支付");
                break;
            case R.id.rl_choose_wx://choose wx
                // The two checkboxes work as a radio pair: choosing one clears the other.
                binding.wxCb.setChecked(true);
                binding.zfbCb.setChecked(false);
                break;
            case R.id.rl_choose_zfb://choose zfb
                binding.zfbCb.setChecked(true);
                binding.wxCb.setChecked(false);
                break;
            case R.id.btnPay://pay
                getPayMsg();
                break;
            default:
                break;
        }
    }

    private void getPayMsg() {
        // Alipay is tested first, so it wins if both boxes are checked; if neither is checked,
        // payway_id keeps its previous value, which is empty at first.
        if (binding.zfbCb.isChecked()) {
            payway_id = Config.ALI_PAY;
        } else if (binding.wxCb.isChecked()) {
            payway_id = Config.WX_PAY;
        }

        if (TextUtils.isEmpty(user_address_id)) {
            showUnAddDialog();
        } else {
            JoinGroupBuyParam param = new JoinGroupBuyParam(user_address_id, group_buy_id,
                    goodsNum, String.format("%.2f", totalPrice), payway_id);
            // Captured in a final local so the reply is matched to the method actually sent, even
            // if the selection changes before the reply arrives.
            final String sentPayway = payway_id;
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // Checks succ() rather than noError(); any other reply shows an order-failure
                    // toast. If the payway matches neither constant, the request is still sent but
                    // no payment starts.
                    if (result.succ()) {
                        if (Config.ALI_PAY.equals(sentPayway)) {
                            alipay(result.getFormatedBean(AliPayParam.class));
                        } else if (Config.WX_PAY.equals(sentPayway)) {
                            wxpay(result.getFormatedBean(WxPayParam.class));
                        }
                    } else {
                        MToast.shortToast("获取订单信息失败");
                    }
                }
            });
        }
    }

    private void showUnAddDialog() {
        getDialogHelper().showDialog(R.layout.dialog_un_add_addr, (ViewGroup) binding.getRoot(), Long.MIN_VALUE, null);
    }

    private void wxpay(WxPayParam wxParam) {
        // A reply that could not be parsed into pay parameters gives null, and the user only sees
        // a toast.
        if (wxParam == null) {
            MToast.shortToast("获取支付信息失败");
        } else {
            String appId = "YOUR_WECHAT_APP_ID";
            WXPay wxPay = WXPay.getInstance(this, appId);
            WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
            wxPayInfoImpli.setTimestamp(wxParam.timestamp);
            wxPayInfoImpli.setSign(wxParam.paysign);
            wxPayInfoImpli.setPrepayId(wxParam.prepayid);
            wxPayInfoImpli.setPartnerid(wxParam.partnerid);
            wxPayInfoImpli.setAppid(wxParam.appid);
            wxPayInfoImpli.setNonceStr(wxParam.noncestr);
            // Fixed package value that the WeChat Pay SDK requires for app payments; the other
            // fields come from the server's signed order.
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

    private void alipay(AliPayParam aliParam) {
        if (aliParam == null) {
            MToast.shortToast("获取支付信息失败");
        } else {
            AliPay aliPay = new AliPay();
            AlipayInfoImpli alipayInfo = new AlipayInfoImpli();
            // Alipay takes the signed order string built by the server exactly as it is.
            alipayInfo.setOrderInfo(aliParam.getInfo());
            Log.e("dfcj", "alipay:---> " + aliParam.getInfo());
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

    private void paySucc() {
        MToast.shortToast("支付成功");
        // Only success closes the screen; failure and cancel leave it open so the user can pay
        // again.
        finish();
    }

    /**
     * Called by EventBus on the main thread when an UpdateAddrEvent is posted to this registered
     * object; the reload replaces addrList and the chosen address id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAddress(UpdateAddrEvent event) {
        getAddrData();
    }
}
