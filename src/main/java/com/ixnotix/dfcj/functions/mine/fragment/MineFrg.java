/*
 * Drives the profile tab: it shows the current user's details and a set of menu rows, and sends
 * each tap to another screen. The user is cached in the shared App.user field, and getUserInfo
 * asks the server only when someone is logged in and that cache is empty. Two event handlers clear
 * the cache and call getUserInfo again, which forces a fresh load. Settings opens for everyone,
 * while every other tap first needs a login. The status bar colour is set when the view is built
 * and again whenever the tab is hidden or shown.
 */
package com.ixnotix.dfcj.functions.mine.fragment;

import android.content.Intent;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.model.UserInfoModel;
import com.ixnotix.dfcj.api.model.bean.UserBean;
import com.ixnotix.dfcj.api.param.EmployerStyleDetailParam;
import com.ixnotix.dfcj.api.param.GetUserInfoParam;
import com.ixnotix.dfcj.base.BaseFragment;
import com.ixnotix.dfcj.databinding.FrgMineBinding;
import com.ixnotix.dfcj.event.ManageMemberSucEvent;
import com.ixnotix.dfcj.event.UserInfoChangedEvent;
import com.ixnotix.dfcj.functions.mine.activity.BillRecordAct;
import com.ixnotix.dfcj.functions.mine.activity.FamilyMemberAct;
import com.ixnotix.dfcj.functions.mine.activity.MineRepairAct;
import com.ixnotix.dfcj.functions.mine.activity.MineShoppingAct;
import com.ixnotix.dfcj.functions.mine.activity.MineStyleAct;
import com.ixnotix.dfcj.functions.mine.activity.PayRecordAct;
import com.ixnotix.dfcj.functions.mine.activity.PersonMsgAct;
import com.ixnotix.dfcj.functions.mine.activity.MinePublishAct;
import com.ixnotix.dfcj.functions.mine.activity.SetingsAct;
import com.ixnotix.dfcj.functions.mine.activity.UploadStyleAct;
import com.ixnotix.dfcj.functions.mine.activity.UserRangeDetailAct;
import com.ixnotix.dfcj.transition.GlideOpt;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.DisplayImgUtil;
import com.ixnotix.dfcj.widget.StatusBarCompat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFrg extends BaseFragment<FrgMineBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.frg_mine;
    }

    @Override
    public void initView() {
        registThis();
        // Every view passed here is handled by onClick below.
        setClick(binding.userHeadImg, binding.mineDescRl,binding.mineFalimiesRl, binding.mineShoppingsRl, binding.mineRepairsRl, binding.mineUnreadNoticesRl,
                binding.minePayRecordRl, binding.mineBillQueryRl, binding.mineHousePublishRl, binding.mineSetingsRl,binding.personMsgLl,
                binding.systemMsgImg,binding.userRangeTv);
        // User type "1" shows the description row and "2" hides it; any other value keeps the
        // visibility from the layout.
        if ("1".equals(App.user_type)) {
            visible(binding.mineDescRl);
        } else if ("2".equals(App.user_type)) {
            gone(binding.mineDescRl);
        }
        // Guests never see the rank text, and setData does not make it visible again.
        if(!App.isLogin){
            gone(binding.userRangeTv);
        }
        // Matches the status bar to this tab's green; onHiddenChanged swaps between this colour
        // and a second one.
        StatusBarCompat.compat(getActivity(), 0xFF4EC534);
    }

    @Override
    public void initData() {
        getUserInfo();
    }

    private void getUserInfo() {
        // When logged out nothing is loaded, so the header keeps whatever the layout shows by
        // default.
        if (App.isLogin) {
            if (App.user == null) {
              CommonLoader.get(new GetUserInfoParam(), getActivity(), new CommonLoader.OnResponseListener() {
                    @Override
                    public void onResponse(RequetResult result) {
                        // The cache is filled and the header drawn only when the call has no error
                        // and carries an info object; any other reply leaves the screen unchanged.
                        if (result.noError()) {
                            UserInfoModel model = result.getFormatedBean(UserInfoModel.class);
                            if (model != null && model.getInfo() != null) {
                                App.user = model.getInfo();
                                setData(App.user);
                            }
                        }
                    }
                });
            } else {
                setData(App.user);
            }
        }
    }

    private void setData(UserBean user) {
        // Shows the member count and type fields and hides their placeholder lines before filling
        // in the text.
        visible(binding.memberNumTv, binding.userTypeTv);
        gone(binding.lineType, binding.lineMember);
        binding.userNameTv.setText(user.getRealname());
        binding.houseAddressTv.setText(user.getHouse_str());
        binding.userTypeTv.setText(user.getOwner_type());
        // Joining with "" makes the count a String, so setText shows it as text.
        binding.memberNumTv.setText("" + user.getMember_num());
        binding.userRangeTv.setText(user.getRank_name());
        // A count of exactly "0" hides the badge; any other value, null included, shows the badge
        // with that text.
        if ("0".equals(user.getMessage_num())) {
            gone(binding.systemMsgNum);
        } else {
            visible(binding.systemMsgNum);
            binding.systemMsgNum.setText(user.getMessage_num());
        }
        DisplayImgUtil.showImg(getContext(), user.getHeadimgurl(), GlideOpt.getPersonHeadImgOpt(), binding.userHeadImg);
    }

    @Override
    public void onClick(View v) {
        // Checked before the login gate so that settings can be opened without an account.
        if (v.getId() == R.id.mine_setings_rl) {
            jumpActivity(getContext(), SetingsAct.class);
            return;
        }
        // Every other tap sends a guest to the login screen and stops there.
        if (!App.isLogin) {
            ActUtil.toLogin(getContext());
            return;
        }
        switch (v.getId()) {
            case R.id.system_msg_img:
                ActUtil.toNotice(getContext(),"SYSTEM_MSG");
                break;
            case R.id.person_msg_ll:
                Intent intent = new Intent(getContext(), PersonMsgAct.class);
                intent.putExtra("isModify", true);
                startActivity(intent);
                break;
            case R.id.user_range_tv:
                jumpActivity(getContext(), UserRangeDetailAct.class);
                break;
            case R.id.mine_desc_rl:
                // For both the description row and the house publish row, nothing happens in this
                // method when App.isVerifiedUser() is false.
                if(App.isVerifiedUser()){
                    getStyleData();
                }
                break;
            case R.id.mine_falimies_rl:
                jumpActivity(getContext(), FamilyMemberAct.class);
                break;
            case R.id.mine_shoppings_rl:
                jumpActivity(getContext(), MineShoppingAct.class);
                break;
            case R.id.mine_repairs_rl:
                jumpActivity(getContext(), MineRepairAct.class);
                break;
            case R.id.mine_unread_notices_rl:
                ActUtil.toNotice(getContext(),"UN_READ");
                break;
            case R.id.mine_pay_record_rl:
                jumpActivity(getContext(), PayRecordAct.class);
                break;
            case R.id.mine_bill_query_rl:
                jumpActivity(getContext(), BillRecordAct.class);
                break;
            case R.id.mine_house_publish_rl:
                if(App.isVerifiedUser()){
                    jumpActivity(getContext(), MinePublishAct.class);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void manageMemberSucc(ManageMemberSucEvent event) {
        // Clearing the cache first makes getUserInfo fetch from the server instead of redrawing
        // the old data; userInfoChanged below does the same.
        App.user = null;
        getUserInfo();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userInfoChanged(UserInfoChangedEvent event) {
        App.user = null;
        getUserInfo();
    }

//    跳转时候获取风采数据存在情况，如果有数据，进入我的风采详情，无数据，进入风采发布，
    private void getStyleData(){
          EmployerStyleDetailParam param = new EmployerStyleDetailParam(0,1, App.user_id);
        CommonLoader.get(param, getActivity(), new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult result) {
                if(result.noError()){
                    jumpActivity(getContext(),MineStyleAct.class);
                }else if(result.getCode()==-3){
                    jumpActivity(getContext(), UploadStyleAct.class);
                }
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if(hidden){
            // Hidden sets 0xFF42BE9C, and shown puts back the 0xFF4EC534 set in initView.
            StatusBarCompat.compat(getActivity(), 0xFF42BE9C);
        }else {
            StatusBarCompat.compat(getActivity(), 0xFF4EC534);
        }
    }
}
