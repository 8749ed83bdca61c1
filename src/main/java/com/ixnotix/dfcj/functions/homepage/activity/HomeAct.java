/*
 * Hosts the main screen, whose five bottom tab check boxes each swap one fragment into
 * R.id.container. Taps arrive in onClick, which sends the payment tab to login while App.isLogin
 * is false, and passes every other tab to showFrg. showFrg creates each tab's fragment once and
 * adds it once, then only hides and shows, so a tab keeps its state between switches. currentBtn
 * and currentFrag record the selected tab between calls. initView stores the launch "type" extra
 * so that initData can pick the first tab before it asks for storage and location permissions.
 */
package com.ixnotix.dfcj.functions.homepage.activity;

import android.Manifest;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActHomeBinding;
import com.ixnotix.dfcj.event.ExitEvent;
import com.ixnotix.dfcj.event.ToPaymentEvent;
import com.ixnotix.dfcj.functions.communitylife.fragment.CommunityLifeFrg;
import com.ixnotix.dfcj.functions.groupdynamic.fragment.GroupDynamicFrg;
import com.ixnotix.dfcj.functions.homepage.fragment.HomeFrg;
import com.ixnotix.dfcj.functions.mine.fragment.MineFrg;
import com.ixnotix.dfcj.functions.payment.fragment.PaymentFrg;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.MToast;
import com.ixnotix.dfcj.widget.CheckUpdate;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class HomeAct extends BaseActivity<ActHomeBinding> implements EasyPermissions.PermissionCallbacks {
  
  /**
   * The check box of the tab now shown; null until the first showFrg call. showFrg unchecks it
   * before checking the new one.
   */
  private CheckBox currentBtn;
  /**
   * The fragment now visible in the container; null until the first showFrg call. showFrg hides it
   * in the same transaction that shows the next one.
   */
  private Fragment currentFrag;
  private HomeFrg mHomeFrg;
  private PaymentFrg mPaymentFrg;
  private CommunityLifeFrg mCommunityLifeFrg;//小区生活
  private GroupDynamicFrg mGroupDynamicFrg;//集团动态
  private MineFrg mMineFrg;
  /**
   * Time of the last back press that showed the exit toast. It starts at 0, so the first press
   * always shows the toast.
   */
  private long mExitTime;
  
  /**
   * Permissions requested together at startup; a grant or denial is not acted on, because both
   * callbacks below are empty.
   */
  private static String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                               Manifest.permission.READ_EXTERNAL_STORAGE,
                                               Manifest.permission.ACCESS_FINE_LOCATION,
                                               Manifest.permission.ACCESS_COARSE_LOCATION};
  private String type = "";
  
  @Override
  protected void initView() {
    registThis();
    if (getIntent() != null && getIntent().getExtras() != null) {
      // getStringExtra can return null, so type may be null here; initData checks for that.
      type = getIntent().getStringExtra("type");
    }
    setClick(binding.btnHome,
        binding.btnPayment,
        binding.btnLive,
        binding.btnNews,
        binding.btnMine);
    autoView(binding.rbGroup,
        binding.btnHome,
        binding.btnPayment,
        binding.btnLive,
        binding.btnNews,
        binding.btnMine);
    checkUpdate();
  }
  
  private void checkUpdate() {
    CheckUpdate.checkUpdate(this);
  }
  
  @Override
  protected int getLayoutId() {
    return R.layout.act_home;
  }
  
  @Override
  protected void initData() {
    // Only the exact value "payment" opens the payment tab first; null, empty or any other value
    // opens the home tab. The payment tab still goes through the login check in onClick.
    if (type != null && !type.isEmpty() && "payment".equals(type)) {
      onClick(binding.btnPayment);
    } else {
      onClick(binding.btnHome);
    }
    requestPermission();
  }
  
  private void requestPermission() {
    if (!EasyPermissions.hasPermissions(this, perms)) {
      // Request code 110 is handed back to onPermissionsGranted or onPermissionsDenied, which
      // ignore it.
      EasyPermissions.requestPermissions(this, "请授予我们几个权限", 110, perms);
    }
  }
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnHome://首页
        showFrg(v);
        break;
      case R.id.btnPayment://缴纳
        if (App.isLogin == true) {
          showFrg(v);
        } else {
          // A CheckBox toggles itself before its click listener runs, so without this line the
          // payment tab would look selected while the previous fragment stays visible.
          binding.btnPayment.setChecked(false);
          ActUtil.toLogin(this);
        }
        break;
      case R.id.btnLive://小区生活
        showFrg(v);
        break;
      case R.id.btnNews://集团动态
        showFrg(v);
        break;
      case R.id.btnMine://我的
        showFrg(v);
        break;
    }
  }
  
  public void showFrg(View v) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // If the same tab is tapped again, its box is unchecked here and rechecked in the switch
    // below, so it ends up checked.
    if (currentBtn != null) {
      currentBtn.setChecked(false);
    }
    // Hiding and then showing the same fragment in one transaction leaves it visible, so a repeat
    // tap is harmless.
    if (currentFrag != null) {
      transaction.hide(currentFrag);
    }
    switch (v.getId()) {
      case R.id.btnHome:
        // Fragment.instantiate builds the fragment through its public no-argument constructor, and
        // only on the first visit to this tab.
        if (mHomeFrg == null) {
          mHomeFrg = (HomeFrg) Fragment.instantiate(this,
              HomeFrg.class
                  .getName());
        }
        // The fragment is added only once; later visits just show it, so it is not added to the
        // container twice.
        if (mHomeFrg.isAdded() == false) {
          transaction.add(R.id.container, mHomeFrg);
        }
        currentFrag = mHomeFrg;
        binding.btnHome.setChecked(true);
        currentBtn = (CheckBox) v;
        break;
      case R.id.btnPayment:
        if (mPaymentFrg == null) {
          mPaymentFrg = (PaymentFrg) Fragment.instantiate(this,
              PaymentFrg.class
                  .getName());
        }
        if (mPaymentFrg.isAdded() == false) {
          transaction.add(R.id.container, mPaymentFrg);
        }
        currentFrag = mPaymentFrg;
        binding.btnPayment.setChecked(true);
        currentBtn = (CheckBox) v;
        break;
      
      case R.id.btnLive:
        if (mCommunityLifeFrg == null) {
          mCommunityLifeFrg = (CommunityLifeFrg) Fragment.instantiate(this,
              CommunityLifeFrg.class
                  .getName());
        }
        if (mCommunityLifeFrg.isAdded() == false) {
          transaction.add(R.id.container, mCommunityLifeFrg);
        }
        currentFrag = mCommunityLifeFrg;
        binding.btnLive.setChecked(true);
        currentBtn = (CheckBox) v;
        break;
      
      case R.id.btnNews:
        if (mGroupDynamicFrg == null) {
          mGroupDynamicFrg = (GroupDynamicFrg) Fragment.instantiate(this,
              GroupDynamicFrg.class
                  .getName());
        }
        if (mGroupDynamicFrg.isAdded() == false) {
          transaction.add(R.id.container, mGroupDynamicFrg);
        }
        currentFrag = mGroupDynamicFrg;
        binding.btnNews.setChecked(true);
        currentBtn = (CheckBox) v;
        break;
      
      case R.id.btnMine:
        if (mMineFrg == null) {
          mMineFrg = (MineFrg) Fragment.instantiate(this,
              MineFrg.class
                  .getName());
        }
        if (mMineFrg.isAdded() == false) {
          transaction.add(R.id.container, mMineFrg);
        }
        currentFrag = mMineFrg;
        binding.btnMine.setChecked(true);
        currentBtn = (CheckBox) v;
        break;
    }
    // If v matched no case, currentFrag is still the previous fragment, and the transaction hides
    // and then shows that same fragment.
    transaction.show(currentFrag);
    // Unlike commit, this does not throw when the activity state has already been saved, for
    // example when an event arrives after onSaveInstanceState; the change may be lost if the
    // activity is later restored.
    transaction.commitAllowingStateLoss();
  }
  
  /**
   * Runs on the main thread and goes straight to showFrg, so the login check that onClick applies
   * to the payment tab is not made here.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showPaymentFrg(ToPaymentEvent event) {
    showFrg(binding.btnPayment);
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void exitLogin(ExitEvent event) {
    finish();
  }
  
  @Override
  public void onBackPressed() {
    // A second press within 1000 ms closes the screen. Example: press at t sets mExitTime to t,
    // and a press at t+600 gives 600, which is not above 1000, so the screen finishes; a press at
    // t+1500 shows the toast again.
    if ((System.currentTimeMillis() - mExitTime) > 1000) {
      MToast.shortToast("再点一次退出");
      mExitTime = System.currentTimeMillis();
    } else {
      finish();
      super.onBackPressed();
    }
  }
  
  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
  
  }
  
  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
  
  }
}
