/*
 * Fills the item_house_worker row for each housekeeper in a list. The avatar is loaded through
 * DisplayImgUtil with the GlideOpt employer-head options, and the name, age, job, distance and
 * description go into text views.
 */
package com.ixnotix.dfcj.functions.homepage.adapter;

import android.content.Context;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.HouseWorkerListModel;
import com.ixnotix.dfcj.base.BaseHolder;
import com.ixnotix.dfcj.base.BaseRvAdapter;
import com.ixnotix.dfcj.databinding.ItemHouseWorkerBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

import java.util.List;

public class HouseWorkerAdapter extends BaseRvAdapter {

    List<HouseWorkerListModel.HousekeeperListBean> mList;

    /**
     * Needed only so DisplayImgUtil can load each avatar.
     */
    Context mContext;

    public HouseWorkerAdapter(List<HouseWorkerListModel.HousekeeperListBean> list,Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_house_worker;
    }

    @Override
    public int ItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0:mList.size();
    }

    @Override
    public void ItemAction(BaseHolder holder, int position) {
        ItemHouseWorkerBinding binding = (ItemHouseWorkerBinding) holder.getBinding();
        HouseWorkerListModel.HousekeeperListBean bean = mList.get(position);
        DisplayImgUtil.showImg(mContext,bean.getHeadimg(), GlideOpt.getEmployerHeadOpt(),binding.workerHeadimg);
        binding.workerNameTv.setText(bean.getName());
        // The age is shown with the 岁 suffix appended.
        binding.workerAgeTv.setText(bean.getAge()+"岁");
        binding.workerJobName.setText(bean.getJob_name());
        binding.workerDistanceTv.setText(bean.getDistance());
        // The job-age view shows the description field, not a separate job-age value.
        binding.workerJobAge.setText(bean.getDesc());
    }
}
