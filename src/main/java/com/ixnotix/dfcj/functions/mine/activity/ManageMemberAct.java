/*
 * Lists the members of one house, identified by the house_id and house_name extras, and lets the
 * user add, edit or delete them. Tapping a row opens ModifyMemberAct with that member, while a
 * row's delete control stores its house_user_id and shows a confirm dialog whose buttons come back
 * through onClick. A successful delete posts ManageMemberSucEvent, which this screen handles by
 * reloading its members and FamilyMemberAct by reloading its houses.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.HouseMemberDetailModel;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.DelHouseMemberParam;
import com.ixnotix.dfcj.api.param.GetMemberDetailParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ActManageMemberBinding;
import com.ixnotix.dfcj.event.ManageMemberSucEvent;
import com.ixnotix.dfcj.functions.mine.adapter.ManageMemberAdapter;
import com.ixnotix.dfcj.utils.DialogHelper;
import com.ixnotix.dfcj.utils.LoadingUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManageMemberAct extends BaseActivity<ActManageMemberBinding> implements OnChildViewClickListener, BaseHolder.MItemClickListener {

    ManageMemberAdapter mAdapter;
    /**
     * Stays empty when the intent has no extras; getData still sends it.
     */
    String house_id = "";
    String house_name = "";
    List<HouseMemberDetailModel.ListBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        registThis();
        binding.managMemberTitle.titleNameTv.setText("管理成员");
        if (getIntent() != null && getIntent().getExtras() != null) {
            house_id = getIntent().getStringExtra("house_id");
            house_name = getIntent().getStringExtra("house_name");
            binding.houseNameTv.setText(house_name);
        }
        mAdapter = new ManageMemberAdapter(mList, this);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setChildViewClickListener(this);
        mAdapter.setOnItemClickListener(this);
        setClick(binding.addMemberTv);
        setUpToolBar(binding.managMemberTitle.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_manage_member;
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        GetMemberDetailParam param = new GetMemberDetailParam(house_id);
        CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if (result.noError()) {
                    fillData(result.getFormatedBean(HouseMemberDetailModel.class));
                }
            }
        });
    }

    /**
     * Replaces the whole list; a null model or list keeps what is shown.
     */
    private void fillData(HouseMemberDetailModel model) {
        if (model != null && model.getList() != null) {
            mList.clear();
            mList.addAll(model.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_member_tv:
                Intent intent = new Intent(this, AddMemberAct.class);
                intent.putExtra("house_id", house_id);
                startActivity(intent);
                break;
            // The dialog's buttons reach this onClick because showDelDialog sets this activity as
            // their listener.
            case R.id.del_cancel_tv:
                getDialogHelper().cancelDialog();
                break;
            case R.id.del_sure_tv:
                // The dialog is closed before the delete request starts.
                getDialogHelper().cancelDialog();
                delHouseMember();
                break;

        }
    }

    /**
     * Set in onChildViewClicked before the dialog opens and read when deletion is confirmed, so it
     * holds the last row whose delete was tapped; while empty no request is sent.
     */
    String house_user_id = "";

    private void delHouseMember() {
        if (!TextUtils.isEmpty(house_user_id)) {
            LoadingUtil.showLoadingDialog(this);
            DelHouseMemberParam param = new DelHouseMemberParam(house_user_id);
            CommonLoader.get(param, this, new CommonLoader.OnResponseListener() {
                @Override
                public void onResponse(RequetResult result) {
                    // The loading dialog is dismissed and the result shown for success and failure
                    // alike.
                    LoadingUtil.dissLoadingDialog();
                    result.showRes();
                    if (result.succ()) {
                        // This activity subscribes to the same event, so a successful delete
                        // reloads the list through addMemberFinished.
                        post(new ManageMemberSucEvent());
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMemberFinished(ManageMemberSucEvent event) {
        getData();
    }

    @Override
    public void onItemClick(BaseHolder holder, int position) {
        startActivity(new Intent(this, ModifyMemberAct.class).putExtra("house_id", house_id).putExtra("member", mList.get(position)));
    }

    @Override
    public void onChildViewClicked(View view, Object object) {
        // The payload is cast to int and used as an index into mList.
        int pos = (int) object;
        house_user_id = mList.get(pos).getHouse_user_id();
        showDelDialog();
    }

    private void showDelDialog() {
        getDialogHelper().showDialog(R.layout.dialog_del_member, (ViewGroup) binding.getRoot(), Long.MAX_VALUE, new DialogHelper.OnDialogCreate() {
            @Override
            public void onCreate(AlertDialog alertDialog, View contentView) {
                contentView.findViewById(R.id.del_cancel_tv).setOnClickListener(ManageMemberAct.this);
                contentView.findViewById(R.id.del_sure_tv).setOnClickListener(ManageMemberAct.this);
            }
        });
    }
}
