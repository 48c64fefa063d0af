/*
 * Base fragment that, as its view is created, sets up shared services (preferences, Webservice,
 * DAOs, a SweetAlertDialog) and at once requests the user's notice list. initDataConfig sends
 * request 54. When the server flag is "2", it counts unread notices into the "messagecount"
 * preference, posts the count on RxBus and hands the list to showDialog. showDialog walks the list
 * one notice at a time through the initCount index, sending request 55 for each confirmation and
 * recursing to the next entry. Subclasses also get helpers for progress and alert dialogs, local
 * queries of Status "0" rows, and navigation through the host activity.
 */
package com.syteto.sanFangDelivery.ui.activity.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadTiSongEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.GoodNameEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.JydEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.SendCustomerEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.UpLoadTiSongEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.UpLoadydhEntityDao;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.NoticeInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReadUploadReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.NoticeInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.NoticeInfoResp;
import com.syteto.sanFangDelivery.network.response.ReadUploadResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.NetWorkPhotoActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.MessageCountBean;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DaiTiAllActivity;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SoundManager;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.trello.rxlifecycle.components.RxFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment基类
 */

public class BaseFragmentOne extends RxFragment {

    protected SoundManager sound = SoundManager.getInstance();

    /**
     * Created lazily by showPromtDialog and reused for every later message; hideProgressDialog
     * only dismisses it, so the same instance is shown again next time.
     */
    private ProgressDialog progressDialog;

    //包含其他错误信息的Dialog
    protected SweetAlertDialog pDialog;

    protected Webservice webService;

    protected UpLoadydhEntityDao upLoadydhEntityDao;
    protected UpLoadTiSongEntityDao mUpLoadTiSongEntityDao;
    protected DaoManager dbManager;
    protected CustomerCodeEntityDao customerCodeEntityDao;

    protected Preferences configPre;
    protected int request001=0xff01;
    protected JydEntityDao mJydEntityDao;
    protected SendCustomerEntityDao sendCustomerEntityDao;
    protected ReveiveCustomerEntityDao reveiveCustomerEntityDao;
    protected GoodNameEntityDao mGoodNameEntityDao;

    /**
     * Notices from the latest request-54 response; the confirm handler in showDialog marks entries
     * here by initCount, which lines up with showDialog's list when initDataConfig passes this
     * same list.
     */
    List<NoticeInfoDetailResp> Alllist = new ArrayList<>();
    /**
     * Index of the notice currently shown by showDialog; it persists across dialogs, so a dialog
     * closed with cancel reopens at the same notice, and it returns to 0 after the last notice is
     * confirmed.
     */
    int initCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are assigned here before the base view is returned, and the notice request is
        // sent again each time the view is recreated.
        initData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes a progress dialog left open so it does not outlive the fragment's view.
        hideProgressDialog();
    }

    private void initData() {
        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        // One SweetAlertDialog per view creation, shared by showLoadingDialog, showErrorDialog and
        // dismissDialog; it starts in progress style.
        pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE);
        dbManager = DaoManager.getInstance();
        upLoadydhEntityDao = dbManager.getDaoSession().getUpLoadydhEntityDao();
        mUpLoadTiSongEntityDao = dbManager.getDaoSession().getUpLoadTiSongEntityDao();

        // Needs configPre and webService, which are assigned above.
        initDataConfig();

    }

    /**
     * Work runs on a new thread and results are delivered on the main thread, so observers can
     * touch views.
     */
    protected <T> void subscribeOnCreate(Observable<T> observable, Observer observer) {
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Passes the request code and parameter string straight to Webservice and returns its
     * observable without subscribing.
     */
    protected   Observable ExecWebRequest(int request,String param)
    {
        return webService.createWebReqObservable(request,param);
    }
    protected void showProgressDialog(final String message) {
        // Dialogs must be shown from the main thread; a call from a worker thread is posted to the
        // activity, and nothing is shown when getActivity() returns null.
        if (isRunOnUiThread())
            showPromtDialog(message);
        else {
            Activity act = getActivity();
            if (act != null) {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPromtDialog(message);
                    }
                });
            }
        }
    }

    private void showPromtDialog(String message) {
        if (progressDialog == null) {
            // Built on first use and not cancelable, so only hideProgressDialog closes it.
            progressDialog = new ProgressDialog(getActivity(), 0);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void hideProgressDialog() {
        synchronized (this) {
            // A null dialog means none was ever shown, so there is nothing to dismiss.
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Static and tied to the given context, so it works without a fragment instance; its only
     * button just closes the dialog.
     */
    protected static void showMessageDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    protected boolean isRunOnUiThread() {
        // True only when the calling thread's looper is the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * Casts the host activity, so calling this from a fragment hosted by anything other than
     * MainActivity throws ClassCastException; startNextActivity_task does the same with
     * DaiTiAllActivity.
     */
    protected void startNextActivity_main(Class cls) {
        ((MainActivity) getActivity()).startNextActivity(cls);
    }
    protected void startNextActivity_task(Class cls) {
        ((DaiTiAllActivity) getActivity()).startNextActivity(cls);
    }

    //显示失败对话框
    protected void showErrorDialog(String errorTitle, String errorMsg) {
        // Restyles the shared pDialog instead of opening a new one and calls no show, so it is
        // seen when showLoadingDialog has already opened pDialog, as the subscribers' onStart
        // does.
        pDialog.setTitleText(errorTitle);
        pDialog.setContentText(errorMsg);
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    protected void dismissDialog(){
        pDialog.dismiss();
    }

    //显示加载对话框
    protected void showLoadingDialog(String loadTitle, String msg) {
        pDialog.setTitleText(loadTitle);
        pDialog.setContentText(msg);
        pDialog.setCancelable(false);
        // Type is reset and show is called only when pDialog is not already showing; an open
        // dialog just gets the new text and keeps its current style.
        if (!pDialog.isShowing()) {
            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.show();
        }
    }
    /**
     * Upload-table rows whose Status is "0", queried synchronously on the calling thread.
     */
    protected List<UpLoadydhEntity> queryNoUpSaoMiao()
    {
        QueryBuilder<UpLoadydhEntity> shipQb = getShipmentDaoQueryBuilder();
        shipQb.where(UpLoadydhEntityDao.Properties.Status.eq("0"));
        return shipQb.list();
    }

    /**
     * Same Status "0" filter, applied to the UpLoadTiSongEntity table.
     */
    protected List<UpLoadTiSongEntity> queryNoUpSaoMiao2()
    {
        QueryBuilder<UpLoadTiSongEntity> shipQb = getUpLoadTiSongEntityDaoQueryBuilder();
        shipQb.where(UpLoadTiSongEntityDao.Properties.Status.eq("0"));
        return shipQb.list();
    }

    protected QueryBuilder<UpLoadydhEntity> getShipmentDaoQueryBuilder() {
        return upLoadydhEntityDao.queryBuilder();
    }
    protected QueryBuilder<UpLoadTiSongEntity> getUpLoadTiSongEntityDaoQueryBuilder() {
        return mUpLoadTiSongEntityDao.queryBuilder();
    }
    /**
     * Customer code rows whose DownLoadId equals the argument; the list is empty when none match.
     */
    protected List<CustomerCodeEntity> chaKanShiFouYouId(String DownLoadId)
    {
        QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.DownLoadId.eq(DownLoadId));
        return shipQb.list();
    }

    protected void initDataConfig()
    {
        final NoticeInfoReq req = new NoticeInfoReq();
        final ReqHeader header = new ReqHeader();
        // Header built from stored credentials, the current time, the app version and the stored
        // user_id; version and user_id become an empty string when null.
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getActivity())==null?"":AppUtils.getVersionName(getActivity()));
        header.setUserID(SpUtils.getString(getActivity(), "user_id")!=null? SpUtils.getString(getActivity(), "user_id"):"");
        req.setReqHeader(header);
        // Request 54 asks for the notice list; the subscriber opens pDialog in onStart, then
        // either dismisses it on a response or turns it into an error dialog.
        webService.Execute(54, req.getStringXml(), new Subscriber<NoticeInfoResp>() {
            @Override
            public void onStart() {
                showLoadingDialog("正在获取信息", "");
                super.onStart();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("获取失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onNext(NoticeInfoResp resp) {
                Log.e("ExecWebRequest", "返回:" + resp);
                dismissDialog();
                // Only flag "2" is handled; any other flag leaves Alllist and the stored count
                // unchanged.
                if ("2".equals(resp.respHeader.flag)) {
                    Alllist=resp.getNoticeInfoDetailResp();
                    int weiduCount=0;
                    // Counts notices whose readSign is "0"; for example, readSigns 0, 1, 0 give
                    // weiduCount 2, which is stored as messagecount and posted on RxBus.
                    for (NoticeInfoDetailResp item : resp.getNoticeInfoDetailResp()) {
                        if(item.getReadSign().equals("0"))
                            weiduCount++;
                    }
                    SpUtils.putInt(BaseFragmentOne.this.getActivity(),"messagecount",weiduCount);
                    RxBus.getInstance().post(new MessageCountBean("通知", weiduCount));
                    // The walk starts at the current initCount, which is 0 unless an earlier walk
                    // was cancelled partway.
                    if (!Alllist.isEmpty()) {
                        showDialog(Alllist);
                    }
                }
            }
        });
    }

    // 逐条显示通知，确认后上传已读状态并显示下一条
    public void showDialog(final List<NoticeInfoDetailResp> messageList) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View alertDialogView = View.inflate(getActivity(), R.layout.layout_dialog2, null);
        final TextView titleV = (TextView) alertDialogView.findViewById(R.id.tv_title);
        // Title, content and time all come from the entry at initCount.
        titleV.setText(messageList.get(initCount).getTitle());
        final TextView msgV = (TextView) alertDialogView.findViewById(R.id.msg);
        msgV.setText(messageList.get(initCount).getContent());
        final TextView tv_time = (TextView) alertDialogView.findViewById(R.id.tv_time);
        tv_time.setText(messageList.get(initCount).getSendtime());
        final Button cancelBtn = (Button) alertDialogView.findViewById(R.id.cancel_btn);
        final Button confirmBtn = (Button) alertDialogView.findViewById(R.id.confirm_btn);
        // On the last entry the confirm button reads "已读完"; the confirm handler later checks this
        // label to tell the final notice from the others.
        if (initCount == messageList.size() - 1) {
            confirmBtn.setText("已读完");
        }

        final AlertDialog tempDialog = builder.create();
        tempDialog.setView(alertDialogView, 0, 0, 0, 0);
        // Cancel closes the dialog without uploading anything or moving initCount.
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tempDialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final ReadUploadReq req = new ReadUploadReq();
                final ReqHeader header = new ReqHeader();
                header.setUserName(configPre.getUserName());
                header.setPassword(configPre.getPassword());
                header.setSendTime(DateUtils.dateTimeFormat(new Date()));
                header.setVersion(AppUtils.getVersionName(getActivity())==null?"":AppUtils.getVersionName(getActivity()));
                header.setUserID(SpUtils.getString(getActivity(), "user_id")!=null? SpUtils.getString(getActivity(), "user_id"):"");
                // Identifies the notice to mark as read, taken from the entry at initCount when
                // the button is pressed.
                header.setReadId(messageList.get(initCount).getNoticeID());
                header.setReadType("公告");
                req.setReqHeader(header);
                // Request 55 uploads the read mark; on flag "2" the notice is marked read locally,
                // the stored count drops by one and the new count is posted.
                webService.Execute(55, req.getStringXml(), new Subscriber<ReadUploadResp>() {
                    @Override
                    public void onStart() {
                        showLoadingDialog("正在上传已读信息", "");
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorDialog("获取失败，请重试", "");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ReadUploadResp resp) {
                        Log.e("ExecWebRequest", "返回:" + resp);
                        dismissDialog();
                        if ("2".equals(resp.respHeader.flag)) {
                            // Not the last notice: advance initCount and open the next dialog. For
                            // example, with 3 notices, confirming index 0 shows index 1, and index
                            // 2 shows the final label.
                            if (!confirmBtn.getText().toString().trim().equals("已读完")) {
                                Alllist.get(initCount).setReadSign("1");
                                int unreadCount = SpUtils.getInt(BaseFragmentOne.this.getActivity(), "messagecount", 0);
                                // Decrements the stored count, for example from 2 to 1, and posts
                                // that same value.
                                SpUtils.putInt(BaseFragmentOne.this.getActivity(), "messagecount", unreadCount - 1);
                                RxBus.getInstance().post(new MessageCountBean("通知", unreadCount - 1));
                                tempDialog.dismiss();
                                if (initCount == messageList.size()) {
                                    initCount = 0;

                                } else {
                                    initCount++;
                                    showDialog(messageList);
                                }
                            } else {
                                Alllist.get(initCount).setReadSign("1");
                                int unreadCount = SpUtils.getInt(BaseFragmentOne.this.getActivity(), "messagecount", 0);
                                SpUtils.putInt(BaseFragmentOne.this.getActivity(), "messagecount", unreadCount - 1);
                                RxBus.getInstance().post(new MessageCountBean("通知", unreadCount - 1));
                                tempDialog.dismiss();
                                // After the last notice the index returns to 0, so the next
                                // showDialog call starts from the first notice.
                                initCount = 0;
                            }
                        }
                    }
                });
            }
        });
        tempDialog.show();

    }

    public void photoNetWorkPreview(Context context,String path) {
        // The path travels as the "photoPath" extra; context only builds the intent, and the
        // fragment starts the activity.
        Intent intent = new Intent(context, NetWorkPhotoActivity.class);
        intent.putExtra("photoPath",path);
        startActivity(intent);
    }
    public boolean isNumber(String str)
    {
        // The * quantifier accepts zero digits, so an empty string returns true; a null str throws
        // NullPointerException from matcher.
        String reg="[0-9]*";
        Pattern pattern =Pattern.compile(reg);
        return pattern.matcher(str).matches();
    }
}
