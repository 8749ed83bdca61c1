/*
 * Hosts the region picker. When data setup runs, it creates an AddrSelectFrag whose arguments ask
 * it to start at the province level and places it in the container view. The activity itself sets
 * up no views and ignores clicks.
 */
package com.ixnotix.dfcj.functions.communitylife.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActAddrBinding;
import com.ixnotix.dfcj.functions.communitylife.fragment.AddrSelectFrag;

/**
 * 接收省市县的数据
 */

public class AddrAct extends BaseActivity<ActAddrBinding>{

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_addr;
    }

    @Override
    protected void initData() {
        //加载地址选择页面
        Bundle bundle = new Bundle();
        // The picker opens at its first level, the provinces.
        bundle.putInt(AddrSelectFrag.SHOW_WHAT,AddrSelectFrag.SHOW_PROVICE);
        AddrSelectFrag addrSelectFrag = (AddrSelectFrag) Fragment.instantiate(this,AddrSelectFrag.class.getName(),bundle);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost of it not being restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,addrSelectFrag).commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {

    }
}
