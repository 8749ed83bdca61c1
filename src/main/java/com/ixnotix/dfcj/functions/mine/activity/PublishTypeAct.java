/*
 * Offers four kinds of housing posts, selling, renting out, seeking to rent and seeking to buy,
 * each opening its own publishing screen. initView registers the activity through registThis
 * before any publishing screen opens, so a PublishFinishedEvent posted when a post is done reaches
 * finishPublish on the main thread and closes this chooser as well.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.view.View;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActPublishTypeBinding;
import com.ixnotix.dfcj.event.PublishFinishedEvent;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishBegBuyAct;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishBegRentAct;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishRentAct;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishSaleAct;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishTypeAct extends BaseActivity<ActPublishTypeBinding> {

    @Override
    protected void initView() {
        registThis();
        binding.publishTypeTitle.titleNameTv.setText(getResources().getText(R.string.house_publish));
        setClick(binding.saleOutTv, binding.rentOutTv, binding.rentInTv, binding.saleInTv);
        setUpToolBar(binding.publishTypeTitle.getRoot());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_publish_type;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Ids other than the four wired views fall through with no action.
        switch (v.getId()){
            case R.id.sale_out_tv:
                jumpActivity(this, PublishSaleAct.class);
                break;
            case R.id.rent_out_tv:
                jumpActivity(this, PublishRentAct.class);
                break;
            case R.id.rent_in_tv:
                jumpActivity(this, PublishBegRentAct.class);
                break;
            case R.id.sale_in_tv:
                jumpActivity(this, PublishBegBuyAct.class);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPublish(PublishFinishedEvent event) {
        finish();
    }
}
