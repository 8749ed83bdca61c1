/*
 * Settings screen that opens the account pages, measures and clears cached files, opens the store
 * listing for rating, checks for updates and logs the user out. initView resolves the cache
 * folders first and only then measures them, because measuring reads the folder fields that
 * initCacheFilePath sets. The measure and delete helpers share those folder fields and the byte
 * counts kept beside them. The account rows and the logout row check App.isLogin on each click,
 * and a logged-out user is sent to the login page instead.
 */
package com.ixnotix.dfcj.functions.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.param.LoginOutParam;
import com.ixnotix.dfcj.base.BaseActivity;
import com.ixnotix.dfcj.databinding.ActSetingsBinding;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.utils.ActUtil;
import com.ixnotix.dfcj.utils.AppUtils;
import com.ixnotix.dfcj.utils.FileUtils;
import com.ixnotix.dfcj.utils.GlideCacheUtil;
import com.ixnotix.dfcj.utils.SPUtils;
import com.ixnotix.dfcj.widget.CheckUpdate;

import java.io.File;

import xsf.zeuslibrary.zeusLog.ZeusLog;

/**
 * 设置
 */

public class SetingsAct extends BaseActivity<ActSetingsBinding> {

    /**
     * Package-named folder at the root of shared storage, added to the external count; null when
     * that storage is not emulated, which getCacheSize checks before use.
     */
    private File externalFile;
    private File internalCacheFile;
    private File sdcardCacheFile;
    private boolean isNeedDelete = false;
    private String internalCachePath = "";
    private String sdcardCachePath = "";
    /**
     * Byte counts from the last measure; a folder that does not exist leaves its count at the
     * previous value, which starts at 0.
     */
    private long internalCacheSize = 0;
    private long sdcardCacheSize = 0;
    private long totalSize = 0;

    @Override
    protected void initView() {

        binding.setingsTitleBar.titleNameTv.setText("设置");

        setClick(binding.setingsTitleBar.titleLeftImg,
                binding.modifyPwRl,
                binding.modifyPhonenumRl,
                binding.clearCacheRl,
                binding.makeMarkRl,
                binding.updateVerisonRl,
                binding.aboutUsRl,
                binding.exitLoginRl);


        // Must run before setTotalSize, which dereferences the folder fields set here.
        initCacheFilePath();

        setTotalSize();

        // Logged out, the exit row is hidden; logged in, it is labelled as logout.
        if (!App.isLogin) {
            gone(binding.exitLoginRl);
        } else {
            binding.loginOrExitTv.setText(R.string.exit_login);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.act_setings;
    }

    @Override
    protected void initData() {

        getAppVer();

    }

    /**
     * 获取app版本号
     */
    private void getAppVer() {
        // The version name gets a V prefix, so a name of 1.2.0 shows as V1.2.0.
        binding.versionNumTv.setText("V"+AppUtils.getAppVersionName());
    }

    @Override
    public void onClick(View view) {

        // Both account rows need a session; without one the user is sent to login and the method
        // returns before the switch.
        if (view.getId() == R.id.modify_pw_rl) {
            if (!App.isLogin) {
                ActUtil.toLogin(this);
                return;
            }
            jumpActivity(this, SafeCheckAct.class);


        }
        if (view.getId() == R.id.modify_phonenum_rl) {
            if (!App.isLogin) {
                ActUtil.toLogin(this);
                return;
            }

            jumpActivity(this, BindMobileAct.class);
        }
        switch (view.getId()) {

            case R.id.clear_cache_rl:
                clearMineCache();
                break;
            case R.id.make_mark_rl:
                makeMarking();
                break;
            case R.id.update_verison_rl:
                checkUpdate();
                break;
            case R.id.about_us_rl:
                jumpActivity(this, AboutUsAct.class);

                break;
            // Logged in, this row logs out; otherwise it opens the login page.
            case R.id.exit_login_rl:
                if (App.isLogin) {
                    exitLogin();
                } else {
                    ActUtil.toLogin(this);
                }
                break;

            case R.id.title_left_img:
                finish();
                break;
        }
    }


    /**
     * 升级
     */
    private void checkUpdate() {
        CheckUpdate.checkUpdate(this, true);
    }

    /**
     * 清除缓存
     */
    private void clearMineCache() {
        // The Glide disk cache and the internal and external cache folders counted in the total are
        // cleared; the label is reset to 0.0M without measuring again.
        GlideCacheUtil.getInstance().clearImageDiskCache(this);
        delInternalImageCache();
        delSDCardImageCache();
        binding.cacheSizeTv.setText("0.0M");
    }


    /**
     * 给应用评分
     */
    private void makeMarking() {
        //点赞
        Uri uri = Uri.parse("market://details?id="
                + getPackageName());
        // The market link opens the store entry for this package id, and the new-task flag lets
        // the store start in its own task.
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without an app store to open the link there is nothing to start.
        if (it.resolveActivity(getPackageManager()) != null) {
            startActivity(it);
        }
    }


    /**
     * 退出登录
     */
    private void exitLogin() {

        // The logout request is sent with no context or listener, and none of the steps below
        // depend on its reply.
        CommonLoader.get(new LoginOutParam(), null, null);

        App.clearData();
        // Read before the clear below; when the user chose to remember the password, the stored
        // preferences are kept, all but the ended session.
        boolean isRemember = SPUtils.getInstance().getBoolean("is_remember_pw", false);
        if (!isRemember) {
            SPUtils.getInstance().clear();
        }
        // The session id is blanked in either case, so a kept preference set carries no session.
        SPUtils.getInstance().put("phpsessionID", "");

        Intent it = new Intent(this, HomeAct.class);
        // With CLEAR_TOP, a HomeAct already in the back stack comes forward and the screens above
        // it close; finish removes this screen when HomeAct was not in the stack.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(it);
        finish();
    }


    /**
     * 设置总的缓存
     */
    private void setTotalSize() {
        // Sum of the internal cache, external cache, package folder and Glide bytes. Under 100 KB
        // (102,400 bytes) the label shows 0.0M, so 50,000 bytes reads as 0.0M, while 2,097,152
        // bytes is formatted by byte2FitMemorySize.
        totalSize = getCacheSize();
        if (totalSize < (100 * 1024)) {//小于100KB不清理
            isNeedDelete = false;
            binding.cacheSizeTv.setText("0.0M");
        } else {
            isNeedDelete = true;
            binding.cacheSizeTv.setText(FileUtils.byte2FitMemorySize(totalSize));
        }

    }

    /**
     * 计算缓存
     */
    private long getCacheSize() {

        if (internalCacheFile.exists()) {
            internalCacheSize = FileUtils.getDirLength(internalCacheFile);
            Log.e("dfcj", "getCacheSize: 0-->" + internalCacheSize);
        }

        // The external cache folder and the package folder both add into sdcardCacheSize, so the
        // package folder's bytes are added on top of the external cache count.
        if (sdcardCacheFile.exists()) {
            sdcardCacheSize = FileUtils.getDirLength(sdcardCacheFile);
            Log.e("dfcj", "getCacheSize: 1" + sdcardCacheSize);
        }
        if (externalFile != null && externalFile.exists()) {
            sdcardCacheSize += FileUtils.getDirLength(externalFile);
            Log.e("dfcj", "getCacheSize: 2" + sdcardCacheSize);
        }
        // The Glide size string is only logged; the byte value below is what enters the total.
        Log.e("dfcj", "getCacheSize: getCacheSizeStr--->" + GlideCacheUtil.getInstance().getCacheSize(this));
        return internalCacheSize + sdcardCacheSize + GlideCacheUtil.getInstance().getCacheSizeBytes(this);
    }

    /**
     * 初始化缓存路径
     */
    private void initCacheFilePath() {

        // The app's private cache folder; its path backs internalCacheFile, which getCacheSize
        // reads without a null check.
        internalCachePath = this.getCacheDir().getPath();
        internalCacheFile = new File(internalCachePath);
        ZeusLog.a(internalCacheFile);

        // No external cache folder while shared storage is unavailable; the path then stays empty.
        sdcardCachePath = this.getExternalCacheDir() == null ? "" : this.getExternalCacheDir().getAbsolutePath();
        ZeusLog.a(sdcardCacheFile);
        sdcardCacheFile = new File(sdcardCachePath);

        externalFile = getExternalFilePath();
    }

    /**
     * 手机安全区域的总路径
     */
    private File getExternalFilePath() {
        // Null unless shared storage is emulated; otherwise the package-named folder under the
        // storage root, whether or not it exists yet.
        File f = null;
        if (Environment.isExternalStorageEmulated()) {
            f = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getPackageName() + "/");
        }
        return f;
    }

    /**
     * 删除内部缓存
     */
    private void delInternalImageCache() {
        // Empties the folder, then drops the field, so a second clear on this screen skips it; on
        // an exception the trace is printed and the field kept.
        if (internalCacheFile != null && internalCacheFile.exists()) {
            try {
                FileUtils.deleteAllInDir(internalCacheFile);
                internalCacheFile = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 删除SD卡缓存
     */
    private void delSDCardImageCache() {
        // Same steps for the external cache folder: empty it, then drop the field, keeping it if
        // deletion throws.
        if (sdcardCacheFile != null && sdcardCacheFile.exists()) {
            try {
                FileUtils.deleteAllInDir(sdcardCacheFile);
                sdcardCacheFile = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
