/*
 * Paged list of payment records. Bills are requested with a fixed type "2" in pages of ten.
 * Pull-to-refresh restarts at offset 0 and load-more continues from the current count. Each
 * response goes through fillData, which appends rows, updates the load-more state and switches
 * between the empty panel and the list. Tapping a row opens PaymentDetailAct with that bill's id.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.PropertyBillModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetPropertyBillParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.databinding.ActPayRecordBinding;
import com.ixnotix.dfcj.functions.payment.activity.PaymentDetailAct;
import com.ixnotix.dfcj.functions.payment.adapter.PaidAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 支出记录
 */

public class PayRecordAct extends BaseActivity<ActPayRecordBinding> implements BaseHolder.MItemClickListener {

    PaidAdapter mPaidAdapter;
    /**
     * Offset of the next page; after each successful page it equals the number of records held.
     */
    int firstRow = 0;
    /**
     * With 25 records in total, pages are requested at offsets 0, 10 and 20, and after the third
     * page 25 >= 25 turns off load-more.
     */
    int per_page_num = 10;
    List<PropertyBillModel.ListBean> recordList = new ArrayList<>();
    /**
     * Sent unchanged with every request; nothing in this class reassigns it.
     */
    String  type ="2";

    @Override
    protected void initView() {
        binding.payRecordTitle.titleNameTv.setText(R.string.pay_record);
        mPaidAdapter = new PaidAdapter(recordList, this);
        binding.refreshLayout.recyclerView.setAdapter(mPaidAdapter);
        mPaidAdapter.setOnItemClickListener(this);
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 0 makes fillData replace the list instead of appending to it.
                firstRow = 0;
                loadData();
            }
        });

        binding.refreshLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Keeps firstRow, so the request continues after the rows already shown.
                loadData();
            }
        });

        setUpToolBar(binding.payRecordTitle.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_pay_record;
    }

    @Override
    protected void initData() {
        // autoRefresh runs the refresh listener, so the first page loads the same way as a manual
        // pull.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }


    private void loadData(){
        GetPropertyBillParam param = new GetPropertyBillParam(firstRow,per_page_num,type);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both spinners are stopped on every response, whichever gesture started the
                // request.
                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                // The error panel is shown only for a network error while no records are held; a
                // failed load-more keeps the current rows.
                showNormalView();
                if(result.succ()) {
                    PropertyBillModel model = result.getFormatedBean(PropertyBillModel.class);
                    fillData(model);
                }else if(result.isNetError() && recordList.size()==0) {
                    showErrorView();
                }
            }
        });
    }

    private void fillData(PropertyBillModel model) {
        if (model != null && model.getList() != null) {
            // A refresh clears the old rows and notifies the adapter before inserting, so inserted
            // positions begin at 0.
            if (firstRow == 0) {
                recordList.clear();
                mPaidAdapter.notifyDataSetChanged();
            }
            int pos = recordList.size();
            recordList.addAll(model.getList());
            firstRow = recordList.size();
            mPaidAdapter.notifyItemRangeInserted(pos, model.getList().size());
            // Load-more is turned off once the rows held reach the server's total count.
            binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished
                    (recordList.size() >= Integer.parseInt(model.getTotal()));
        }

        // This check sits outside the null check, so a successful response without a list on an
        // empty screen still shows the empty panel.
        if(recordList.size() ==0){
            showEmptyView();
        }else {
            showNormalView();
        }
    }

    private void showNormalView(){
        gone(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }

    private void showEmptyView(){
        visible(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }

    private void showErrorView(){
        visible(binding.refreshLayout.llError);
        gone(binding.refreshLayout.llEmpty);
    }


    @Override
    public void onItemClick(BaseHolder holder, int position) {
       if(recordList != null ){
           // position indexes recordList directly because PaidAdapter was built over that same
           // list.
           String bill_id = recordList.get(position).getBill_id();
           Intent it = new Intent(this, PaymentDetailAct.class);
           it.putExtra("bill_id", bill_id);
           startActivity(it);
       }
    }
}
