/*
 * Asks the server through CommonLoader whether a newer build exists for the current app version
 * name, and acts on the reply. A successful reply with a non-empty path opens a confirmation
 * dialog, and its button hands the full URL to the DownloadManager singleton. An empty path means
 * there is nothing newer. A failed reply clears the download cache directory. The "already latest"
 * toast appears only when the caller passes showToast as true.
 */
package com.ixnotix.dfcj.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.api.param.CheckUpdateParam;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.AppUtils;
import com.ixnotix.dfcj.utils.FileUtils;
import com.ixnotix.dfcj.utils.MToast;

public class CheckUpdate {
    private static boolean checked = false;

    public static void checkUpdate(final Activity activity, final boolean showToast) {
        CommonLoader.get(new CheckUpdateParam(AppUtils.getAppVersionName()), activity, new CommonLoader.OnResponseListener() {
            @Override
            public void onResponse(RequetResult requetResult) {
                if (requetResult.succ()) {
                    UpdateBean updateBean = requetResult.getFormatedBean(UpdateBean.class);
                    // A reply with no parsable bean ends here silently, without a dialog or a
                    // toast.
                    if (updateBean != null) {
                        if (!TextUtils.isEmpty(updateBean.getPath())) {
                            String path = updateBean.getPath();
                            if (!path.startsWith("http"))
                                path = NetCenter.BASE_URL + path;
                            updateAlert(activity, path, updateBean.getRemark());
                        } else {
                            if (showToast) {
                                MToast.shortToast("已经是最新版本！");
                            }
                        }
                    }
                } else {
                    // A failed check removes any APK left in the cache by an earlier download.
                    deleteLastApk();
                    if (showToast) {
                        MToast.shortToast("已经是最新版本！");
                    }
                }
            }
        });
    }

    /**
     * This is the silent variant for background checks: no toast when no update is found.
     */
    public static void checkUpdate(Activity activity) {
        checkUpdate(activity, false);
    }

    private static void deleteLastApk() {
        FileUtils.deleteDir(DownloadManager.getCacheDir());
    }

    private static void updateAlert(final Activity activity, final String data,
                                    final String msg) {
        // The dialog is skipped when the activity is already finishing, since it would have no
        // live window to attach to.
        if (activity.isFinishing())
            return;

        new AlertDialog.Builder(activity)
                .setTitle("发现了新的版本")
                .setMessage(msg)
                .setNegativeButton("确定",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The file name is the text after the last slash, so
                                // ".../files/app-2.apk" gives "app-2.apk". A URL with no slash
                                // gives the whole string, because lastIndexOf returns -1. The
                                // chain order matters: attachContext must come before
                                // createProgressDialog, which builds the dialog from that context,
                                // and initFilePath must come before download, which writes to the
                                // file it sets.
                                String name = data.substring(data.lastIndexOf("/") + 1);
                                DownloadManager.getInstance().attachContext(activity)
                                        .initFilePath(name).createProgressDialog().download(data);

                            }
                        }).show();
    }

    /**
     * Holds the parsed reply: remark becomes the dialog message and path is the download location.
     */
    private static class UpdateBean {
        private String remark;
        private String path;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
