/*
 * Shows a paged, pull-to-refresh list of property bills requested with type "2", and opens
 * PaymentDetailAct for a tapped bill. A pull-down runs the refresh listener, which sets firstRow
 * to 0 and calls loadData. lazyInit and the error panel call autoRefresh, which runs that same
 * listener. A pull-up calls loadData with the current firstRow. loadData's callback ends both
 * refresh animations, hands a successful result to fillData, and shows the error or empty panel
 * only when no rows are held. billList is shared with PaidAdapter, so every change to it is
 * followed by an adapter notification.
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
import com.ixnotix.dfcj.databinding.FrgUnpaidBillBinding;
import com.ixnotix.dfcj.functions.payment.activity.PaymentDetailAct;
import com.ixnotix.dfcj.functions.payment.adapter.PaidAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaidBillFrg extends LazyFragment<FrgUnpaidBillBinding> implements BaseHolder.MItemClickListener {
    PaidAdapter mPaidAdapter;
    /**
     * Offset of the next page: 0 on refresh, otherwise the number of rows already held, so with
     * per_page_num 5 the requests ask for rows 0, 5, 10 and so on.
     */
    int firstRow = 0;
    int per_page_num = 5;
    List<PropertyBillModel.ListBean> billList = new ArrayList<>();
    /**
     * Type value sent with every request of this list; UnPaidBillFrg sends "1" through the same
     * param class and layout.
     */
    String type = "2";

    @Override
    public int getLayoutId() {
        return R.layout.frg_unpaid_bill;
    }

    @Override
    public void initView() {
        binding.refreshLayout.emptyIv.setImageResource(R.drawable.bill_empty_img);
        // The adapter is built on billList itself, so rows are added to or cleared from that list
        // and then announced through notify calls.
        mPaidAdapter = new PaidAdapter(billList, getContext());
        binding.refreshLayout.recyclerView.setAdapter(mPaidAdapter);
        mPaidAdapter.setOnItemClickListener(this);

        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstRow = 0;
                loadData();
            }
        });

        binding.refreshLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadData();
            }
        });

        binding.refreshLayout.llError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // autoRefresh runs the refresh listener above, so a retry restarts from row 0.
                binding.refreshLayout.smartRefreshLayout.autoRefresh();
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

                // Both panels are hidden first, and the branches below bring one back only when
                // the list is empty, so a failure with rows on screen keeps them visible with no
                // panel.
                showNormalView();

                if (result.succ()) {
                    fillData(result.getFormatedBean(PropertyBillModel.class));
                } else if (result.isNetError() && billList.size() == 0) {
                    showErrorView();
                } else if (billList.size() == 0) {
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
            // A page fetched from row 0 replaces the list; the full change notice goes out before
            // the insert notice so positions start again at 0.
            if (firstRow == 0) {
                billList.clear();
                mPaidAdapter.notifyDataSetChanged();
            }
            int pos = billList.size();
            billList.addAll(model.getList());
            firstRow = billList.size();
            mPaidAdapter.notifyItemRangeInserted(pos, model.getList().size());

            // Example with total "12": pages of 5, 5 and 2 leave 12 rows, and 12 >= 12 turns
            // load-more off; a refresh that returns fewer rows than the total passes false and
            // turns it back on.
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


    @Override
    public void onItemClick(BaseHolder holder, int position) {
        if (billList != null) {

            // position is the adapter position, which equals the index in billList because the
            // adapter reads that same list.
            String bill_id = billList.get(position).getBill_id();
            Intent intent = new Intent(getContext(), PaymentDetailAct.class);
            intent.putExtra("bill_id", bill_id);
            startActivity(intent);
        }
    }
}
