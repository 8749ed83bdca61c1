/*
 * Shows one order and lets the user request a refund. The order id comes from an intent extra,
 * initData loads the detail, and setData fills the fields, colors the status by its numeric code
 * and shows the refund button only for status "2". The button opens a dialog whose cancel and
 * confirm views also use this activity's onClick. Confirming closes the dialog and sends the
 * refund request; on success the order is reloaded and a RefundSuccEvent is posted.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.OrderBean;
import com.ixnotix.dfcj.api.param.GetOrderDetailParam;
import com.ixnotix.dfcj.api.param.OrderRefundParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActOrderDetailBinding;
import com.ixnotix.dfcj.event.RefundSuccEvent;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DialogHelper;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.utils.TimeUtils;

import java.text.SimpleDateFormat;

/**
 * 订单详情
 */

public class OrderDetailAct extends BaseActivity<ActOrderDetailBinding> {
    String order_id = "";

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            order_id = getIntent().getStringExtra("order_id");
        }

        binding.title.titleNameTv.setText("订单详情");
        setUpToolBar(binding.title.getRoot());
        setClick(binding.btnRefund);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_order_detail;
    }

    @Override
    protected void initData() {
        getOrderDetail();
    }
    private void getOrderDetail(){
        GetOrderDetailParam param = new GetOrderDetailParam(order_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if(result.noError()){
                    OrderBean bean = result.getFormatedBean(OrderBean.class);
                    setData(bean);
                }
            }
        });
    }

    private void setData(OrderBean bean){
        if(bean != null) {
            binding.orderNumTv.setText(bean.getOrder_sn());
            // pay_time arrives as seconds, so it is multiplied by 1000 to get milliseconds before
            // being formatted as "yyyy-MM-dd HH:mm".
            String time =   TimeUtils.millis2String(Long.parseLong(bean.getPay_time())*1000L,new SimpleDateFormat("yyyy-MM-dd HH:mm"));
            binding.orderCreateTimeTv.setText(time);

            // Status codes "2", "3" and "4" get red, primary and grey text; other codes keep the
            // layout's color. The label itself is the name sent by the server.
            if ("2".equals(bean.getOrder_status_num())) {
                binding.orderStatusTv.setTextColor(getResources().getColor(R.color.txt_price_red));
            } else if ("3".equals(bean.getOrder_status_num())) {
                binding.orderStatusTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else if("4".equals(bean.getOrder_status_num())){
                binding.orderStatusTv.setTextColor(getResources().getColor(R.color.txt_black_8a));
            }
            binding.orderStatusTv.setText(bean.getOrder_status_name());

            DisplayImgUtil.showImg(this,bean.getPic_url(), GlideOpt.getDefGoodsImgOpt(),binding.orderGoodsImg);

            binding.orderGoodsNameTv.setText(bean.getGroup_name());
            binding.orderJoinNumTv.setText(bean.getNum() + "人参团");
            binding.orderGoodsPriceTv.setText(bean.getGroup_price());
            binding.groupBuyEndTimeTv.setText("截止 " + bean.getEnd_time_str());

            // The refund button shows only for status "2", so it hides after a reload returns a
            // different status.
            if("2".equals(bean.getOrder_status_num())){
                visible(binding.btnRefund);
            }else {
                gone(binding.btnRefund);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves the refund button and both dialog views, because showRefundDialog
        // sets this activity as their click listener.
        switch (v.getId()){
            case R.id.btn_refund:
                showRefundDialog();
                break;
            case R.id.refund_cancel_tv:
                getDialogHelper().cancelDialog();
                break;
            case R.id.refund_sure_tv:
                // The dialog is closed before the request is sent, so it is gone whether the
                // refund succeeds or fails.
                getDialogHelper().cancelDialog();
                refundOrder(order_id);
                break;
        }
    }

    private void showRefundDialog(){
       getDialogHelper().showDialog(R.layout.dialog_refund_layout, (ViewGroup) binding.getRoot(), Long.MAX_VALUE, new DialogHelper.OnDialogCreate() {
           @Override
           public void onCreate(AlertDialog alertDialog, View contentView) {
               // The dialog's views exist only once the dialog is created, so the listeners are
               // attached in this callback.
               contentView.findViewById(R.id.refund_cancel_tv).setOnClickListener(OrderDetailAct.this);
               contentView.findViewById(R.id.refund_sure_tv).setOnClickListener(OrderDetailAct.this);
           }
       });
    }

    private void refundOrder(String orderId){
       OrderRefundParam param = new OrderRefundParam(orderId);
       CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
           @Override
           public void onResponse(RequetResult result) {
                // On success the order is reloaded to show its new status, and RefundSuccEvent
                // lets other subscribers react; on failure nothing happens.
                if(result.noError()){
                    MToast.shortToast("申请退款成功，请耐心等待!");
                    getOrderDetail();
                    post(new RefundSuccEvent());
                }
           }
       });
    }

}
