/*
 * Shows one publish category, chosen by the FRG_TYPE argument, as a paged list that reloads from
 * row 0 on refresh and loads more from the current row count. initView reads the type and is_all
 * arguments, picks the adapter and request parameters, and wires the refresh and load-more
 * listeners; lazyInit starts the first refresh. Each response goes from loadData to fillData,
 * which replaces or appends rows and switches between the list, empty and error views. Row clicks
 * store the selected row's id and type in shared fields, which the edit and delete actions read
 * later; a successful delete posts an event that refreshes the list.
 */
package com.ixnotix.dfcj.functions.communitylife.fragment;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.MinePublishModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.DelMinePublishParam;
import com.ixnotix.dfcj.api.param.GetMinePublishParam;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.LazyFragment;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.constant.Config;
import com.ixnotix.dfcj.databinding.FrgHouseServiceBinding;
import com.ixnotix.dfcj.databinding.PopuMenuPublishBinding;
import com.ixnotix.dfcj.event.PublishFinishedEvent;
import com.ixnotix.dfcj.functions.communitylife.adapter.HouseRentInAdapter;
import com.ixnotix.dfcj.functions.communitylife.adapter.HouseRentOutAdapter;
import com.ixnotix.dfcj.functions.communitylife.adapter.HouseSaleInAdapter;
import com.ixnotix.dfcj.functions.communitylife.adapter.HouseSaleOutAdapter;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.PopupWindowHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseServiceFrg extends LazyFragment<FrgHouseServiceBinding> implements BaseHolder.OnItemLongClickListener, OnChildViewClickListener {


    /**
     * Argument key for the list type; any value other than the four constants below leaves
     * mAdapter and param unset.
     */
    public static final String FRG_TYPE = "FRG_TYPE";
    public static final String SALE_IN = "SALE_IN";
    public static final String SALE_OUT = "SALE_OUT";
    public static final String RENT_OUT = "RENT_OUT";
    public static final String RENT_IN = "RENT_IN";

    /**
     * Offset of the next page to request; 0 means the next response replaces the list, otherwise
     * it equals the number of rows already shown.
     */
    int firstRow = 0;
    /**
     * Page size sent with every request; with 10, the first load-more asks from row 10 and the
     * second from row 20.
     */
    int per_page_num = 10;
    String frgType = "";

    BaseRvAdapter mAdapter;
    List<MinePublishModel.ListBean> mList = new ArrayList<>();
    GetMinePublishParam param;

    PopuMenuPublishBinding mMenuBinding;
    PopupWindowHelper mWindowHelper;

    /**
     * Taken from the is_all argument; only the value "0" routes the per-row edit and delete
     * buttons to onChildViewClicked.
     */
    String is_all = "";
    /**
     * Type and id of the row last acted on; onItemLongClick or onChildViewClicked sets them and
     * toEditPublish or delMinePublish reads them, so each action uses whichever row was selected
     * last.
     */
    String rent_type="";
    String house_rent_id="";

    @Override
    public int getLayoutId() {
        return R.layout.frg_house_service;
    }

    @Override
    public void initView() {
        registThis();
        frgType = getArguments().getString(FRG_TYPE);
        is_all = getArguments().getString("is_all");

       if(!TextUtils.isEmpty(frgType)){
           firstRow =0;
           // Each type pairs its own adapter over mList with a request for the matching publish
           // category, starting at row 0.
           switch (frgType){
               case SALE_IN:
                   mAdapter = new HouseSaleInAdapter(mList);
                   param = new GetMinePublishParam(firstRow, per_page_num, Config.PUBLISH_BUY, is_all);
                   break;
               case SALE_OUT:
                   mAdapter = new HouseSaleOutAdapter(mList);
                   param = new GetMinePublishParam(firstRow, per_page_num, Config.PUBLISH_SALE, is_all);
                   break;
               case RENT_OUT:
                   mAdapter = new HouseRentOutAdapter(mList);
                   param = new GetMinePublishParam(firstRow, per_page_num, Config.PUBLISH_RENT_OUT, is_all);
                   break;
               case RENT_IN:
                   mAdapter = new HouseRentInAdapter(mList);
                   param = new GetMinePublishParam(firstRow, per_page_num, Config.PUBLISH_RENT_IN, is_all);
                   break;
           }
       }

        binding.refreshLayout.recyclerView.setAdapter(mAdapter);
        // Child-view clicks reach this fragment only when is_all is "0"; otherwise no listener is
        // set here for the row buttons.
        if("0".equals(is_all)){
            mAdapter.setChildViewClickListener(this);
        }
        binding.refreshLayout.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts at row 0 so fillData clears the old rows; load-more
                // keeps firstRow, which the previous response set to the row count.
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
    }

    @Override
    protected void lazyInit() {
        // autoRefresh fires the refresh listener above, so the first page loads when the fragment
        // is first initialised lazily.
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }

    //------------------------------------- Popup -------------------------------------

    @Override
    public void onItemLongClick(BaseHolder holder, int p) {
        {
            // Remember the pressed row so the popup's edit and delete actions act on it.
            house_rent_id = mList.get(p).getHouse_rent_id();
            rent_type = mList.get(p).getRent_type();
            if(p == mList.size()){
                mWindowHelper.showFromTop(holder.getBinding().getRoot());
            }else{
                mWindowHelper.showAsDropDown(holder.getBinding().getRoot(), 0, 0);
            }
            // Dim the window behind the popup; the dismiss listener set in initPopuMenu restores
            // full opacity.
            backgroundAlpha(0.5f);
        }
    }

    private void initPopuMenu() {
        mMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popu_menu_publish, null, false);
        mWindowHelper = new PopupWindowHelper(mMenuBinding.getRoot(), true, 3);

        // Dismissing the popup undoes the dimming from onItemLongClick; both menu buttons send
        // their clicks to this fragment's onClick.
        mWindowHelper.setOnDismissListener(new PopupWindowHelper.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        mMenuBinding.btnEdt.setOnClickListener(this);
        mMenuBinding.btnDel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
    }

    private void delMinePublish() {
        DelMinePublishParam param = new DelMinePublishParam(house_rent_id);
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                // On success the server message is shown and PublishFinishedEvent is posted;
                // finishPublish in this fragment handles it and reloads the list from row 0.
                if (result.noError()) {
                    result.showRes();
                    post(new PublishFinishedEvent());
                }
            }
        });
    }
    private void toEditPublish() {

        // rent_type from the selected row picks which publish screen opens for editing; a type
        // matching none of the four cases opens nothing.
        switch (rent_type) {
            case Config.PUBLISH_SALE:
                ActUtil.toPublishSaleAct(getContext(), house_rent_id);
                break;
            case Config.PUBLISH_RENT_OUT:
                ActUtil.toPublishRentAct(getContext(), house_rent_id);
                break;
            case Config.PUBLISH_RENT_IN:
                ActUtil.toPublishBegRentAct(getContext(), house_rent_id);
                break;
            case Config.PUBLISH_BUY:
                ActUtil.toPublishBegBuyAct(getContext(), house_rent_id);
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPublish(PublishFinishedEvent event) {
        binding.refreshLayout.smartRefreshLayout.autoRefresh();
    }

    public void backgroundAlpha(float bgAlpha)
    {
        // Alpha applies to the whole activity window, not just this fragment; 0.5 dims it while
        // the popup is up and 1 restores it.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onChildViewClicked(View view, Object data) {
        // data carries the row position; the row's id and type are read first, then the clicked
        // button's id chooses edit or delete.
        int p = (int) data;
        house_rent_id = mList.get(p).getHouse_rent_id();
        rent_type = mList.get(p).getRent_type();
        switch (view.getId()) {
            case R.id.btnEdt:
               toEditPublish();
               break;
            case R.id.btnDel:
                delMinePublish();
                break;
        }
    }

    //------------------------------------- Fill Data -------------------------------------
    private void loadData() {
        if (param != null) {
            // The same request object is reused, so its offset is overwritten from firstRow before
            // every call.
            param.firstRow = firstRow;
            CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // Both finish calls run because one callback serves refresh and load-more and
                    // does not track which one started it.
                    binding.refreshLayout.smartRefreshLayout.finishRefresh();
                    binding.refreshLayout.smartRefreshLayout.finishLoadmore();
                    showNormalView();
                    if (result.succ()) {
                        fillData(result.getFormatedBean(MinePublishModel.class));
                    } else if (result.isNetError() && mList.size() == 0) {
                        showErrorView();
                    }
                    // A failed refresh keeps the rows, so the next page starts after them again.
                    firstRow = mList.size();
                }
            });
        }
    }

    private void fillData(MinePublishModel model) {
        if (model != null && model.getList() != null) {

            // A refresh clears the list and notifies the adapter before the new page is appended
            // at position 0.
            if (firstRow == 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
            }
            int pos = mList.size();
            mList.addAll(model.getList());
            firstRow = mList.size();

            mAdapter.notifyItemRangeInserted(pos, model.getList().size());
            // Load-more stops once the row count reaches the server total: with total "25" and
            // pages of 10, counts go 10, 20, 25 and only the last marks it finished.
            binding.refreshLayout.smartRefreshLayout.setLoadmoreFinished(mList.size() >= Integer.parseInt(model.getTotal()));

        }
        // Runs even when the model or its list is null, so an empty first response still shows the
        // empty view.
        if (mList.size() == 0) {
            showEmptyView();
        } else {
            showNormalView();
        }
    }

    //------------------------------------- Set View -------------------------------------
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
}
