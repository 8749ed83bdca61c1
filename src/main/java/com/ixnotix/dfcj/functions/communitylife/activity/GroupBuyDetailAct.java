/*
 * Shows one group-buy offer fetched from the server and sends the user on to either the
 * participant list or the join-and-pay screen. initView reads the offer id from the launching
 * intent and wires the clicks, then initData requests the detail. fillData runs from the response
 * callback and fills in the image, name, price, participant count, remaining time and HTML
 * description. fillData also caches the image path, name and price in fields, and onClick forwards
 * these with the id to JoinGroupBuyAct; until the response arrives those fields stay empty
 * strings.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.GoodsDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetGoodsDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActGroupbuyDetailBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.utils.TimeUtils;
import com.ixnotix.dfcj.widget.WebViewSettingUtil;

public class GroupBuyDetailAct extends BaseActivity<ActGroupbuyDetailBinding> {
    /**
     * Filled from the intent extra named goods_id but forwarded to later screens under the key
     * group_buy_id; stays empty if the intent has no extras.
     */
    String group_buy_id = "";
    String goodsImgPath = "";
    String goodsName = "";
    String goodsPrice = "";

    @Override
    protected void initView() {
        binding.shoppingDetailTitle.titleNameTv.setText("团购详情");
        if (getIntent() != null && getIntent().getExtras() != null) {
            group_buy_id = getIntent().getExtras().getString("goods_id");
        }
        setUpToolBar(binding.shoppingDetailTitle.getRoot());
        setClick(binding.joinGroupbuyBtn, binding.joinNumTv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_groupbuy_detail;
    }


    @Override
    protected void initData() {
        getDetailData();
    }

    private void getDetailData() {
        // Relies on initView having run first, so group_buy_id already holds the id from the
        // intent.
        GetGoodsDetailParam param = new GetGoodsDetailParam(group_buy_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // On an error response nothing is filled in and the views keep their layout
                // defaults.
                if (result.noError()) {
                    GoodsDetailModel detailModel = result.getFormatedBean(GoodsDetailModel.class);
                    fillData(detailModel);
                }
            }
        });
    }

    private void fillData(GoodsDetailModel model) {
        if (model != null) {
            DisplayImgUtil.showImg(this, model.getPic_url(), GlideOpt.getDefGoodsImgOpt(), binding.goodsImg);
            binding.goodsNameTv.setText(model.getGroup_name());
            binding.goodsPriceTv.setText(model.getGroup_price());
            binding.joinNumTv.setText("已有" + model.getNum() + "人参团");
            // The server sends start and end as second counts in strings; multiplying by 1000
            // gives milliseconds, e.g. "1500" becomes 1500000. Long.parseLong throws if either
            // string is empty or not numeric.
            long startTime = Long.parseLong(model.getStart_time()) * 1000;
            long endTime = Long.parseLong(model.getEnd_time()) * 1000;
            Log.e("res", "fillData: " + startTime);

            Log.e("res", "fillData: " + endTime);

            String time = TimeUtils.getFitTimeSpanByNow(endTime, 3);

            binding.shengyuTimeTv.setText(time);
            String contents = model.getContents();
            binding.goodsDetailWebview.loadDataWithBaseURL(null, WebViewSettingUtil.getHtmlData(contents), "text/html", "UTF-8", null);
            // Cached here so onClick can hand them to the join screen without fetching the detail
            // again.
            goodsImgPath = model.getPic_url();
            goodsName = model.getGroup_name();
            goodsPrice = model.getGroup_price();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.join_num_tv://团购人数
                Intent it = new Intent(this, JoinedGroupByPersonAct.class);
                it.putExtra("group_buy_id", group_buy_id);
                startActivity(it);
                break;
            case R.id.join_groupbuy_btn://加入团购
                // A user who is not logged in is sent to login instead, and the join screen is not
                // opened.
                if (!App.isLogin) {
                    ActUtil.toLogin(this);
                    return;
                }
                Intent intent = new Intent(this, JoinGroupBuyAct.class);
                intent.putExtra("goodsImgPath", goodsImgPath);
                intent.putExtra("goodsName", goodsName);
                intent.putExtra("goodsPrice", goodsPrice);
                intent.putExtra("group_buy_id", group_buy_id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 返回时间差
     */
    public static String getDistanceTime(long time1, long time2) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long diff;
        // Takes the absolute difference, so the order of the two arguments does not matter.
        if (time1 < time2) {
            diff = time2 - time1;
        } else {
            diff = time1 - time2;
        }
        // Each smaller unit subtracts the larger units already counted: for a diff of 90061000 ms,
        // day = 1, hour = 25 - 24 = 1, min = 1501 - 1440 - 60 = 1, so the result is 1天1小时1分; the
        // returned text stops at minutes.
        day = diff / (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000) - day * 24);
        min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        return day + "天" + hour + "小时" + min + "分";
    }
}
