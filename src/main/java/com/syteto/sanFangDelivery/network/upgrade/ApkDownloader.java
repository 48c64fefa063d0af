/*
 * Downloads an APK on a background thread while a non-cancelable dialog shows a numeric progress
 * bar, then hands the saved file to the system viewer. onPreExecute builds the dialog on the UI
 * thread, doInBackground streams the file into saveDir and reports percentages through
 * publishProgress, and onPostExecute dismisses the dialog and either opens the file or shows a
 * toast. The string passed between them is SUCCESS, one of the error messages, or null, and
 * apkPath is set only after the whole body has been read.
 */
package com.syteto.sanFangDelivery.network.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.FileUtils;
import com.syteto.sanFangDelivery.utils.IOUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Apk下载
 */

public class ApkDownloader extends AsyncTask<UpgradeResult, Integer, String> {
    /**
     * These strings are both result codes and toast text: onPostExecute checks only for SUCCESS
     * and shows any other non-empty value to the user unchanged.
     */
    private static final String SUCCESS = "success";
    private static final String CREATE_APK_PATH_FAIL = "创建本地apk目录失败";
    private static final String APK_DOWNLOAD_FAIL = "apk下载失败，请检查网络";
    private static final String UNKNOWN = "apk下载未知错误";
    private Activity activity;
    private NumberProgressBar bnp;
    private AlertDialog dialog;
    public static final String DEFAULT_SAVE_DIR = FileUtils.SDPATH + "apk";
    private String saveDir = DEFAULT_SAVE_DIR;
    private String apkPath;


    /**
     * A null or empty saveDir keeps DEFAULT_SAVE_DIR.
     */
    public ApkDownloader(Activity activity, String saveDir) {
        this.activity = activity;
        if (StringUtils.isNotEmpty(saveDir)) {
            this.saveDir = saveDir;
        }
    }

    public ApkDownloader(Activity activity) {
        this(activity, null);
    }

    @Override
    protected void onPreExecute() {
        bnp = new NumberProgressBar(activity);
        ViewGroup.LayoutParams rlp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80);
        bnp.setPadding(10, 35, 10, 0);
        bnp.setLayoutParams(rlp);
        bnp.setProgressTextSize(bnp.sp2px(20f));
        dialog = new AlertDialog.Builder(activity).setView(bnp).setCancelable(false).create();
        dialog.show();
    }

    @Override
    protected String doInBackground(UpgradeResult... params) {
        return downloadApk(params[0]);
    }

    /*
	 * 从服务器下载最新更新文件
	 */
    private String downloadApk(UpgradeResult result) {

        String fileName = result.getFileName();
        // 如果以前下过新版，先删除再下
        if (FileUtils.getFileNameList(saveDir).size() > 1) {
            // The directory is wiped only when it holds more than one file; a single leftover file
            // stays, and the directory is recreated just below.
            FileUtils.deleteFile(saveDir);
        }

        if (!FileUtils.makeDirs(saveDir)) {
            return CREATE_APK_PATH_FAIL;
        }

        File file = new File(saveDir + "/" + fileName);
        HttpURLConnection conn = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            URL url = new URL(result.getFileUrl());
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(30000);
            is = conn.getInputStream();
            fos = new FileOutputStream(file);
            byte[] buf = new byte[1024];
            conn.connect();

            // 获取文件大小
            int fileLength = conn.getContentLength();
            // getContentLength returns -1 when the server sends no length, and then no progress is
            // published, so the bar stays where it started.
            int totalLen = 0;
            // 判断响应码，非200视为网络连接错误
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                // This null reaches onPostExecute as an empty result and is shown as the UNKNOWN
                // message, while the file already opened for writing stays in saveDir.
                return null;
            }

            // 进行流写操作
            int len;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                // Progress uses float division so it is not truncated to 0 on every chunk: 512000
                // of 2048000 bytes gives 0.25 * 100 = 25.
                totalLen += len;
                // 计算下载进度
                if (fileLength > 0) publishProgress((int) (((float) totalLen / fileLength) * 100));
            }
            apkPath = file.getAbsolutePath();
        } catch (IOException e) {
            return APK_DOWNLOAD_FAIL;
        } finally {
            // 关闭资源
            if (conn != null) conn.disconnect();
            // The finally block runs on every return path above, including the early ones, so the
            // connection and both streams are released whatever the outcome.
            IOUtils.close(fos);
            IOUtils.close(is);
        }

        return SUCCESS;
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        bnp.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        if (null != dialog) {
            dialog.dismiss();
        }
        if (TextUtils.isEmpty(result)) {
            AppUtils.showToast(activity, UNKNOWN);
        } else if (SUCCESS.equals(result)) {
            openFile(apkPath,activity);
        } else {
            AppUtils.showToast(activity, result);
        }
    }

    /**
     * 安装新版本APP
     */
    private void installApk(String installApkPath) {
        if (!FileUtils.isFileExist(installApkPath)) {
            AppUtils.showToast(activity, "apk下载失败");
        }
        AppUtils.showToast(activity, "下载成功，请安装...");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(installApkPath)), "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }

    /**
     * Builds a VIEW intent for the file. From Android N on it uses a content URI from the
     * FileProvider registered as the package name plus ".provider" and grants read permission,
     * because plain file URIs cannot be passed to other apps there; older versions use a file URI
     * with a MIME type taken from the extension.
     */
    public void openFile(String filePath, Context context) {
        File file = new File(filePath);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // 判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, context.getContentResolver().getType(contentUri));
        } else {
            intent.setDataAndType(Uri.fromFile(file), getMIMEType(file));
        }
        try {
            // If no installed app handles the type, startActivity throws and the user sees a toast
            // instead of a crash.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context,"没有找到打开此类文件的程序",Toast.LENGTH_SHORT).show();
        }
    }

    public String getMIMEType(File file) {
        String fileName = file.getName();
        // Takes the text after the last dot and lowercases it, so app.APK gives apk; a name with
        // no dot yields the whole name because lastIndexOf returns -1.
        String end = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(end);
    }
}
