/*
 * Shows a paged, pull-to-refresh list of bills requested with type "1". Tapping either a row or
 * its pay button sends the user to PropertyPayAct with the bill's id. Pull-down, the error panel
 * click, an UpdatePropertyBillEvent and lazyInit all restart loading at row 0, while pull-up
 * continues from firstRow. loadData's callback closes both refresh animations, passes successful
 * results to fillData, and shows the error or empty panel only when no rows are held. billList is
 * shared with UnPaidAdapter, and every change to it is followed by an adapter notification.
 */
package com.ixnotix.dfcj.functions.payment.fragment;

import android.content.Intent;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.PropertyBillModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.GetPropertyBillParam;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.LazyFragment;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.FrgUnpaidBillBinding;
import com.ixnotix.dfcj.event.UpdatePropertyBillEvent;
import com.ixnotix.dfcj.functions.payment.activity.PropertyPayAct;
import com.ixnotix.dfcj.functions.payment.adapter.UnPaidAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnPaidBillFrg extends LazyFragment<FrgUnpaidBillBinding> implements OnChildViewClickListener, BaseHolder.MItemClickListener {

    UnPaidAdapter mUnPaidAdapter;
    /**
     * Offset of the next request; the page size is per_page_num, so pages start at 0, 5, 10 while
     * load-more is enabled.
     */
    int firstRow = 0;
    int per_page_num = 5;
    List<PropertyBillModel.ListBean> billList = new ArrayList<>();
    String type = "1";
    /**
     * Holds the id of the last bill opened from this list; each tap overwrites it.
     */
    String bill_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.frg_unpaid_bill;
    }

    @Override
    public void initView() {
        registThis();

        binding.refreshLayout.emptyIv.setImageResource(R.drawable.bill_empty_img);
        mUnPaidAdapter = new UnPaidAdapter(billList, getContext());
        binding.refreshLayout.recyclerView.setAdapter(mUnPaidAdapter);
        mUnPaidAdapter.setChildViewClickListener(this);
        mUnPaidAdapter.setOnItemClickListener(this);
        // The error panel is wired through setClick, so its retry is handled in onClick below.
        setClick(binding.refreshLayout.llError);

        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstRow = 0;
                loadData();
            }
        });

        binding.refreshLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            // 加载数据
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData();
            }
        });
    }

    private void loadData() {
        GetPropertyBillParam param = new GetPropertyBillParam(firstRow, per_page_num, type);
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {

                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();

                // Hiding both panels first lets the branches show one only when nothing is listed;
                // a failed load-more keeps the existing rows and shows no panel.
                showNormalView();

                if (result.succ()) { // 请求成功
                    fillData(result.getFormatedBean(PropertyBillModel.class));
                } else if (result.isNetError() && billList.size() == 0) { // 网络错误
                    showErrorView();
                } else if (billList.size() == 0) { // 暂无账单
                    showEmptyView();
                }
                // A failed refresh keeps the rows, so the next page starts after them again.
                firstRow = billList.size();
            }
        });
    }

    /**
     * 正常显示
     */
    private void showNormalView() {
        gone(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }

    /**
     * 暂无订单
     */
    private void showEmptyView() {
        visible(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }

    /**
     * 网络错误
     */
    private void showErrorView() {
        visible(binding.refreshLayout.llError);
        gone(binding.refreshLayout.llEmpty);
    }

    private void fillData(PropertyBillModel model) {
        if (model != null && model.getList() != null) {
            // Row 0 means a refresh, so the old rows are cleared and announced before the new page
            // is inserted at position 0.
            if (firstRow == 0) {
                billList.clear();
                mUnPaidAdapter.notifyDataSetChanged();
            }

            int pos = billList.size();
            billList.addAll(model.getList());
            firstRow = billList.size();
            mUnPaidAdapter.notifyItemRangeInserted(pos, model.getList().size());

            // The total is a string parsed as an int; with total "7", pages of 5 and 2 give 7 rows
            // and switch load-more off.
            binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(billList.size() >= Integer.parseInt(model.getTotal()));
        }
        if (billList.size() == 0) {
            showEmptyView();
        } else {
            showNormalView();
        }
    }

    @Override
    protected void lazyInit() {
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }

    /**
     * 更新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBill(UpdatePropertyBillEvent event) {
        // Posted events arrive on the main thread; autoRefresh goes through the refresh listener,
        // so the list reloads from row 0.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }

    // 重新加载数据
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_error:
                binding.refreshLayout.smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onChildViewClicked(View view, Object object) { // 立即支付
        // The adapter passes the row position as the object, which is unboxed here to index
        // billList.
        int pos = (int) object;
        bill_id = billList.get(pos).getBill_id();

        Intent intent = new Intent(getContext(), PropertyPayAct.class);
        intent.putExtra("bill_id", bill_id);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseHolder holder, int position) {
        // A row tap opens the same payment screen as the pay button, with the same bill_id extra.
        bill_id = billList.get(position).getBill_id();
        Intent intent = new Intent(getContext(), PropertyPayAct.class);
        intent.putExtra("bill_id", bill_id);
        startActivity(intent);

    }
}
