/*
 * Runs the login screen: it validates the typed job id and password, requires the privacy
 * checkbox, checks that the configured server URL can be reached, then sends an XML login request
 * whose reply flag picks success or an error toast. On success a version check runs, and when it
 * ends without an upgrade the login data is saved to preferences and files and MainActivity opens.
 * Ticking the checkbox starts crash reporting and push, and on first use shows a storage
 * permission dialog whose result initialises the config and database. A privacy text fetched
 * before login is shown until the user confirms it once. The fields loginResp, context and
 * isHideDialog carry state from the login reply into the version-check callbacks.
 */
package com.syteto.sanFangDelivery.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.OnClick;

import com.baidu.android.pushservice.PushManager;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.AboutInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.LoginReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.VersionCheckReq;
import com.syteto.sanFangDelivery.network.response.AboutInfoResp;
import com.syteto.sanFangDelivery.network.response.AboutInfoResp1;
import com.syteto.sanFangDelivery.network.response.LoginResp;
import com.syteto.sanFangDelivery.network.response.VersionCheckDetailResp;
import com.syteto.sanFangDelivery.network.response.VersionCheckResp;
import com.syteto.sanFangDelivery.network.upgrade.ApkDownloader;
import com.syteto.sanFangDelivery.network.upgrade.UpgradeResult;
import com.syteto.sanFangDelivery.preferences.AppConfig;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.ServerAddrSetActivity;
import com.syteto.sanFangDelivery.ui.activity.settings.about.AboutActivity;
import com.syteto.sanFangDelivery.ui.view.ShowPermissionView;
import com.syteto.sanFangDelivery.ui.view.ShowPermissionViewOne;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.ObtainLabelFormat;
import com.syteto.sanFangDelivery.utils.SaveObjectUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Date;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class LoginActivity extends BizActivity {

    TextInputEditText jobId;

    TextInputEditText pwd;

    Button loginBtn;

    TextView versionTv;

    CheckBox select_cb;
    /**
     * Holds the successful login reply until the version check finishes, because every later
     * branch passes it to loginRespProcess.
     */
    private LoginResp loginResp;
    /**
     * Set by checkVersion and used by versionCompare, showMessageDialog and dialogOK, so those
     * must only run after checkVersion.
     */
    private Activity context = null;

    /**
     * Created each time the privacy checkbox becomes checked; login() returns early while the box
     * is unchecked, so loginRespProcess finds it already set.
     */
    private SaveObjectUtils mUtils;
    private ShowPermissionView permissionView;
    private ShowPermissionViewOne permissionViewOne;
    /**
     * True when the version check was started by login, which hides the "no update" toast.
     */
    private  boolean isHideDialog =false;
    @Override
    public int getResourcesLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setShowToolBar(false);
        setShowBack(false);
        setShowXiaoxi(false);
        // Re-enables the button in case a previous login attempt on this instance left it
        // disabled.
        this.loginBtn.setEnabled(true);
        try {
            webService = new Webservice();

            // 当前版本号
            versionTv.setText("v" + AppUtils.getVersionName(this));


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        select_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state is saved so the next launch restores it through setChecked
                // below.
                configPre.setIsAgain(isChecked);

                if (isChecked) {
                    try {
                        mUtils =  new SaveObjectUtils(LoginActivity.this,"name");
                        // Shows the storage explanation only until its button is pressed once,
                        // after which the flag is cleared.
                        if (configPre.getFisrtSave()) {
                            permissionView.show();
                            permissionView.setTitle("请允许AI智能物流管理系统使用'存储'权限");
                            permissionView.setMessage("为了提供更便捷的服务，我们需要您通过'存储'权限 来存储操作的数据，之后在一起上传到系统中。所以我们需要提前创建好数据库就不用在需要的时候再创建");
                        }

                        CrashReport.initCrashReport(getApplicationContext(),  "YOUR_BUGLY_APP_ID", false);
                        int loginType = 0;
                        // Login type 0 together with the key is passed to PushManager.startWork to
                        // register this app for push messages.
                        PushManager.startWork(getApplicationContext(), loginType, "YOUR_BAIDU_PUSH_API_KEY");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        permissionView = new ShowPermissionView(this,new int[]{R.id.cancel_btn},"","");
        permissionView.setOnCenterItemClickListener(new ShowPermissionView.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowPermissionView dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    permissionView.dismiss();
                    // Clearing the flag stops the dialog from reappearing, and only then is the
                    // system permission prompt requested.
                    configPre.setFisrtSave(false);
                    obtainPermissions();
                }
            }
        });
        select_cb.setChecked(configPre.getIsAgain());
        // The privacy policy dialog; only its confirm button clears the first-about flag, so
        // cancelling shows it again on the next launch.
        permissionViewOne =  new ShowPermissionViewOne(this,new int[]{R.id.cancel_btn,R.id.sure_btn},"关于《隐私政策》","");
        permissionViewOne.setOnCenterItemClickListener(new ShowPermissionViewOne.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(ShowPermissionViewOne dialog, View view) {
                if (view.getId() == R.id.cancel_btn) {
                    permissionViewOne.dismiss();
                }else if (view.getId() == R.id.sure_btn) {
                    permissionViewOne.dismiss();
                    configPre.setFirstAbout(false);
                }
            }
        });

        // Fetches the privacy text from the server, and its reply opens permissionViewOne.
        if (configPre.getFirstAbout()) {
            obtainData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the inputs from the credentials that loginRespProcess stored after the last
        // successful login.
        jobId.setText(configPre.getUserName());
        pwd.setText(configPre.getPassword());
    }

    /**
     * On API 23 and above, if storage write access is missing it either shows a toast (when a
     * rationale should be shown) or requests it with code 253; below API 23 it does nothing.
     */
    private void obtainPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getBaseContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showToast("您已禁止存储权限，需要开启权限才能使用。");
                    return;
                } else {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 253);
                    return;
                }
            }

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            // For request code 1 with a grant, a device without a Bluetooth adapter gets a toast
            // and handling stops there.
            if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BluetoothAdapter mBluetooth = BluetoothAdapter.getDefaultAdapter();
                if (mBluetooth == null) {
                    Toast.makeText(this, "本机未找到蓝牙功能", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // Code 253 matches the storage request from obtainPermissions; a grant sets up
            // AppConfig and the DaoManager singleton, and any other outcome shows the refusal
            // toast.
            if (requestCode == 253) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        AppConfig.init();
                        DaoManager.getInstance();
                        return;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        return;
                    }
                }
                showToast("拒绝存储权限，导致不能使用");
            }
        }

    }

    @OnClick(R.id.server_set)
    void serverAddrSet() {
        startNextActivity(ServerAddrSetActivity.class);
    }

    @OnClick(R.id.register)
    void register() {
        finish();
    }

    @OnClick(R.id.login_btn)
    void login() {
        if (!checkItem())
            return;

        if (!select_cb.isChecked()) {
            ToastTools.showToast("登录APP前请同意隐私政策");
            return;
        }
        // The button stays disabled until a failure path re-enables it; on success the activity
        // closes instead.
        loginBtn.setEnabled(false);
        showLoadingDialog("正在登录", "");

        final String name = jobId.getText().toString();
        final String password = pwd.getText().toString();

        final LoginReq request = new LoginReq();
        ReqHeader param = new ReqHeader();
        param.attributeInit();
        param.setUserName(name);
        param.setPassword(password);
        // The version name is called twice; a null result is sent as an empty string, and the user
        // id is handled the same way.
        param.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        param.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        param.setType("登录");
        request.setReqHeader(param);

        String addr = "http://" + Preferences.getDefaultPreferences().getServerAddrHeader() + Preferences.getDefaultPreferences().getServerAddr();
       final String urlAddr = addr.substring(0,addr.length()-1);

        // The reachability result becomes the request XML when reachable or null when not, and
        // null is turned into an error below, so a dead server goes straight to onError.
        Observable<String> checkURLObservable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                subscriber.onNext(AppUtils.checkURL(urlAddr));
            }
        })
                .map(new Func1<Boolean, String>() {
                    @Override
                    public String call(Boolean aBoolean) {
                        if (aBoolean)
                            return request.getStringXml();
                        return null;
                    }
                });

        Observable<LoginResp> obse = checkURLObservable
                .flatMap(new Func1<String, Observable<LoginResp>>() {
                    @Override
                    public Observable<LoginResp> call(String s) {

                        if (s == null) {
                            loginBtn.setEnabled(true);
                            return Observable.error(new Throwable("网络异常"));
                        }

                        // Sends the XML as request 1 and emits the parsed LoginResp.
                        return ExecWebRequest(1, s);
                    }
                });

        subscribeOnCreate(obse, new Subscriber<LoginResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Reached for an unreachable server as well as any request failure; the button is
                // re-enabled so the user can retry.
                showErrorDialog("登录失败", "");
                e.printStackTrace();
                loginBtn.setEnabled(true);
            }

            @Override
            public void onNext(LoginResp respEntity) {
                Log.e("ExecWebRequest", "返回:" + respEntity);
                dismissDialog();
                // Flag "2" is the only success path: the reply is kept and the version check
                // decides when loginRespProcess runs. Flags "4" and "1" and any other value each
                // show their own toast and re-enable the button.
                if ("2".equals(respEntity.respHeader.getFlag())) {
                    loginResp = respEntity;
                    checkVersion(LoginActivity.this, true);
                    ToastTools.showToast("登陆成功");
                } else if ("4".equals(respEntity.respHeader.getFlag())) {
                    showToast("该员工号禁止登陆");
                    loginBtn.setEnabled(true);
                } else if ("1".equals(respEntity.respHeader.getFlag())) {
                    showToast("用户名或密码错误");
                    loginBtn.setEnabled(true);
                } else {
                    showToast("服务器异常，请稍后重试");
                    loginBtn.setEnabled(true);
                }

            }
        });
    }

    /**
     * Saves the login reply, opens MainActivity and closes this screen. isFirst is read before
     * setUserName overwrites the stored name, so it reflects whether any user had logged in
     * before.
     */
    private void loginRespProcess(LoginResp respEntity, String name, String password) {
        boolean isFirst = false;
        if (configPre.getUserName() == null || configPre.getUserName().length() == 0) {
            isFirst = true;
        }
        configPre.setUserName(name);
        configPre.setPasswrod(password);
        // The customer details are saved in several places (SaveObjectUtils, MainActivity's static
        // field and ObjectSaveUtils) along with the provider name and remarks in SpUtils.
        mUtils.setObject("_loginRespData",respEntity.getCustomerInfoDetail());
        configPre.setUndertakerName(respEntity.respHeader.provierName);
        SpUtils.putString(LoginActivity.this, "provierName", respEntity.respHeader.provierName);
        MainActivity._loginRespData = respEntity.getCustomerInfoDetail();
        ObjectSaveUtils.saveObject(LoginActivity.this, "login_customer_info", respEntity.getCustomerInfoDetail());
        SpUtils.putString(LoginActivity.this, "showData", respEntity.getRespHeader().getRemarks());

        String remarks = respEntity.customerInfoDetail.remarks;
        SpUtils.putString(LoginActivity.this, "remark", remarks);
        startNextActivity(MainActivity.class);
        closeActivity();
        // Label setup runs after the switch to MainActivity, passing whether this was the first
        // stored login.
        checkobtainLabel(isFirst);
    }


    /**
     * Returns false and shows a toast for the first empty field, job id before password;
     * whitespace-only text counts as filled.
     */
    boolean checkItem() {
        if (jobId.getText().toString().isEmpty()) {
            showToast("工号不能为空");
            return false;
        }

        if (pwd.getText().toString().isEmpty()) {
            showToast("密码不能为空");
            return false;
        }
        return true;
    }


    @Override
    public void onBackPressed() {
        // Clears the logged-out flag before the normal back handling.
        configPre.setLoginOut(false);
        super.onBackPressed();
    }

    /**
     * Sends version check request 12 using the typed credentials and the current time. A failed
     * request or a flag other than "2" goes straight to loginRespProcess; a "2" reply goes to
     * versionNotice.
     */
    private void checkVersion(Activity acty, boolean isHide) {
        context = acty;
        isHideDialog = isHide;
        VersionCheckReq req = new VersionCheckReq();
        req.reqHeader.userName = jobId.getText().toString();
        req.reqHeader.password = pwd.getText().toString();
        req.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());
        req.reqHeader.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        req.reqHeader.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        Webservice webService = new Webservice();

        webService.Execute(12, req.getStringXml(), new Subscriber<VersionCheckResp>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                loginRespProcess(loginResp, jobId.getText().toString(), pwd.getText().toString());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(VersionCheckResp versionCheckResp) {
                AppUtils.dismissDialog();
                if ("2".equals(versionCheckResp.getRespHeader().getFlag())) {
                    versionNotice(versionCheckResp.data);
                } else {
                    loginRespProcess(loginResp, jobId.getText().toString(), pwd.getText().toString());
                }
            }
        });
    }

    /**
     * Compares the first three dot-separated numbers and returns true only if the server's is
     * higher at the first place they differ; e.g. server "1.2.10" and local "1.2.9" match on 1 and
     * 2, then 10 > 9 gives true.
     */
    private boolean versionCompare(VersionCheckDetailResp data) {
        // A null reply, a null version or an empty version means there is nothing to compare, so
        // no upgrade is offered.
        if (data == null || (data != null && data.version == null) || (data != null && data.version != null && data.version.equals("")))
            return false;

        try {
            String local = AppUtils.getVersionName(context);
            String server = data.version;
            final String[] servVayy = server.split("\\.");
            final String[] localVayy = local.split("\\.");


            // A version with fewer than three parts or a non-numeric part throws, and the catch
            // returns false; equal versions fall through to false.
            for (int i = 0; i < 3; i++) {
                int serInt = Integer.parseInt(servVayy[i]);
                int appInt = Integer.parseInt(localVayy[i]);
                if (serInt != appInt)
                    return serInt > appInt;
            }
        } catch (Exception ex) {
            return false;
        }

        return false;
    }

    /**
     * When there is no newer version, login continues; the toast appears only when isHideDialog is
     * false, which login never sets.
     */
    private void versionNotice(VersionCheckDetailResp data) {
        if (versionCompare(data)) {
            showMessageDialog("检测到新版本，是否升级?", data);
        } else {
            if (!isHideDialog){
                AppUtils.showToast(context, "没有更新");
            }
            loginRespProcess(loginResp, jobId.getText().toString(), pwd.getText().toString());
        }
    }

    /**
     * Cancel continues the login with the saved reply; confirm starts the download, and login does
     * not continue from this dialog.
     */
    private void showMessageDialog(String message, final VersionCheckDetailResp callObj) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View alertDialogView = View.inflate(context, R.layout.layout_dialog2, null);
        TextView titleV = (TextView) alertDialogView.findViewById(R.id.tv_title);
        titleV.setText("版本更新");
        TextView msgV = (TextView) alertDialogView.findViewById(R.id.msg);
        msgV.setText(message);
        Button cancelBtn = (Button) alertDialogView.findViewById(R.id.cancel_btn);
        Button confirmBtn = (Button) alertDialogView.findViewById(R.id.confirm_btn);

        final AlertDialog tempDialog = builder.create();
        tempDialog.setView(alertDialogView, 0, 0, 0, 0);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tempDialog.dismiss();
                loginRespProcess(loginResp, jobId.getText().toString(), pwd.getText().toString());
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

    /**
     * Names the APK file from the current time in milliseconds, so each download gets a new name,
     * and downloads it into AppConfig.CAE_FILE_DIR.
     */
    private void dialogOK(final VersionCheckDetailResp callObj) {
        UpgradeResult result = new UpgradeResult();
        result.setUpdateType("2");
        result.setFileName(new Date().getTime() + ".apk");
        result.setFileUrl(callObj.fileUrl);
        ApkDownloader downloader = new ApkDownloader(context, AppConfig.CAE_FILE_DIR);
        downloader.execute(result);
    }


    @OnClick(R.id.about_tv)
    void aboutAction() {
        // Whatever is typed in the inputs is passed on as the name and password extras.
        Intent intent = new Intent(this, AboutActivity.class);
        intent.putExtra("name",jobId.getText().toString());
        intent.putExtra("password",pwd.getText().toString());
        startActivity(intent);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database manager when this screen is destroyed, including right after a
        // successful login calls closeActivity.
        DaoManager.getInstance().close();
    }

    private String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker, e.g. manufacturer "Google" with model "Pixel 7" gives
        // "Google Pixel 7", while a model that already starts with the maker is only capitalised.
        // startsWith is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Uppercases the first letter of each whitespace-separated word and leaves the rest as is; a
     * non-letter does not use up the capital, so "1plus one" becomes "1Plus One". Null or empty
     * input is returned unchanged.
     */
    private String capitalize(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        char[] arr = str.toCharArray();
        boolean capitalizeNext = true;

        String phrase = "";
        for (char c : arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c);
                capitalizeNext = false;
                continue;
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true;
            }
            phrase += c;
        }
        return phrase;
    }

    /**
     * Runs before any login, so the header carries empty credentials along with the fixed customer
     * number "56" and request 217.
     */
    private void obtainData() {
        AboutInfoReq req = new AboutInfoReq();
        ReqHeader header = new ReqHeader();
        header.setUserName("");
        header.setPassword("");
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") != null ? SpUtils.getString(this, "user_id") : "");
        header.setCusNum("56");

        req.setReqHeader(header);
        Log.d("AboutInfoReq", "request sent");

        webService.Execute(217, req.getStringXml(), new Subscriber<AboutInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(AboutInfoResp resp2) {
                // The dialog opens only for a "2" flag with info present; failures are only
                // printed, so the dialog simply does not appear.
                if (resp2.getRespHeader().getFlag().equals("2") && resp2.getInfoResp1() != null) {
                    loadAboutAction(resp2.getInfoResp1());
                }
            }
        });
    }

    private void loadAboutAction(AboutInfoResp1 infoResp1) {
        permissionViewOne.show();
        permissionViewOne.setMessage(infoResp1.getInfo3());
    }

    /**
     * Builds ObtainLabelFormat on the first stored login or while the ipAddress flag is false,
     * then sets that flag, so later logins skip it.
     */
    private void checkobtainLabel(boolean isFirst) {
        if (isFirst) {
            new ObtainLabelFormat(this);
        } else if (!configPre.getIpAddress()) {
            new ObtainLabelFormat(this);
        }
        configPre.setIpAddress(true);
    }
}
