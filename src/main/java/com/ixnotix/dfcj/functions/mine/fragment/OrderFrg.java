/*
 * Lists the user's group-buy orders for one filter type, five per page, with pull-to-refresh and
 * load-more. orderList is shared with the adapter, and firstRow holds the offset of the next
 * request. A refresh resets firstRow to 0, so fillData replaces the list; load-more sets it to the
 * list size, so the new rows are appended. Tapping a row opens its detail screen, and a row's
 * child view opens a refund confirmation that uses the saved order_id. The first refresh starts
 * when lazyInit runs, and both a refund success and a RefundSuccEvent refresh again.
 */
package com.ixnotix.dfcj.functions.mine.fragment;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.MineGroupBuyModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.bean.OrderBean;
import com.ixnotix.dfcj.api.param.GetMineGroupBuyParam;
import com.ixnotix.dfcj.api.param.OrderRefundParam;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.LazyFragment;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.FrgMineOrderBinding;
import com.ixnotix.dfcj.event.RefundSuccEvent;
import com.ixnotix.dfcj.functions.mine.activity.OrderDetailAct;
import com.ixnotix.dfcj.functions.mine.adapter.OrderAdapter;
import com.ixnotix.dfcj.utils.DialogHelper;
import com.ixnotix.dfcj.utils.MToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*******
 * 用途：订单列表碎片
 */
public class OrderFrg extends LazyFragment<FrgMineOrderBinding> implements OnChildViewClickListener, BaseHolder.MItemClickListener {
    /**
     * Argument key whose value, one of the SHOW_ constants below, is sent as the filter type of
     * every request.
     */
    public static final String ORDER_TYPE = "ORDER_TYPE";
    public static final String SHOW_ALL = "1";
    public static final String SHOW_ING = "2";
    public static final String SHOW_FINISH = "3";
    public static final String SHOW_REFUND = "4";

    OrderAdapter mAdapter;
    List<OrderBean> orderList = new ArrayList<>();
    /*******下一次请求时的起始位置*********/
    int firstRow = 0;
    int per_page_num = 5;
    String type = SHOW_ALL;

    /**
     * Id of the order whose refund dialog is open; it is kept between onChildViewClicked and the
     * confirm tap.
     */
    String order_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.frg_mine_order;
    }

    @Override
    public void initView() {
        registThis();
        // The fragment must be created with arguments; if the key is absent, type becomes null in
        // place of SHOW_ALL.
        type = getArguments().getString(ORDER_TYPE);
        // The adapter gets this same list instance, so adding to orderList and then calling notify
        // updates the rows.
        mAdapter = new OrderAdapter(orderList, getContext());
        binding.refreshLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setChildViewClickListener(this);
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starting again at 0 makes fillData clear the old rows before adding the first
                // page.
                firstRow = 0;
                getOrderData();
            }
        });

        binding.refreshLayout.smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more starts after the rows already loaded, even when a failed refresh left
                // firstRow at 0.
                firstRow = orderList.size();
                getOrderData();
            }
        });
    }

    @Override
    protected void lazyInit() {
        // autoRefresh runs the refresh listener above, which loads the first page.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }

    private void getOrderData() {
        GetMineGroupBuyParam param = new GetMineGroupBuyParam(firstRow, per_page_num, type);
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // Both spinners are stopped whichever action sent the request, and the empty and
                // error panels are hidden before the outcome is known.
                binding.refreshLayout.smartRefreshLayout.finishRefresh();
                binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                showNormalView();
                if (result.succ()) {
                    fillData(result.getFormatedBean(MineGroupBuyModel.class));
                } else if (result.isNetError() && orderList.size() == 0) {
                    showErrorView();
                }
            }
        });
    }

    private void fillData(MineGroupBuyModel model) {
        // A null model or null order list changes nothing.
        if (model != null && model.getOrder_list() != null) {
            if (firstRow == 0) {
                orderList.clear();
                mAdapter.notifyDataSetChanged();
            }
            int pos = orderList.size();
            orderList.addAll(model.getOrder_list());
            // For example, 5 rows plus a page of 5 gives 10, which becomes the next offset.
            firstRow = orderList.size();
            mAdapter.notifyItemRangeInserted(pos, model.getOrder_list().size());
            // Load-more stops once the list reaches the total, e.g. total "12" after pages of 5, 5
            // and 2; a total that is not a number throws NumberFormatException.
            binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(orderList.size() >= Integer.parseInt(model.getTotal()));
            if (orderList.size() == 0) {
                showEmptyView();
            } else {
                showNormalView();
            }
        }
    }

    @Override
    public void onChildViewClicked(View view, Object object) {
        // The adapter's child click passes the order id as the object, and the cast expects a
        // String.
        order_id = (String) object;
        showRefundDialog();
    }

    private void showRefundDialog() {
        getDialogHelper().showDialog(R.layout.dialog_refund_layout, (ViewGroup) binding.getRoot(), Long.MAX_VALUE, new DialogHelper.OnDialogCreate() {
            @Override
            public void onCreate(AlertDialog alertDialog, View contentView) {
                // Both dialog buttons go to this fragment's onClick.
                contentView.findViewById(R.id.refund_cancel_tv).setOnClickListener(OrderFrg.this);
                contentView.findViewById(R.id.refund_sure_tv).setOnClickListener(OrderFrg.this);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_cancel_tv:
                getDialogHelper().cancelDialog();
                break;
            case R.id.refund_sure_tv:
                // The dialog is closed before the request, which uses the order_id saved when it
                // opened.
                getDialogHelper().cancelDialog();
                refundOrder(order_id);
                break;
        }
    }

    private void refundOrder(String orderId) {
        OrderRefundParam param = new OrderRefundParam(orderId);
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    MToast.shortToast("申请退款成功，请耐心等待!");
                    // A successful refund reloads from the first page so the order's new state
                    // appears.
                    binding.refreshLayout.smartRefreshLayout.autoRefresh();
                }
            }
        });
    }


    @Override
    public void onItemClick(BaseHolder holder, int position) {
        if (orderList != null) {
            // This local order_id hides the field and is handed to the detail screen as the
            // "order_id" extra.
            String order_id = orderList.get(position).getOrder_id();
            Intent intent = new Intent(getContext(), OrderDetailAct.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
        }
    }

    /**
     * The three helpers switch the empty and error panels; the normal view hides both.
     */
    private void showNormalView() {
        gone(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }
    private void showEmptyView() {
        visible(binding.refreshLayout.llEmpty);
        gone(binding.refreshLayout.llError);
    }
    private void showErrorView() {
        visible(binding.refreshLayout.llError);
        gone(binding.refreshLayout.llEmpty);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refundSucc(RefundSuccEvent event) {
        // A refund finished somewhere else reloads this list from the first page.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }
}
