/*
 * Base class for the app's fragments. Each time a view is created it loads preferences, the web
 * service, dialogs and the upload DAOs, then asks the server for notices and shows any it gets
 * back, one dialog per notice. The notice list Alllist and the index initCount are shared between
 * initDataConfig and showDialog, and the unread total is stored under "messagecount" and posted on
 * RxBus whenever it changes. It also offers helpers for loading dialogs, main-thread checks,
 * queries for rows with status "0", starting activities, dialing and splitting lists into batches.
 */
package com.syteto.sanFangDelivery.ui.activity.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.syteto.sanFangDelivery.ui.activity.NetWorkPhotoFitXYActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.MessageCountBean;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DaiTiAllActivity;
import com.syteto.sanFangDelivery.ui.view.ShowProcessView;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SoundManager;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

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

public class BaseFragment extends RxFragment {

    /**
     * Shared sound player from SoundManager.getInstance(), for subclasses to use.
     */
    protected SoundManager sound = SoundManager.getInstance();
    protected int request001 = 65281;

    protected Webservice webService;

    /**
     * Single SweetAlert dialog used by showLoadingDialog, showErrorDialog and dismissDialog; it is
     * switched between progress and error types rather than recreated.
     */
    protected SweetAlertDialog pDialog;
    protected UpLoadydhEntityDao upLoadydhEntityDao;
    protected ReveiveCustomerEntityDao reveiveCustomerEntityDao;
    protected SendCustomerEntityDao sendCustomerEntityDao;
    protected CustomerCodeEntityDao customerCodeEntityDao;
    protected JydEntityDao mJydEntityDao;
    protected UpLoadTiSongEntityDao mUpLoadTiSongEntityDao;
    protected GoodNameEntityDao mGoodNameEntityDao;
    protected DaoManager dbManager;
    /**
     * Created lazily by showPromtDialog and reused, so only one progress dialog exists per
     * fragment.
     */
    private ProgressDialog progressDialog;
    protected Preferences configPre;
    protected ShowProcessView processView;

    /**
     * Notices from the last successful notice request; showDialog reads and updates ReadSign on
     * these items by initCount.
     */
    List<NoticeInfoDetailResp> Alllist = new ArrayList<NoticeInfoDetailResp>();

    /**
     * Index of the notice the dialog chain is showing; it moves forward on each confirmed read and
     * goes back to 0 after the last one.
     */
    int initCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the view is returned, so subclasses that call super.onCreateView get all
        // fields set and trigger a notice request each time their view is created.
        initData();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the progress dialog so it does not stay on screen after the fragment's view is
        // gone.
        hideProgressDialog();
    }

    private void initData() {

        configPre = Preferences.getDefaultPreferences();
        webService = new Webservice();
        pDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE);
        processView = new ShowProcessView(getContext());

        dbManager = DaoManager.getInstance();
        // Only the two upload DAOs are fetched here, both from the DaoManager singleton's session.
        upLoadydhEntityDao = dbManager.getDaoSession().getUpLoadydhEntityDao();
        mUpLoadTiSongEntityDao = dbManager.getDaoSession().getUpLoadTiSongEntityDao();
        // Must run after webService and configPre are set, because the notice request uses both.
        initDataConfig();
    }

    /**
     * Subscribes on a new thread for each call and delivers results on the main thread, so the
     * observer can touch views.
     */
    protected <T> void subscribeOnCreate(Observable<T> observable, Observer observer){
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Thin wrapper that needs webService, which is only set once onCreateView has run.
     */
    protected Observable ExecWebRequest(int function, String reqXml){
        return webService.createWebReqObservable(function,reqXml);
    }

    protected void showProgressDialog(final String message){

        // ProgressDialog must be shown from the main thread. Off it, the call is posted to the
        // activity, and if the fragment is detached (activity null) nothing is shown.
        if (isRunOnUiThread()){
            showPromtDialog(message);
        } else {
            Activity activity = getActivity();
            if (activity!=null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPromtDialog(message);
                    }
                });
            }
        }
    }

    private void showPromtDialog(String message){
        if (progressDialog==null) {
            progressDialog = new ProgressDialog(getActivity(),0);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    protected void hideProgressDialog(){
        // Locks on the fragment so dismissal does not overlap with another synchronized block on
        // the same instance; a dialog that was never created is skipped.
        synchronized (this){
            if ( progressDialog!=null ) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Static, so it needs a caller-supplied Context; each call builds a new dialog whose button
     * only dismisses it.
     */
    protected static void showMessageDialog(Context context, String title, String message){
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

    //是否在ui线程中运行
    protected boolean isRunOnUiThread(){
        // True only when the current thread's Looper is the main Looper; a background thread
        // without a Looper gives null and so false.
        return Looper.myLooper()==Looper.getMainLooper();
    }

    /**
     * Casts the host activity, so it throws ClassCastException unless the fragment is hosted by
     * MainActivity.
     */
    protected void startNextActivity_main(Class cla){
         ((MainActivity)getActivity()).startNextActivity(cla);
    }

    /**
     * Same cast rule as above, but the host must be DaiTiAllActivity.
     */
    protected void startNextActivity_task(Class cla){
        ((DaiTiAllActivity)getActivity()).startNextActivity(cla);
    }

    /**
     * Nothing here calls show, so this only becomes visible when pDialog is already showing, as it
     * is after showLoadingDialog in a subscriber's onStart.
     */
    protected void showErrorDialog(String messageType , String message){
        pDialog.setTitleText(messageType);
        pDialog.setContentText(message);
        pDialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    protected void dismissDialog(){
        pDialog.dismiss();
    }
    protected void showLoadingDialog(String messageType , String message){
        pDialog.setTitleText(messageType);
        pDialog.setContentText(message);
        pDialog.setCancelable(false);

        // Title and content always update, but the type is reset and show called only when the
        // dialog is hidden, so repeated calls reuse the open dialog.
        if (!pDialog.isShowing()){
            pDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            pDialog.show();
        }

    }

    protected void showLoadingDialogOne(String message){
        // processView is set in initData, but it is rebuilt here if it is null so the method still
        // works.
        if (processView == null) {
            processView = new ShowProcessView(getContext());
        }
        processView.show();
        processView.setTitle(message);

    }


    protected void dismissDialogOne(){
        if (processView!=null) {
            processView.dismiss();
        }
    }


    /**
     * Builds a new query builder on each call because where adds conditions to the builder;
     * returns every UpLoadydhEntity whose Status is "0", or an empty list.
     */
    protected List<UpLoadydhEntity> queryNoUpSaoMiao() {
        QueryBuilder<UpLoadydhEntity> shipQb = getShipmentDaoQueryBuilder();
        shipQb.where(UpLoadydhEntityDao.Properties.Status.eq("0"));
        return shipQb.list();
    }

    /**
     * Same query as queryNoUpSaoMiao, run on the UpLoadTiSongEntity table.
     */
    protected List<UpLoadTiSongEntity> queryNoUpSaoMiao2() {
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
     * Returns the CustomerCodeEntity rows whose DownLoadId equals the given value; an empty list
     * means none match.
     */
    protected List<CustomerCodeEntity> chaKanShiFouYouId(String shipmentRfid) {
        QueryBuilder<CustomerCodeEntity> shipQb = customerCodeEntityDao.queryBuilder();
        shipQb.where(CustomerCodeEntityDao.Properties.DownLoadId.eq(shipmentRfid));
        return shipQb.list();
    }


    protected void initDataConfig() {

        NoticeInfoReq req = new NoticeInfoReq();

        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
        // AppUtils.getVersionName is called twice and an empty string replaces null; the user id
        // below is handled the same way.
        reqHeader.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
        reqHeader.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
        req.setReqHeader(reqHeader);

        // onStart opens the shared loading dialog, onError turns that same dialog into an error
        // dialog, and onNext closes it before reading the response.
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
                // Only a response flag of "2" is processed; any other flag just leaves the dialog
                // closed.
                if ("2".equals(resp.respHeader.flag)) {
                    Alllist = resp.getNoticeInfoDetailResp();
                    //获取数量
                    int weiduCount = 0;
                    // Counts notices whose ReadSign is "0"; signs 0, 1, 0 give 2. Each item must
                    // have a non-null ReadSign, or equals throws.
                    for (NoticeInfoDetailResp item : resp.getNoticeInfoDetailResp()){
                        if (item.getReadSign().equals("0")){
                            weiduCount++;
                        }
                    }

                    // The count is stored first and then broadcast, so listeners and later reads
                    // of "messagecount" agree.
                    SpUtils.putInt(getActivity(),"messagecount",weiduCount);
                    RxBus.getInstance().post(new MessageCountBean("通知",weiduCount));
                    //显示对话框
                    if (!Alllist.isEmpty()) {
                        // Starts the chain at the current initCount, which is 0 unless an earlier
                        // chain was left part way.
                        showDialog(Alllist);
                    }

                }
            }
        });
    }

/**
     * 显示alertDialog对话框
     */
    public void showDialog(final List<NoticeInfoDetailResp> messageList) {
        // Builds a fresh dialog for the notice at initCount. Confirming a read opens the next one
        // through a recursive call, and when called from initDataConfig messageList and Alllist
        // are the same list.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final View alertDialogView = View.inflate(getContext(), R.layout.layout_dialog2, null);
        TextView titleV = (TextView) alertDialogView.findViewById(R.id.tv_title);
        titleV.setText(messageList.get(initCount).getTitle());

        TextView msgV = (TextView) alertDialogView.findViewById(R.id.msg);
        msgV.setText(messageList.get(initCount).getContent());

        TextView tv_time = (TextView) alertDialogView.findViewById(R.id.tv_time);
        tv_time.setText(messageList.get(initCount).getSendtime());
        final Button cancelBtn = (Button) alertDialogView.findViewById(R.id.cancel_btn);
        final Button confirmBtn = (Button) alertDialogView.findViewById(R.id.confirm_btn);

        // On the last index the confirm label is changed, and the click handler later compares
        // against this label to know it is finishing the chain.
        if (initCount == messageList.size()-1){
            confirmBtn.setText("已读完");
        }

        final AlertDialog tempDialog = builder.create();
        // Zero spacing so the custom layout fills the dialog.
        tempDialog.setView(alertDialogView, 0, 0, 0, 0);//去掉白边


        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; initCount is unchanged and no read is reported.
                tempDialog.dismiss();
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //将点击事件发送后苔，修改未读状态
                ReadUploadReq req = new ReadUploadReq();
                ReqHeader reqHeader = new ReqHeader();
                reqHeader.setUserName(configPre.getUserName());
                reqHeader.setPassword(configPre.getPassword());
                reqHeader.setSendTime(DateUtils.dateTimeFormat(new Date()));
                reqHeader.setVersion(AppUtils.getVersionName(getActivity()) == null ? "" : AppUtils.getVersionName(getActivity()));
                reqHeader.setUserID(SpUtils.getString(getActivity(), "user_id") != null ? SpUtils.getString(getActivity(), "user_id") : "");
                // The read report names the notice by its NoticeID at the current index.
                reqHeader.setReadId(messageList.get(initCount).getNoticeID());
                reqHeader.setReadType("公告");
                req.setReqHeader(reqHeader);

                // Reuses pDialog for progress and errors. On failure the notice stays unread and
                // initCount does not move.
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

                            //修改状态为已读
                            if (!confirmBtn.getText().toString().trim().equals("已读完")){
                                boolean wasUnread = "0".equals(Alllist.get(initCount).getReadSign());
                                Alllist.get(initCount).setReadSign("1");
                                // If the notice was unread, the stored unread count goes down by one
                                // and the new value is broadcast, for example 3 becomes 2; the stored
                                // value is read again here instead of reusing weiduCount.
                                if (wasUnread) {
                                    int unreadCount = SpUtils.getInt(getContext(), "messagecount", 0);
                                    SpUtils.putInt(getContext(),"messagecount",unreadCount-1);
                                    RxBus.getInstance().post(new MessageCountBean("通知",unreadCount-1));
                                }

                                tempDialog.dismiss();

                                if (initCount == messageList.size()){
                                    initCount = 0;
                                } else {
                                    // Moves on and opens a new dialog; with 3 notices, confirming
                                    // index 0 shows index 1, and index 2 then carries the
                                    // last-notice label.
                                    initCount++;
                                    showDialog(messageList);
                                }


                            } else {
                                // On the last notice the item is marked read and the dialog
                                // closes; initCount goes back to the first index.
                                boolean wasUnread = "0".equals(Alllist.get(initCount).getReadSign());
                                Alllist.get(initCount).setReadSign("1");
                                if (wasUnread) {
                                    int unreadCount = SpUtils.getInt(getContext(), "messagecount", 0);
                                    SpUtils.putInt(getContext(),"messagecount",unreadCount-1);
                                    RxBus.getInstance().post(new MessageCountBean("通知",unreadCount-1));
                                }
                                // Reset so that a later call to showDialog starts from the first
                                // notice.
                                initCount = 0;
                                tempDialog.dismiss();
                            }

                        }
                    }
                });


            }
        });

        tempDialog.show();
    }

    /**
     * The context only builds the Intent, while the launch goes through the fragment's
     * startActivity; the viewer reads the path from the "photoPath" extra.
     */
    public void photoNetWorkPreview(Context context, String path) {
        Intent mIntent = new Intent(context, NetWorkPhotoActivity.class);
        mIntent.putExtra("photoPath", path);
        startActivity(mIntent);
    }
    /**
     * Same as photoNetWorkPreview but opens NetWorkPhotoFitXYActivity.
     */
    public void photoNetWorkPreviewFitXY(Context context, String path) {

        Intent mIntent = new Intent(context, NetWorkPhotoFitXYActivity.class);
        mIntent.putExtra("photoPath", path);
        startActivity(mIntent);
    }
    /**
     * 是不是纯数字
     *
     * @param str
     * @return
     */
    public boolean isNumber(String str) {
        // matches needs the whole string to be digits, so "12a" gives false and "" gives true
        // because * allows zero digits; null makes matcher throw.
        Pattern pattern = Pattern.compile("[0-9]*"); //正则表达式
        return pattern.matcher(str).matches();
    }


    public void playPhoneAction(final String phoneNum) {

        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);

        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);

        startActivity(intent);

    }

    public List<List<ScanUploadBean>> splitAry(List<ScanUploadBean> ary, int subSize) {
        // Ceiling of size / subSize: 7 items with subSize 3 give 3 batches. A subSize of 0 throws
        // ArithmeticException, and an empty list gives no batches.
        int count = ary.size() % subSize == 0 ? ary.size() / subSize : ary.size() / subSize + 1;

        List<List<ScanUploadBean>> subAryList = new ArrayList<List<ScanUploadBean>>();

        int index = 0;
        for (int i = 0; i < count; i++) {
            // Each batch starts at i * subSize; for 7 items and subSize 3 the batches hold indexes
            // 0–2, 3–5 and 6, so only the last one can be short.
            index = i * subSize;
            List<ScanUploadBean> list = new ArrayList();
            int j = 0;
            while (j < subSize && index < ary.size()) {
                list.add(ary.get(index++));
                j++;
            }

            subAryList.add(list);
        }
        return subAryList;
    }

}
