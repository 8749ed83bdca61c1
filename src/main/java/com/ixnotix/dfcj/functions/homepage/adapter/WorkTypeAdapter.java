/*
 * Shows housework categories as a single-choice list in the item_work_type row. The selected
 * category is colored colorPrimary and every other one txt_black_de. Selection lives in each
 * HouseWorkCategoryBean's selected flag: a tap or update(pos) clears all flags, sets one, and
 * rebinds every row with notifyDataSetChanged. Taps are also forwarded to the
 * OnChildViewClickListener, which setOnChildViewClickListener has to supply before the first tap.
 */
package com.ixnotix.dfcj.functions.homepage.adapter;

import android.content.Context;
import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.bean.HouseWorkCategoryBean;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.base.OnChildViewClickListener;
import com.ixnotix.dfcj.databinding.ItemWorkTypeBinding;

import java.util.List;

public class WorkTypeAdapter extends BaseRvAdapter {

    String[] type = new String[]{"保姆/月嫂","搬家服务","保洁清洗","二手回收","鲜花绿植","生活配送","公共服务","家电维修"};

    List<HouseWorkCategoryBean> mList;

    Context mContext;

    /**
     * Called on every tap after the selection changes. Until it is set, a tap fails with a
     * NullPointerException.
     */
    OnChildViewClickListener mOnChildViewClickListener;

    public WorkTypeAdapter(Context context,List<HouseWorkCategoryBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_work_type;
    }

    @Override
    public int ItemCount() {
        return mList == null ? 0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemWorkTypeBinding binding = (ItemWorkTypeBinding) holder.getBinding();
        binding.workTypeTv.setText(mList.get(position).getCategory_name());
        // Both branches set a color so a recycled view never keeps the previous row's highlight.
        if(mList.get(position).isSelected()){
            binding.workTypeTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else{
            binding.workTypeTv.setTextColor(mContext.getResources().getColor(R.color.txt_black_de));
        }
        // position is captured at bind time, and notifyDataSetChanged rebinds every row, so each
        // listener gets a fresh position.
        binding.workTypeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first keeps at most one category selected.
                for(int i=0;i<mList.size();i++){
                    mList.get(i).setSelected(false);
                }
                mList.get(position).setSelected(true);
                notifyDataSetChanged();
                // The listener runs after the refresh, so it already sees the new selection.
                mOnChildViewClickListener.onChildViewClicked(v,position);
            }
        });
    }

    /**
     * Selects a category from code with the same clearing and refresh as a tap, but it does not
     * call the listener. pos must be a valid index, e.g. update(2) on a three-item list selects
     * the last entry.
     */
    public void update(int pos){
        for(int i=0;i<mList.size();i++){
            mList.get(i).setSelected(false);
        }
        mList.get(pos).setSelected(true);
        notifyDataSetChanged();
    }

    public void setOnChildViewClickListener(OnChildViewClickListener onChildViewClickListener){
        mOnChildViewClickListener = onChildViewClickListener;
    }
}
