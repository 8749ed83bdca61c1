/*
 * Fills the shared add-member layout with an existing household member so it can be edited.
 * initView sets the title and shows a save label on the right. It then reads a house id string and
 * a serialized member object from the intent extras and copies the name, phone, type, sex and
 * avatar into the form. initData does nothing, so the form content comes only from those extras.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.os.Bundle;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.HouseMemberDetailModel;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActAddMemberBinding;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.DisplayImgUtil;

/**
 * 修改成员信息
 */

public class ModifyMemberAct extends BaseActivity<ActAddMemberBinding> {
    String house_id = "";

    @Override
    protected void initView() {
        binding.addMemberTitle.titleNameTv.setText("修改成员");
        visible(binding.addMemberTitle.titleRightTv);
        binding.addMemberTitle.titleRightTv.setText("保存");

        // When the intent or its extras are absent, the title and save label are still set but the
        // form stays blank.
        if (getIntent() == null) {
            return;
        }

        if (getIntent().getExtras() == null) {
            return;
        }

        Bundle b = getIntent().getExtras();
        house_id = b.getString("house_id");
        HouseMemberDetailModel.ListBean bean = (HouseMemberDetailModel.ListBean) b.getSerializable("member");

        binding.edtMemName.setText(bean.getRealname());
        binding.edtMemPhone.setText(bean.getMobile());
        // Type "2" checks the family option and "3" checks the renter option; any other value
        // leaves both as the layout defines them.
        if("2".equals(bean.getType())){
            binding.memTypeFamily.setChecked(true);
        }else if("3".equals(bean.getType())){
            binding.memTypeRenter.setChecked(true);
        }

        // Sex "1" checks male and "2" checks female; any other value checks neither.
        if("1".equals(bean.getSex())){
            binding.memSexMan.setChecked(true);
        }else  if("2".equals(bean.getSex())){
            binding.memSexWoman.setChecked(true);
        }
        DisplayImgUtil.showImg(this,bean.getHead_url(), GlideOpt.getCameraImgOpt(),binding.uploadHeadIv);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_add_member;
    }

    @Override
    protected void initData() {

    }



}
