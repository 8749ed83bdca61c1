/*
 * Downloads a file over HTTP into the app's external cache while showing a 0–100 progress dialog.
 * For an .apk whose package name and signatures match the installed app, it then launches the
 * system installer and ends the app's own process. One lazily created instance carries state
 * between chained calls: attachContext stores the context, createProgressDialog needs it,
 * initFilePath fixes the target file, and download starts an AsyncTask that reads those fields.
 * Starting a new download cancels the task still tracked.
 */
package com.ixnotix.dfcj.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.ixnotix.dfcj.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * apk下载管理
 */
public class DownloadManager {
    private File rootDir;
    /**
     * This is the target file chosen by initFilePath. doInBackground, onPostExecute and installApk
     * all read it, so initFilePath must run first.
     */
    private File downFile;
    private File downFilePath;
    private MyLoadAsyncTask myLoadAsyncTask;
    private Context mContext;
    private ProgressDialog progressDialog;
    private static DownloadManager instance = null;

    /**
     * The lock only guards creation, so every caller gets the same object. That is why the builder
     * methods can return instance.
     */
    public static DownloadManager getInstance() {
        synchronized (DownloadManager.class) {
            if (instance == null) {
                instance = new DownloadManager();
            }
        }
        return instance;
    }

    private DownloadManager() {
    }

    public static String getCacheDir() {
        return App.getApplication().getExternalCacheDir().getAbsolutePath() + "/download/";
    }

    public DownloadManager attachContext(Context mContext) {
        this.mContext = mContext;
        return instance;
    }

    /**
     * The dialog is shown at once and cannot be cancelled by the user. Its maximum of 100 matches
     * the whole-number percentages sent by onProgressUpdate.
     */
    public DownloadManager createProgressDialog() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage("正在下载中...");
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        return instance;
    }


    /**
     * The target is fileName inside getCacheDir() plus a further "/download/" folder. mkdirs
     * creates any missing parents, and its result is not checked.
     */
    public DownloadManager initFilePath(String fileName) {
        rootDir = Environment.getExternalStorageDirectory();
        downFilePath = new File(getCacheDir() + "/download/");
        if (!downFilePath.exists()) {
            downFilePath.mkdirs();
        }
        downFile = new File(downFilePath, fileName);
        return instance;
    }

    public DownloadManager download(String fileUrl) {
        // Only one task is tracked. A running one is cancelled with interruption before the new
        // task replaces it.
        if (myLoadAsyncTask != null) {
            myLoadAsyncTask.cancel(true);
            myLoadAsyncTask = null;
        }

        myLoadAsyncTask = new MyLoadAsyncTask();
        myLoadAsyncTask.execute(fileUrl);
        return instance;
    }

    private DownloadProgressListener mDownloadProgressListener;

    public DownloadManager setDownloadProgressListener(DownloadProgressListener downloadProgressListener) {
        this.mDownloadProgressListener = downloadProgressListener;
        return instance;
    }

    /**
     * This receives the same integer percent that is applied to the dialog.
     */
    interface DownloadProgressListener {
        void onProgress(int progress);
    }


    class MyLoadAsyncTask extends AsyncTask<String, String, String> {

        String percentText = "";

        @Override
        protected String doInBackground(String... params) {
            // Any earlier file of this name is removed before writing.
            if (downFile.exists()) {//如果文件已经存在，则删除后再次下载。
                downFile.delete();
            }
            boolean complete = false;
            try {
                URL url = new URL(params[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.connect();
                // getContentLength returns -1 when the server sends no length.
                int fileOfLength = conn.getContentLength();
                int totallength = 0;
                int length = 0;
                InputStream in = conn.getInputStream();
                FileOutputStream out = new FileOutputStream(downFile);
                byte[] buff = new byte[1024 * 1024];

                // read returns -1 at end of stream, which ends the loop.
                while ((length = in.read(buff)) > 0) {
                    totallength = totallength + length;
                    // This is the whole-number percentage of bytes received. For example, 512000
                    // of 1024000 bytes gives "50". With no length sent (-1) there is none to give.
                    if (fileOfLength > 0) {
                        percentText = new DecimalFormat("0").format((double) totallength * 100 / (double) fileOfLength);
                        publishProgress(percentText);
                    }
                    out.write(buff, 0, length);
                }
                in.close();
                out.flush();
                out.close();
                // Success needs HTTP 200 and, when a length was sent, a matching byte count. For
                // example, 900000 bytes received against a declared 1024000 gives false.
                complete = conn.getResponseCode() == HttpURLConnection.HTTP_OK
                        && (fileOfLength < 0 || totallength == fileOfLength);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Every failure path ends here: an exception, a non-200 status or a short body. The
            // partial file is deleted and null is returned, so onPostExecute skips installation.
            if (!complete) {
                downFile.delete();
                return null;
            }
            return downFile.getAbsolutePath();
        }

        @Override
        protected void onPreExecute() {
            if (progressDialog != null) {
                progressDialog.show();
            }
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog is set to 100 and closed even when the download failed.
            if (progressDialog != null) {
                progressDialog.setProgress(100);
                progressDialog.dismiss();
            }

            // Installation happens only on success and only for names ending in ".apk".
            if (result != null && downFile.getName().endsWith(".apk")) {
                // 运行安装文件
                installApk();
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            if (progressDialog != null) {
                // DecimalFormat("0") yields whole numbers such as "50", so parseInt accepts them.
                progressDialog.setProgress(Integer.parseInt(values[0]));
            }
            if (mDownloadProgressListener != null) {
                mDownloadProgressListener.onProgress(Integer.parseInt(values[0]));
            }
        }
    }

    /**
     * 安装apk文件
     */
    private void installApk() {
        // attachContext must have been called, because both the signature check and startActivity
        // need the context.
        if (mContext == null) {
            throw new NullPointerException("请在getInstance()方法后调用attachContext(Context context)方法");
        }
        // An APK that fails the check is deleted and nothing is launched.
        if (!isSignedAsThisApp(downFile)) {
            downFile.delete();
            return;
        }
        Intent intent = new Intent(
                "android.intent.action.VIEW");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", downFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(downFile),
                    "application/vnd.android.package-archive");
        }
        // NEW_TASK lets startActivity work when the stored context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        release();
    }

    /**
     * The archive must declare this app's package name and carry signatures. Arrays.equals then
     * requires the same signatures, in the same order, as the installed package.
     */
    private boolean isSignedAsThisApp(File apk) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The context and dialog are dropped, then the app's own process is killed right after the
     * installer starts.
     */
    private void release() {
        mContext = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
