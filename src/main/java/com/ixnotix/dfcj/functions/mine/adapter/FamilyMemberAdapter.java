/*
 * Shows a fixed three rows of the item_manage_member layout and binds nothing into them, so each
 * row keeps the layout's own content.
 */
package com.ixnotix.dfcj.functions.mine.adapter;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;

/**
 * 我的---家庭管理---家庭成员
 */
public class FamilyMemberAdapter extends BaseRvAdapter {
    @Override
    public int getItemLayout() {
        return R.layout.item_manage_member;
    }

    @Override
    public int ItemCount() {
        return 3;
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {

    }
}
