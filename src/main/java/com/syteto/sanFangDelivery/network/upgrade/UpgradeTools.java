/*
 * Runs the app's version check: checkVersion sends request type 12 through Webservice and, when
 * the reply header flag is "2", compares the server version with the installed one. A newer server
 * version opens a confirm dialog, and its OK button starts ApkDownloader on a timestamp-named file
 * in AppConfig.CAE_FILE_DIR. The calling Activity and the hide-dialog choice live in static
 * fields, so each call overwrites them and every callback uses the values from the latest call.
 */
package com.syteto.sanFangDelivery.network.upgrade;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.VersionCheckReq;
import com.syteto.sanFangDelivery.network.response.VersionCheckDetailResp;
import com.syteto.sanFangDelivery.network.response.VersionCheckResp;
import com.syteto.sanFangDelivery.preferences.AppConfig;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.Date;

import rx.Subscriber;

public class UpgradeTools {

    /**
     * When true, the loading dialog, the network error dialog and the "no update" toast are
     * skipped, but the update prompt is still shown.
     */
    private static boolean isHideDialog;

    private static Activity context = null;
    private UpgradeTools() {

    }

    public static void checkVersion(Activity activity, boolean hideDialog) {
        context = activity;
        isHideDialog = hideDialog;
        VersionCheckReq req = new VersionCheckReq();
        // Credentials come from stored preferences and the send time is the current moment;
        // getStringXml then serializes the whole request.
        req.reqHeader.userName = Preferences.getDefaultPreferences().getUserName();
        req.reqHeader.password = Preferences.getDefaultPreferences().getPassword();
        req.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());

        Webservice webService = new Webservice();
        // 12: 版本检查请求
        webService.Execute(12, req.getStringXml(), new Subscriber<VersionCheckResp>() {
            @Override
            public void onStart() {
                if (!isHideDialog) {
                    AppUtils.showLoadingDialog(context, "正在检查版本", "");
                }
                super.onStart();
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (!isHideDialog) {
                    // Only onNext calls dismissDialog, so this path shows the error dialog without
                    // dismissing the loading dialog itself.
                    AppUtils.showErrorDialog("网络请求失败，请重试", "");
                }
                e.printStackTrace();
            }

            @Override
            public void onNext(VersionCheckResp versionCheckResp) {
                Log.e("ExecWebRequest", "返回:" + versionCheckResp);
                AppUtils.dismissDialog();
                // Any other flag is dropped without a toast or dialog, even when dialogs are
                // enabled.
                if ("2".equals(versionCheckResp.getRespHeader().getFlag())) {
                    versionNotice(versionCheckResp.data);
                }
            }
        });
    }

    /**
     * Compares up to three dot-separated numeric parts from left to right and returns true only if
     * the server's first differing part is larger. For example, 1.10.0 against 1.9.5 compares 1
     * with 1 and then 10 with 9, which gives true, and 1.2.0 against itself gives false. A null or
     * empty server version returns false, and so does a non-numeric part or running out of parts
     * while the earlier ones are still equal, because the exception that causes is caught.
     */
    private static boolean versionCompare(VersionCheckDetailResp data) {
        if (data != null && data.version != null && !"".equals(data.version)) {
            try {
                String localVersion = AppUtils.getVersionName(context);
                String serverVersion = data.version;

                // 服务器按照主版本号.次版本号.修正版本号，与本地进行比较，服务器最新版本大的话则提醒；
                String[] servVayy = serverVersion.split("\\.");
                String[] localVayy = localVersion.split("\\.");
                int ser = 0;
                int app = 0;
                // The condition ser == app stops the loop at the first unequal pair and leaves
                // that pair in ser and app for the check below.
                for (int i = 0; i < 3 && ser == app; i++) {
                    ser = Integer.parseInt(servVayy[i]);
                    app = Integer.parseInt(localVayy[i]);
                }

                if(ser > app){
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private static void versionNotice(final VersionCheckDetailResp data) {
        if (versionCompare(data)) {
            showMessageDialog("检测到新版本，是否升级?", data);
        } else if (!isHideDialog) {
            AppUtils.showToast(context, "没有更新");
        }
    }

    private static void showMessageDialog(String message, final VersionCheckDetailResp callObj) {

        // The dialog is built on the stored Activity, so this works only after checkVersion has
        // set it.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final View alertDialogView = View.inflate(context, R.layout.layout_dialog2, null);
        TextView titleV = alertDialogView.findViewById(R.id.tv_title);
        titleV.setText("版本更新");

        final TextView msgV = alertDialogView.findViewById(R.id.msg);
        msgV.setText(message);

        final Button cancelBtn = alertDialogView.findViewById(R.id.cancel_btn);
        final Button confirmBtn = alertDialogView.findViewById(R.id.confirm_btn);

        final AlertDialog tempDialog = builder.create();
        // Zero spacing lets the custom layout fill the dialog.
        tempDialog.setView(alertDialogView, 0, 0, 0, 0);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempDialog.dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempDialog.dismiss();
                dialogOK(callObj);
            }
        });

        tempDialog.show();
    }

    private static void dialogOK(VersionCheckDetailResp callObj) {
        UpgradeResult result = new UpgradeResult();
        result.setUpdateType("2");
        // The name is the current time in epoch milliseconds, so each download gets a different
        // file name from the ones before it.
        result.setFileName(new Date().getTime() + ".apk");
        result.setFileUrl(callObj.fileUrl);
        // Passing CAE_FILE_DIR overrides the downloader's default save directory.
        ApkDownloader downloader = new ApkDownloader(context ,AppConfig.CAE_FILE_DIR);
        downloader.execute(result);
    }
}
