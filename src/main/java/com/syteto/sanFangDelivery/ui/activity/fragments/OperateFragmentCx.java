/*
 * Builds the main operations menu: a three-column grid of tiles chosen by the comma-separated
 * "showData" preference, an advert carousel as the grid's header, and a search field whose
 * right-hand icon starts a barcode scan that leads to an order query. On first creation it fetches
 * the three lists the 微信接单 tile hands on. On every resume it asks for the four pending approval
 * counts, and the reply rebuilds the grid with fresh badges unless isScan is set. Both upload
 * managers call into the same upload pass over device-kept scans, and the uploading set keeps a
 * scan from being sent twice while its reply is pending. Most tiles cast the host to MainActivity,
 * so the host must be one.
 */
package com.syteto.sanFangDelivery.ui.activity.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.entity.RecyclerItemEntity;
import com.syteto.sanFangDelivery.network.request.CalStationInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.AdInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.RevenueapplicationCountReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadPDANReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadPDAReq;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqBody;
import com.syteto.sanFangDelivery.network.request.entity.ScanUploadReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.StationAreaInfoReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.TransStationInfoReq;
import com.syteto.sanFangDelivery.network.response.AdInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AdInfoResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationCountResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationCountResp1;
import com.syteto.sanFangDelivery.network.response.ScanUploadPDANResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.HuiFuZhengChang.BackNormalActivity;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.base.AutoUploadListener;
import com.syteto.sanFangDelivery.ui.activity.base.AutoUploadManager;
import com.syteto.sanFangDelivery.ui.activity.base.ErWeiMaActivity;
import com.syteto.sanFangDelivery.ui.activity.base.ObjectSaveListener;
import com.syteto.sanFangDelivery.ui.activity.base.ObjectSaveManager;
import com.syteto.sanFangDelivery.ui.activity.bean.MessageCountBean;
import com.syteto.sanFangDelivery.ui.activity.bean.ScanUploadBean;
import com.syteto.sanFangDelivery.ui.activity.bean.TranStationBean;
import com.syteto.sanFangDelivery.ui.activity.operate.AirKaiDan.AirKaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlineRechargeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.AppPay.OnlineRechargeOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.BackDelivery.BackDeliveryActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo.BackJiHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan.CaiWuJSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi.CaiWuCheckActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis.ChatChoseActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign.DzhSignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DaZhuHuiSign.Sign_DaZhiHuiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeleteOrder.DeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeliveryPieceActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan.FaHuoScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FenJianScan.FenJianScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GaiDan.GaiDanFYFActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GeRenShouYi.GeRenSYActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GetGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HaveDeleteOrder.HaveDeleteOrderActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan.HeTongQDActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongInfoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuiZongIInfo.HuiZongOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HuoWuDelivery.HuoWuDeliveryActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaoZhangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.JiLuModifyActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery.JiLuQueryActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.JiLuSRModifyActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe.JiaoZhangFHActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou.JieHuoYSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.KongHuoFangXing.KongHuoFangXingActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.LianXuPrint.LianXuPrintActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.LogisticChart.LogisticChartActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.MoreDeleteOrder.MoreDeleteActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderPush.OrderPushActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OrderReceiver.OrderReceiverActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu.OtherZhiChuActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoBuPai.PhotoBPActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoUpActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PuTongFangKuan.PuTongFangkuanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.QrDecodeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.RecvGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.SMSNotice.SmsNoticeActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.SaoMiaoBDActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ShuJuCaiJiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteChart.SiteHLChartActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo.SiteJieHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi.SiteShenPiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.UnloadComlete.UnloadCompleteActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WaitJIHuoAll.WaitJiHuoAllActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.WalletActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinJieDan.WeixinInvoiceActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WeixinViper.WeiXinViperActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZatTuGenZong.OnRoadTrackActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuan.ZhongZhuanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZhongZhuanAdjust.ZhongZhuanAdjustActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi.ZongJianCheckActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.baogaoyichang.BaoGaoYiChangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.moresign.MoreSignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DaiTiAllActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.tuihuiqianshou.TuiHuiQianShouActivity;
import com.syteto.sanFangDelivery.ui.adapter.MainMenuRecyclerViewAdapter;
import com.syteto.sanFangDelivery.ui.view.RollPagerViewHeader;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.ui.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.syteto.sanFangDelivery.ui.view.recyclerview.HeaderSpanSizeLookup;
import com.syteto.sanFangDelivery.ui.view.recyclerview.RecyclerViewUtils;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.ObjectSaveUtils;
import com.syteto.sanFangDelivery.utils.RxBus;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Main menu screen. It builds a three-column grid of operations from the comma-separated
 * "showData" preference and puts an advert carousel above the grid as a header. It shows pending
 * approval counts as badges and preloads the route, station and area lists that the WeChat order
 * item hands on. While it lives (the user is logged in) it is the uploader the scan screens notify
 * through AutoUploadManager and ObjectSaveManager: it sends the scans kept on the device.
 */
public class OperateFragmentCx extends BaseFragment implements AutoUploadListener, ObjectSaveListener {
    /**
     * Inflated once and kept. Later onCreateView calls return this same view instead of inflating
     * again, so the grid, the carousel and the preloaded lists survive the fragment's view being
     * recreated.
     */
    private View view;
    /**
     * Tiles for the grid. initView replaces this with a new list each time it runs, and initData
     * fills it in the order of the showData tokens, then appends the exit tile.
     */
    private List<RecyclerItemEntity> itemEntitie;
    RecyclerView rvMenu;
    Toolbar toolbar;
    EditText queryET;
    Button query_btn;
    RecyclerItemEntity dataUploadEntity;
    private List<AdInfoDetailResp> adInfoItems;
    /**
     * Replaced by the list in initJingYouDi's reply. The 微信接单 tile opens its screen only when this
     * list is non-empty, so until that reply arrives the tile does nothing.
     */
    private List<CalStationInfoDetailResp> jydList = new ArrayList<>();
    // 到站信息
    private List<TranStationBean> stationBeans = new ArrayList<>();
    /**
     * Replaced wholesale by obtainAreaInfo's reply. stationBeans, by contrast, grows by appending
     * in initDaoZhan.
     */
    private List<StationAreaInfoDetailResp> areaBeans = new ArrayList<>();

    // 广告轮播头部
    RollPagerViewHeader autoPlayView;
    /**
     * tvRight is the toolbar's right-hand text; setRightTitleOnclick gives it its label and its
     * tap action.
     */
    TextView tvTitle, tvRight;
    MainMenuRecyclerViewAdapter viewAdapter;
    RelativeLayout rl_xiaoxi;
    /**
     * Taken from BillingApplication.app in onCreateView. It is used as the context for the
     * carousel, the grid layout manager and the upload requests, so those do not depend on the
     * fragment still being attached.
     */
    private BillingApplication app;
    /**
     * Badge for the message count. doSubscribeMessage sets its text and hides it when the count is
     * 0.
     */
    TextView tv_xiaoxi;
    /**
     * Unsubscribed in onDestroy when it is non-null.
     */
    private Subscription subscription;
    /**
     * When true, dealCountData keeps the current grid and carousel instead of rebuilding them
     * after a count reply. The tile listeners in this class only ever set it to false.
     */
    private boolean isScan = false;

    /**
     * Only the first call builds the screen. needShow is read before initView because initData
     * loops over it. The advert, list and count requests are all asynchronous, so their replies
     * can land in any order after this returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            // Inflating with a null parent means the layout's root layout_ attributes are not
            // applied against the container.
            view = inflater.inflate(R.layout.fragment_operate, null);
            ButterKnife.bind(this, view);
            tvTitle.setText("主界面");
            setRightTitleOnclick("收款码");//设置顶部右边控件的点击事件 //二维码页面
            // rl_xiaoxi is the message entry. Its tap runs initDataConfig.
            rl_xiaoxi.setVisibility(View.VISIBLE);
            rl_xiaoxi.setClickable(true);
            rl_xiaoxi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initDataConfig();
                }
            });
            //搜索框动作设置
            queryET.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            // The RxBus subscription for message counts is set up before the grid is built, so
            // badge updates posted from now on reach tv_xiaoxi.
            doSubscribeMessage();
            app = BillingApplication.app;
            // Each token must match a tile label exactly, spaces included. For example, "签收,ALL"
            // gives ["签收","ALL"]. An empty preference yields one empty token that matches nothing,
            // so only the exit tile is shown.
            needShow = SpUtils.getString(getActivity(), "showData").split(",");
            initView();
            getAdvertisement();
            // The three lists are cleared before their requests go out. initDaoZhan adds to
            // stationBeans rather than replacing it, so any earlier entries would otherwise remain
            // alongside the new ones.
            jydList.clear();
            stationBeans.clear();
            areaBeans.clear();
            // These three requests run independently of each other. The 微信接单 tile checks the lists
            // only at tap time, so their order of arrival does not matter.
            initJingYouDi();
            initDaoZhan();
            obtainAreaInfo();
            // Registering notifies at once, so what was kept before the login is sent now.
            AutoUploadManager.getInstance().registrationObserver(this);
            ObjectSaveManager.getInstance().registrationObserver(this);

        }
        // Binding runs on every call, including when the cached view is returned, so the
        // fragment's fields are bound to the view it hands back.
        ButterKnife.bind(this, view);
        return view;
    }

    /*****************设置顶部右边控件的点击事件*********************/
    public void setRightTitleOnclick(String title) {
        // Returns without doing anything when the toolbar or the title is null. Otherwise tvRight
        // shows the title, and a tap opens ErWeiMaActivity through titileOnclick.
        if (toolbar == null || title == null) {
            return;
        }
        tvRight.setText(title);
        tvRight.setClickable(true);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titileOnclick();
            }
        });
    }
    //二维码页面
    public void titileOnclick() {
        startNextActivity(ErWeiMaActivity.class);
    }

    /**
     * Plain explicit-intent launch with no extras. It is separate from MainActivity's
     * startNextActivity, which the menu tiles use.
     */
    public void startNextActivity(Class cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering from both managers ends the upload passes driven by this instance. A new
        // instance has to register again in its own onCreateView.
        AutoUploadManager.getInstance().unregistrationObserver(this);
        ObjectSaveManager.getInstance().unregistrationObserver(this);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * The carousel resumes before super.onResume. obtainCount runs on every resume, so coming back
     * from any tile refetches the counts and, unless isScan is true, rebuilds the grid.
     */
    @Override
    public void onResume() {
        if (autoPlayView != null) {
            autoPlayView.resume();
        }
        super.onResume();
        // The query field is cleared after this, so a scan result that already opened the order
        // query does not stay in the field when the user returns.
        obtainCount();
        //订单扫描查件
        queryET.setText("");
    }

    /** Scans whose upload waits for its reply; a scan in here is not sent again. */
    private final Set<String> uploading = new HashSet<>();

    /**
     * msg is not read. Both listener callbacks run the same pass, so it makes no difference which
     * manager sent the notification.
     */
    @Override
    public void autoUploadService(String msg) {
        uploadNoUpScans();
    }

    /**
     * A save notification triggers the same full pass as an auto-upload notification. It covers
     * the database rows as well as both saved lists.
     */
    @Override
    public void uploadSaveObject(String msg) {
        uploadNoUpScans();
    }

    /**
     * Sends what is not sent yet: the database's status-"0" records through ScanUploadPDA and the
     * scans kept under "fahuo_scan_save" and "jihuo_scan_save" through ScanUploadPDAN.
     */
    private void uploadNoUpScans() {
        // Each record gets its own request immediately, without waiting for the previous reply.
        // The uploading set stops a record from going out twice when notifications come close
        // together.
        for (UpLoadydhEntity entity : queryNoUpSaoMiao()) {
            uploadEntity(entity);
        }
        // The two saved lists are handled by the same code and told apart only by their storage
        // key, which is also the first part of each scan's beanKey.
        uploadSavedBeans("fahuo_scan_save");
        uploadSavedBeans("jihuo_scan_save");
    }

    /**
     * A fresh header is built for each request, so every request carries its own send time. A null
     * version name or user id is sent as "" rather than left null.
     */
    private ScanUploadReqHeader scanUploadHeader() {
        ScanUploadReqHeader header = new ScanUploadReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(app) == null ? "" : AppUtils.getVersionName(app));
        header.setUserID(SpUtils.getString(app, "user_id") != null ? SpUtils.getString(app, "user_id") : "");
        return header;
    }

    /** On flag "2" the record is marked sent (status "1"); otherwise it stays for the next try. */
    private void uploadEntity(final UpLoadydhEntity entity) {
        // Database rows are keyed as "db:" plus the row id. For example, id 42 gives "db:42",
        // which cannot clash with the saved-list keys built by beanKey.
        final String key = "db:" + entity.getId();
        // Set.add returns false when the key is already present, which means the previous request
        // for this row has not answered yet. The row is then skipped for this pass.
        if (!uploading.add(key)) {
            return;
        }
        ScanUploadReqHeader header = scanUploadHeader();
        // Only this request type carries the under type. The saved-list requests in
        // uploadSavedBeans use the shared header without it.
        header.setUnderType(entity.getUnderType());
        ScanUploadReqBody body = new ScanUploadReqBody();
        body.setSmlx(entity.getSmlx());
        body.setYsh(entity.getYsh());
        body.setPsqmdz(entity.getPsqmdz());
        body.setCsbh(entity.getCsbh());
        body.setZl(entity.getZl());
        body.setSmsj(entity.getSmsj());
        body.setUnderPhoto(entity.getUnderPhoto());
        body.setLatitude(entity.getLatitude());
        body.setLongitude(entity.getLongitude());
        ScanUploadPDAReq req = new ScanUploadPDAReq();
        req.setReqHeader(header);
        req.setReqBody(body);
        // The request and response types differ from the saved-list path: ScanUploadPDAReq here,
        // ScanUploadPDANReq there. Only onNext and onError release the key.
        webService.Execute(27, req.getStringXml(), new Subscriber<ScanUploadResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Releasing the key on error lets the next notification try this row again.
                uploading.remove(key);
            }

            @Override
            public void onNext(ScanUploadResp resp) {
                // Only flag "2" counts as accepted. The row then gets status "1" and is written
                // back through upLoadydhEntityDao.
                if ("2".equals(resp.respHeader.flag)) {
                    entity.setStatus("1");
                    upLoadydhEntityDao.update(entity);
                }
                // The key is released whatever the flag, so a row that was not accepted is sent
                // again on the next pass.
                uploading.remove(key);
            }
        });
    }

    /**
     * Builds the key as list key, smlx, ysh and smsj joined by ":". For example,
     * "fahuo_scan_save", "A", "100" and "t" give "fahuo_scan_save:A:100:t", and a null field
     * appears as "null". Two saved scans that match on all three fields share one key: while one
     * is in flight the other is skipped, and a success removes only the first match.
     */
    private static String beanKey(String saveKey, ScanUploadBean bean) {
        return saveKey + ":" + bean.getSmlx() + ":" + bean.getYsh() + ":" + bean.getSmsj();
    }

    /** On flag "2" the scan leaves its saved list; otherwise it stays for the next try. */
    private void uploadSavedBeans(final String saveKey) {
        // A null means nothing is stored under this key, and the pass ends here for this list.
        Object saved = ObjectSaveUtils.getObject(app, saveKey);
        if (saved == null) {
            return;
        }
        // The stored object is cast unchecked to a List of ScanUploadBean, so whatever the scan
        // screens save under these keys has to be that type.
        for (ScanUploadBean bean : (List<ScanUploadBean>) saved) {
            final String key = beanKey(saveKey, bean);
            // continue rather than return, so the other scans in the list still go out while this
            // one waits for its reply.
            if (!uploading.add(key)) {
                continue;
            }
            ScanUploadReqBody body = new ScanUploadReqBody();
            body.setSmlx(bean.getSmlx());
            body.setYsh(bean.getYsh());
            body.setPsqmdz(bean.getPsqmdz());
            body.setCsbh(bean.getCsbh());
            body.setZl(bean.getZl());
            body.setSmsj(bean.getSmsj());
            body.setLatitude(bean.getLat());
            body.setLongitude(bean.getLon());
            body.setBqbh(bean.getBqhb());
            body.setUnderPhoto(bean.getUnderphoto());
            ScanUploadPDANReq req = new ScanUploadPDANReq();
            // The header comes from scanUploadHeader alone, with no under type set.
            req.setReqHeader(scanUploadHeader());
            req.setReqBody(body);
            // Each scan in the list gets its own request. Replies come back independently, and
            // each successful one edits the stored list.
            webService.Execute(194, req.getStringXml(), new Subscriber<ScanUploadPDANResp>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    uploading.remove(key);
                }

                @Override
                public void onNext(ScanUploadPDANResp resp) {
                    if ("2".equals(resp.respHeader.flag)) {
                        // The list is read again here instead of reusing the loop's copy. Removals
                        // made by other replies since the loop began are therefore kept, and this
                        // reply takes out only its own entry.
                        Object now = ObjectSaveUtils.getObject(app, saveKey);
                        if (now != null) {
                            List<ScanUploadBean> beans = (List<ScanUploadBean>) now;
                            for (int i = 0; i < beans.size(); i++) {
                                // Matching is by the same beanKey used for the uploading set, so
                                // the first stored scan with this list key, smlx, ysh and smsj is
                                // the one removed.
                                if (key.equals(beanKey(saveKey, beans.get(i)))) {
                                    beans.remove(i);
                                    break;
                                }
                            }
                            // The list is saved back even when no entry matched. In that case the
                            // stored list is unchanged.
                            ObjectSaveUtils.saveObject(app, saveKey, beans);
                        }
                    }
                    // The key is released after any reply, so a scan whose flag was not "2" stays
                    // in the list and is sent on the next pass.
                    uploading.remove(key);
                }
            });
        }
    }



    /**
     * Set once, in onCreateView, from the "showData" preference. initData reads it on every
     * rebuild, so later changes to the preference are not seen by this fragment instance.
     */
    private String[] needShow;

    //获取各审批待办数量
    private void obtainCount() {
        // The header is built here by hand, not through scanUploadHeader, and its send time comes
        // from DateUtils.dateFormat() rather than the date-time format the other requests use.
        RevenueapplicationCountReq req = new RevenueapplicationCountReq();
        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        header.setUserID(SpUtils.getString(getContext(), "user_id") != null ? SpUtils.getString(getContext(), "user_id") : "");

        req.setReqHeader(header);

        webService.Execute(183, req.getStringXml(), new Subscriber<RevenueapplicationCountResp>() {
            @Override
            public void onCompleted() {

            }

            // A failure shows the "数据错误" dialog and leaves the counts and the grid as they were.
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(RevenueapplicationCountResp resp) {
                // Any flag other than "2", or a missing count block, leaves the counts unchanged
                // and the grid is not rebuilt.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getCountResp1() != null) {
                        dealCountData(resp.getCountResp1());
                    }
                }
            }
        });
    }

    /**
     * Each non-null field is parsed into its count, and a null field keeps the old value. For
     * example, a reply with only accountSettCount "4" sets caiWuCount to 4 and leaves the other
     * three counts as they were. The counts reach the badges only through initData, which is why
     * the grid is rebuilt afterwards.
     */
    private void dealCountData(RevenueapplicationCountResp1 resp) {
        if (resp.getBranWerifyCount() != null) {
            siteShenPiCount = Integer.parseInt(resp.getBranWerifyCount());
        }

        if (resp.getOperationWerifyCount() != null) {
            moneyShenPiCount = Integer.parseInt(resp.getOperationWerifyCount());
        }

        if (resp.getManagerWerifyCount() != null) {
            zongjianShenPiCount = Integer.parseInt(resp.getManagerWerifyCount());
        }

        if (resp.getAccountSettCount() != null) {
            caiWuCount = Integer.parseInt(resp.getAccountSettCount());
        }
        // initView makes a new header wrapper, so getAdvertisement follows to fetch a carousel and
        // attach it to the rebuilt grid.
        if (!isScan) {
            initView();
            getAdvertisement();
        }

    }

    /**
     * Credentials come from Preferences.getDefaultPreferences(), not configPre. The banner value
     * "主页" selects the adverts for this screen.
     */
    private void getAdvertisement() {
        AdInfoReq req = new AdInfoReq();
        req.reqHeader.userName = Preferences.getDefaultPreferences().getUserName();
        req.reqHeader.password = Preferences.getDefaultPreferences().getPassword();
        req.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());
        req.reqHeader.setBanner("主页");

        webService.Execute(13, req.getStringXml(), new Subscriber<AdInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure an empty advert list still produces a carousel header. The grid keeps
                // the same shape, and queryAction still wires up the scan icon.
                adInfoItems = new ArrayList<>();

                autoPlayView = new RollPagerViewHeader(app);
                autoPlayView.init(app, adInfoItems);
                RecyclerViewUtils.setHeaderView(rvMenu, autoPlayView);
                queryAction();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdInfoResp adinfoResp) {
                // Logs the whole reply object at error level under the "ExecWebRequest" tag.
                Log.e("ExecWebRequest", "返回:" + adinfoResp);
                AppUtils.dismissDialog();
                // Only flag "2" attaches a carousel. With any other flag, this call sets neither
                // the header nor the search field's touch listener.
                if ("2".equals(adinfoResp.getRespHeader().getFlag())) {
                    //返回成功

                    adInfoItems = adinfoResp.getAdInfoDetailRespList();

                    // A new carousel replaces autoPlayView on every successful reply. onResume,
                    // onPause and onStop act on whichever carousel was attached last.
                    autoPlayView = new RollPagerViewHeader(app);
                    autoPlayView.init(app, adInfoItems);
                    RecyclerViewUtils.setHeaderView(rvMenu, autoPlayView);
                    queryAction();
                }
            }
        });
    }

    /**
     * Runs the order query with whatever text the search field holds now, without a scan.
     */
    void querA() {
        orderQueryAction();
    }

    /**
     * Installed only from the advert callbacks, so before the first advert reply or error, taps on
     * the icon do nothing. Each call replaces the previous listener, because a view holds a single
     * touch listener.
     */
    private void queryAction() {
        queryET.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of the compound drawables is the right-hand one. Without it there is
                    // no icon area to hit, and the touch is left to the EditText.
                    if (queryET.getCompoundDrawables()[2] != null) {
                        // 点击落在右侧图标区域时启动扫码
                        boolean isInnerWidth = (event.getX() > (queryET.getWidth() - queryET.getTotalPaddingRight())) && (event.getX() < ((queryET.getWidth() - queryET.getPaddingRight())));
                        if (isInnerWidth) {
                            scanAction();
                            // Returning false even after starting a scan lets the EditText go on
                            // handling the touch as usual.
                            return false;
                        }
                    }
                }
                return false;
            }
        });
    }

    protected int request009 = 65289;

    /**
     * Stops when the camera permission is missing. The activity is passed to ScanUtil, so the
     * result is delivered to the activity's onActivityResult under request001, and
     * onActivityResultOne is the handler for it here.
     */
    private void scanAction() {
        if (!checkCameraPermission()) {
            return;
        }
        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                .setHmsScanTypes(0).create();
        ScanUtil.startScan(getActivity(), request001, options);
    }

    /**
     * Below Android 6.0 the permission is granted at install, so this returns true. Otherwise, if
     * it is not granted, it shows a toast when the system advises a rationale (the user refused
     * before) or asks for the permission with request code 252. It returns false in both cases, so
     * the user taps the icon again once the permission is granted.
     */
    protected boolean checkCameraPermission() {
        // 6.0以后需要动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int cameraPermissionCheck = this.getActivity().checkSelfPermission(Manifest.permission.CAMERA);
            if (cameraPermissionCheck != PackageManager.PERMISSION_GRANTED) {
                if (this.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ToastTools.showToast("您已禁止相机权限，需要重新开启才能使用");
                } else {
                    this.requestPermissions(new String[]{Manifest.permission.CAMERA}, 252);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Badge values for the four approval tiles. They start at 0 and are passed as text through ""
     * + count, so each badge reads "0" until a count reply arrives.
     */
    private int siteShenPiCount = 0;
    private int moneyShenPiCount = 0;
    private int zongjianShenPiCount = 0;
    private int caiWuCount = 0;

    /**
     * If queryET is null, "" is sent as queryValue. If the fragment is detached and getActivity is
     * null, nothing is started.
     */
    private void orderQueryAction() {
        String value = "";

        if (queryET != null) {
            value = queryET.getText().toString();
        }
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), HuiZongOneActivity.class);
            intent.putExtra("queryValue", value);
            startActivity(intent);
        }
    }

    /**
     * Rebuilds the whole stack on each call: a new tile list, a new menu adapter, a new header
     * wrapper and a new three-column GridLayoutManager. This is how new badge counts reach the
     * tiles.
     */
    private void initView() {
        itemEntitie = new ArrayList<>();
        initData();

        viewAdapter = new MainMenuRecyclerViewAdapter(itemEntitie);
        rvMenu.setHasFixedSize(false);
        // 间距装饰只添加一次，避免重复刷新时间距累加
        if (rvMenu.getItemDecorationCount() == 0) {
            // Offsets of 1 on the top, right and bottom and 0 on the left leave thin gaps between
            // tiles.
            rvMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                           RecyclerView.State state) {
                    outRect.left = 0;
                    outRect.top = 1;
                    outRect.right = 1;
                    outRect.bottom = 1;
                }
            });
        }

        // The menu adapter is wrapped so the carousel can sit above the tiles. The span lookup
        // built next reads this wrapper back from rvMenu.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(viewAdapter);
        rvMenu.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        GridLayoutManager manager = new GridLayoutManager(app, 3);
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) rvMenu.getAdapter(), manager.getSpanCount()));  //  解决GridLayoutManager添加头部出现的问题。
        rvMenu.setLayoutManager(manager);
    }

    // 包装菜单适配器以支持头部
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;

    /**
     * Every branch is a separate if. A token adds at most one tile, except "ALL", which adds a
     * fixed block of sixteen. Tiles follow token order, unknown tokens are ignored, and repeated
     * tokens repeat tiles. For example, "ALL,签收" gives sixteen tiles, a second 签收 and then 退出,
     * eighteen in all.
     */
    private void initData() {
        for (int j = 0; j < needShow.length; j++) {
            if ("ALL".equals(needShow[j])) {
                // The "ALL" block below adds the sixteen tiles from 开票 to 数据采集. Most later
                // branches repeat one of these individually, so listing a name next to "ALL" shows
                // that tile twice.
                itemEntitie.add(new RecyclerItemEntity("开票", R.mipmap.kaidan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//开票
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(BillingStepOneActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("场内接货", R.mipmap.repair_print, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ChangNeiJieHuoActicity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("打签", R.mipmap.repair_print, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ReprintActicity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("待提任务信息", R.mipmap.dai_recv_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//待提任务
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(DaiTiAllActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("提货扫描", R.mipmap.send_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//提货扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(GetGoodsActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("发货扫描", R.mipmap.send_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//发货扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(FaHuoScanActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("到货扫描", R.mipmap.recv_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//到货扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(RecvGoodsActivity.class);
                    }
                }));

                itemEntitie.add(new RecyclerItemEntity("派件扫描", R.mipmap.paijian, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//派件扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(DeliveryPieceActivity.class);
                    }
                }));

                itemEntitie.add(new RecyclerItemEntity("汇报/申请", R.mipmap.photo_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//汇报申请
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(PhotoUpActivity.class);
                    }
                }));

                itemEntitie.add(new RecyclerItemEntity("签收", R.mipmap.qianshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(SignActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("批量签收", R.mipmap.qianshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//批量签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(MoreSignActivity.class);
                    }
                }));
                // Like the standalone "大智汇签收" entry, this opens the order list: Sign_DaZhiHuiActivity
                // needs the order the list passes it.
                itemEntitie.add(new RecyclerItemEntity("大智汇签收", R.mipmap.zhihui, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//大智汇签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(DzhSignActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("退回签收", R.mipmap.tuihuiqianshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//退回签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(TuiHuiQianShouActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("报告异常", R.mipmap.yichangwuliu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//报告异常
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(BaoGaoYiChangActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("普通放款", R.mipmap.zijnchi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//普通放款
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(PuTongFangkuanActivity.class);
                    }
                }));
                itemEntitie.add(new RecyclerItemEntity("数据采集", R.mipmap.shuju_shangchuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//数据采集
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ShuJuCaiJiActivity.class);
                    }
                }));

            }

            if ("场内接货".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("场内接货", R.mipmap.repair_print, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ChangNeiJieHuoActicity.class);
                    }
                }));
            }
            if ("打签".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("打签", R.mipmap.repair_print, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ReprintActicity.class);
                    }
                }));
            }
            if ("待提任务信息".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("待提任务信息", R.mipmap.dai_recv_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//待提任务
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(DaiTiAllActivity.class);
                    }
                }));
            }

            if ("提货扫描".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("提货扫描", R.mipmap.send_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//提货扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(GetGoodsActivity.class);
                    }
                }));
            }

            if ("发货扫描".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("发货扫描", R.mipmap.send_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//发货扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(FaHuoScanActivity.class);
                    }
                }));
            }

            if ("到货扫描".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("到货扫描", R.mipmap.recv_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//到货扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(RecvGoodsActivity.class);
                    }
                }));
            }
            if ("派件扫描".equals(needShow[j])) {
                isScan = false;
                itemEntitie.add(new RecyclerItemEntity("派件扫描", R.mipmap.paijian, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//派件扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(DeliveryPieceActivity.class);
                    }
                }));
            }

            if ("汇报/申请".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("汇报/申请", R.mipmap.photo_up, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//汇报申请
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(PhotoUpActivity.class);
                    }
                }));
            }
            if ("签收".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("签收", R.mipmap.qianshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(SignActivity.class);
                    }
                }));
            }
            if ("批量签收".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("批量签收", R.mipmap.qianshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//批量签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(MoreSignActivity.class);
                    }
                }));
            }
            if ("大智汇签收".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("大智汇签收", R.mipmap.zhihui, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//大智汇签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(DzhSignActivity.class);
                    }
                }));
            }
            if ("退回签收".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("退回签收", R.mipmap.tuihuiqianshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//退回签收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(TuiHuiQianShouActivity.class);
                    }
                }));
            }
            if ("报告异常".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("报告异常", R.mipmap.yichangwuliu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//报告异常
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(BaoGaoYiChangActivity.class);
                    }
                }));
            }
            if ("普通放款".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("普通放款", R.mipmap.zijnchi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//普通放款
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(PuTongFangkuanActivity.class);
                    }
                }));
            }
            if ("数据采集".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("数据采集", R.mipmap.shuju_shangchuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//数据采集
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ShuJuCaiJiActivity.class);
                    }
                }));
            }
            if ("二维码解码".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("二维码解码", R.mipmap.qianshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//二维码解码
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(QrDecodeActivity.class);
                    }
                }));
            }
            if ("记录查询".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("记录查询", R.mipmap.jiehuoyanshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//记录查询
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(JiLuQueryActivity.class);
                    }
                }));
            }


            if ("微信接单".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("微信接单", R.mipmap.daijiedan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//微信接单
                        isScan = false;
                        // For example, jydList with 2 entries, stationBeans with 0 and areaBeans
                        // with 5 opens the screen. An empty jydList, or both other lists empty,
                        // makes the tap do nothing, with no message.
                        if (jydList.size() == 0 || (stationBeans.size() == 0 && areaBeans.size() == 0)) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), WeixinInvoiceActivity.class);
                        // khpdm, hyh, fhdh, shdh and inputValue are all passed as empty strings.
                        // Only the three lists carry data.
                        intent.putExtra("khpdm", "");
                        intent.putExtra("hyh", "");
                        intent.putExtra("fhdh", "");
                        intent.putExtra("shdh", "");

                        Bundle bundle = new Bundle();
                        // The casts to Serializable hold for the ArrayList fields this fragment
                        // starts with. The lists put here are whichever ones the replies have left
                        // in the fields.
                        bundle.putSerializable("jydList", (Serializable) jydList);//经由地信息
                        bundle.putSerializable("stationBeans", (Serializable) stationBeans);//到站信息
                        bundle.putSerializable("areaBeans", (Serializable) areaBeans);//到达站信息

                        intent.putExtras(bundle);
                        intent.putExtra("inputValue", "");

                        startActivity(intent);
                    }
                }));
            }
            if ("集货扫描".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("集货扫描", R.mipmap.send_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//集货扫描
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(JiHuoScanActivity.class);
                    }
                }));
            }
            if ("扫描比对".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("扫描比对", R.mipmap.send_goods, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//扫描比对
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(SaoMiaoBDActivity.class);
                    }
                }));
            }
            if ("控货放行".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("控货放行", R.mipmap.konghuofangxing, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//控货放行
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(KongHuoFangXingActivity.class);
                    }
                }));
            }
            if ("到站标签".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("到站标签", R.mipmap.repair_print, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//到站标签
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(LianXuPrintActivity.class);
                    }
                }));
            }
            if ("Air开单".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("Air开单", R.mipmap.kaidan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//Air开单
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(AirKaiDanActivity.class);
                    }
                }));
            }
            if ("图表分析".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("图表分析", R.mipmap.price_trend_menu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//图表分析
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ChatChoseActivity.class);
                    }
                }));
            }

            if ("每日交账".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("每日交账", R.mipmap.yingfukuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//每日交账
                        isScan = false;
                        // JiaoZhangActivity serves both the 每日交账 and 员工交账 tiles, told apart by the
                        // "type" extra.
                        Intent intent = new Intent(getActivity(), JiaoZhangActivity.class);
                        intent.putExtra("type", "每日交账");
                        startActivity(intent);
                    }
                }));
            }
            if ("员工交账".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("员工交账", R.mipmap.yingshouzhangkuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//员工交账
                        isScan = false;
                        Intent intent = new Intent(getActivity(), JiaoZhangActivity.class);
                        intent.putExtra("type", "员工交账");
                        startActivity(intent);
                    }
                }));
            }
            if ("接货验收".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("接货验收", R.mipmap.jizhuang, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//接货验收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(JieHuoYSActivity.class);
                    }
                }));
            }
            if ("货物发运".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("货物发运", R.mipmap.zonghetiaozheng, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//货物发运
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(HuoWuDeliveryActivity.class);
                    }
                }));
            }
            if ("卸货完成".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("卸货完成", R.mipmap.jiehuoyanshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//卸货完成
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(UnloadCompleteActivity.class);
                    }
                }));
            }

            if ("改单".equals(needShow[j])) {
                // This listener, like several further down, leaves isScan as it is.
                itemEntitie.add(new RecyclerItemEntity("改单", R.mipmap.kaidan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//改单
                        ((MainActivity) getActivity()).startNextActivity(GaiDanActivity.class);
                    }
                }));
            }

            if ("删除订单".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("删除订单", R.mipmap.delete1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//删除订单
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(DeleteOrderActivity.class);
                    }
                }));
            }
            if ("对接推送".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("对接推送", R.mipmap.jizhuang, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//对接推送
                        ((MainActivity) getActivity()).startNextActivity(OrderPushActivity.class);

                    }
                }));
            }
            if ("对接接收".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("对接接收", R.mipmap.jizhuang, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//对接接收
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(OrderReceiverActivity.class);
                    }
                }));
            }
            if ("运单查询".equals(needShow[j])) {//运单查询
                itemEntitie.add(new RecyclerItemEntity("运单查询", R.mipmap.jianchachaxun, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(HuiZongInfoActivity.class);
                    }
                }));
            }

            if ("网点交账".equals(needShow[j])) {//网点交账
                itemEntitie.add(new RecyclerItemEntity("网点交账", R.mipmap.jiaozhang, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(SiteAccountActivity.class);
                    }
                }));
            }

            if ("交账复核".equals(needShow[j])) {//交账复核
                itemEntitie.add(new RecyclerItemEntity("交账复核", R.mipmap.fuhe, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(JiaoZhangFHActivity.class);
                    }
                }));
            }

            if ("其它支出".equals(needShow[j])) {//其它支出
                itemEntitie.add(new RecyclerItemEntity("其它支出", R.mipmap.zhichu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        // OtherZhiChuActivity serves both 其它支出 and 其它收入, told apart by the "inOut"
                        // extra.
                        Intent intent = new Intent(getActivity(), OtherZhiChuActivity.class);
                        intent.putExtra("inOut", "其它支出");
                        startActivity(intent);
                    }
                }));
            }
            if ("其它收入".equals(needShow[j])) {//其它收入
                itemEntitie.add(new RecyclerItemEntity("其它收入", R.mipmap.shouru, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        Intent intent = new Intent(getActivity(), OtherZhiChuActivity.class);
                        intent.putExtra("inOut", "其它收入");
                        startActivity(intent);
                    }
                }));
            }
            if ("合同清单".equals(needShow[j])) {//合同清单
                itemEntitie.add(new RecyclerItemEntity("合同清单", R.mipmap.qingdan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(HeTongQDActivity.class);
                    }
                }));
            }

            if ("中转".equals(needShow[j])) {//中转
                itemEntitie.add(new RecyclerItemEntity("中转", R.mipmap.zhongzhuan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ZhongZhuanActivity.class);
                    }
                }));
            }
            if ("中转调整".equals(needShow[j])) {//中转调整
                itemEntitie.add(new RecyclerItemEntity("中转调整", R.mipmap.zhongzhuanadjust, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ZhongZhuanAdjustActivity.class);
                    }
                }));
            }
            if ("挂账收款".equals(needShow[j])) {//挂账收款
                itemEntitie.add(new RecyclerItemEntity("挂账收款", R.mipmap.guazhang, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(GuaZhangSKActivity.class);
                    }
                }));
            }
            if ("恢复正常".equals(needShow[j])) {//恢复正常
                itemEntitie.add(new RecyclerItemEntity("恢复正常", R.mipmap.backnormal, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(BackNormalActivity.class);
                    }
                }));
            }
            if ("短信通知".equals(needShow[j])) {//短信通知
                itemEntitie.add(new RecyclerItemEntity("短信通知", R.mipmap.duanxin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(SmsNoticeActivity.class);
                    }
                }));
            }
            if ("分拣扫描".equals(needShow[j])) {//分拣扫描
                itemEntitie.add(new RecyclerItemEntity("分拣扫描", R.mipmap.fenjianscan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(FenJianScanActivity.class);
                    }
                }));
            }
            if ("网点接货".equals(needShow[j])) {//网点接货
                itemEntitie.add(new RecyclerItemEntity("网点接货", R.mipmap.yingyewangdian, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(SiteJieHuoActivity.class);
                    }
                }));
            }
            if ("支出申请".equals(needShow[j])) {//支出申请
                itemEntitie.add(new RecyclerItemEntity("支出申请", R.mipmap.jiaoyizhichu, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(JiLuModifyActivity.class);
                    }
                }));
            }
            if ("网点审批".equals(needShow[j])) {//网点审批
                // The fourth argument is the badge text. siteShenPiCount comes from
                // branWerifyCount in the last count reply.
                itemEntitie.add(new RecyclerItemEntity("网点审批", R.mipmap.check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(SiteShenPiActivity.class);
                    }
                }, "" + siteShenPiCount));
            }
            if ("财务审批".equals(needShow[j])) {//财务审批
                // The badge here shows moneyShenPiCount, which dealCountData takes from
                // operationWerifyCount.
                itemEntitie.add(new RecyclerItemEntity("财务审批", R.mipmap.yunying, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(CaiWuCheckActivity.class);
                    }
                }, "" + moneyShenPiCount));
            }
            if ("总监审批".equals(needShow[j])) {//总监审批
                // The badge here shows zongjianShenPiCount, which dealCountData takes from
                // managerWerifyCount.
                itemEntitie.add(new RecyclerItemEntity("总监审批", R.mipmap.check, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(ZongJianCheckActivity.class);
                    }
                }, "" + zongjianShenPiCount));
            }
            if ("财务结算".equals(needShow[j])) {//财务结算
                // The badge here shows caiWuCount, which dealCountData takes from
                // accountSettCount.
                itemEntitie.add(new RecyclerItemEntity("财务结算", R.mipmap.caiwufenxi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(CaiWuJSActivity.class);
                    }
                }, "" + caiWuCount));
            }
            if ("非运费改单".equals(needShow[j])) {//非运费改单
                itemEntitie.add(new RecyclerItemEntity("非运费改单", R.mipmap.kaidan, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(GaiDanFYFActivity.class);
                    }
                }));
            }
            if ("收入申请".equals(needShow[j])) {//收入申请
                itemEntitie.add(new RecyclerItemEntity("收入申请", R.mipmap.zhongzhuanadjust, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(JiLuSRModifyActivity.class);
                    }
                }));
            }
            if ("个人收益".equals(needShow[j])) {//个人收益
                itemEntitie.add(new RecyclerItemEntity("个人收益", R.mipmap.shouyi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isScan = false;
                        ((MainActivity) getActivity()).startNextActivity(GeRenSYActivity.class);
                    }
                }));
            }
            if ("微信会员".equals(needShow[j])) {//微信会员
                itemEntitie.add(new RecyclerItemEntity("微信会员", R.mipmap.weixin, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).startNextActivity(WeiXinViperActivity.class);
                    }
                }));
            }
            if ("待集货汇总".equals(needShow[j])) {//待集货汇总
                itemEntitie.add(new RecyclerItemEntity("待集货汇总", R.mipmap.jiehuoyanshou, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).startNextActivity(WaitJiHuoAllActivity.class);
                    }
                }));
            }
            if ("退回发运".equals(needShow[j])) {//退回发运
                itemEntitie.add(new RecyclerItemEntity("退回发运", R.mipmap.backdelivery, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).startNextActivity(BackDeliveryActivity.class);
                    }
                }));
            }
            if ("退回集货".equals(needShow[j])) {//退回集货
                itemEntitie.add(new RecyclerItemEntity("退回集货", R.mipmap.backdelivery, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).startNextActivity(BackJiHuoActivity.class);
                    }
                }));
            }
            if ("批量删除订单".equals(needShow[j])) {//批量删除订单
                itemEntitie.add(new RecyclerItemEntity("批量删除订单", R.mipmap.delete1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).startNextActivity(MoreDeleteActivity.class);
                    }
                }));
            }
            if ("已删除订单".equals(needShow[j])) {//已删除订单
                itemEntitie.add(new RecyclerItemEntity("已删除订单", R.mipmap.jianchachaxun, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).startNextActivity(HaveDeleteOrderActivity.class);
                    }
                }));
            }
            if ("图片补拍".equals(needShow[j])) {//图片补拍
                itemEntitie.add(new RecyclerItemEntity("图片补拍", R.mipmap.bpphoto, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).startNextActivity(PhotoBPActivity.class);
                    }
                }));
            }
            if ("在线充值".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("在线充值", R.mipmap.xufei, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//在线充值
                        ((MainActivity) getActivity()).startNextActivity(OnlineRechargeActivity.class);
                    }
                }));
            }

            if ("在途跟踪".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("在途跟踪", R.mipmap.onroad, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//在途跟踪
                        ((MainActivity) getActivity()).startNextActivity(OnRoadTrackActivity.class);
                    }
                }));
            }
            if ("网点件量图表".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("网点件量图表", R.mipmap.tubiao, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//网点件量图表
                        // The two 网点 chart tiles open the same SiteHLChartActivity, which gets
                        // allType "件数" or "单数". The two 物流 tiles do the same with
                        // LogisticChartActivity.
                        Intent intent = new Intent(getActivity(), SiteHLChartActivity.class);
                        intent.putExtra("allType", "件数");
                        startActivity(intent);
                    }
                }));
            }
            if ("网点单量图表".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("网点单量图表", R.mipmap.tubiao, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//网点单量图表
                        Intent intent = new Intent(getActivity(), SiteHLChartActivity.class);
                        intent.putExtra("allType", "单数");
                        startActivity(intent);
                    }
                }));
            }
            if ("物流件量图表".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("物流件量图表", R.mipmap.tubiao1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//物流件量图表
                        Intent intent = new Intent(getActivity(), LogisticChartActivity.class);
                        intent.putExtra("allType", "件数");
                        startActivity(intent);
                    }
                }));
            }
            if ("物流单量图表".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("物流单量图表", R.mipmap.tubiao1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//物流单量图表
                        Intent intent = new Intent(getActivity(), LogisticChartActivity.class);
                        intent.putExtra("allType", "单数");
                        startActivity(intent);
                    }
                }));
            }
            if ("小程序充值".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("小程序充值", R.mipmap.xufei, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//小程序充值
                        ((MainActivity) getActivity()).startNextActivity(OnlineRechargeOneActivity.class);
                    }
                }));
            }
            if ("钱包".equals(needShow[j])) {
                itemEntitie.add(new RecyclerItemEntity("钱包", R.mipmap.qianbao, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {//钱包
                        ((MainActivity) getActivity()).startNextActivity(WalletActivity.class);
                    }
                }));
            }

        }

        // Appended after the loop, so the exit tile is always present and always last, even when
        // no token matches. It only finishes the host activity; unlike exitToLogin, it does not
        // start the login screen.
        itemEntitie.add(new RecyclerItemEntity("退出", R.mipmap.exit_login, new View.OnClickListener() {
            @Override
            public void onClick(View v) {//退出
                getActivity().finish();
            }
        }));
    }

//退出后返回页面
    public void backNotice() {
        // Leaves for the login screen through exitToLogin.
        exitToLogin();
    }
    //退出
    private void exitToLogin() {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing LoginActivity in the
        // task. The host is then finished, so back does not return to this menu.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * The carousel is paused before super.onPause, mirroring onResume, which resumes it before
     * calling super.
     */
    @Override
    public void onPause() {
        if (autoPlayView != null) {
            autoPlayView.pause();
        }
        super.onPause();
    }

    /**
     * The carousel is paused here as well as in onPause.
     */
    @Override
    public void onStop() {
        if (autoPlayView != null) {
            autoPlayView.pause();
        }
        super.onStop();
    }

    /**
     * Only delegates. The view field keeps the inflated view, so onCreateView can hand it back
     * later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Listens for MessageCountBean events, subscribing on the io scheduler and observing on the
     * main thread so tv_xiaoxi is changed on the UI thread. Events whose message is not "通知" are
     * ignored, and a count of 0 hides the badge. The subscription is filed in RxBus under this
     * fragment.
     */
    public void doSubscribeMessage() {
        Subscription subscription = RxBus.getInstance().tObservable(MessageCountBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<MessageCountBean>() {
                    @Override
                    public void call(MessageCountBean model) {
                        if (model.getMessage().equals("通知")) {
                            tv_xiaoxi.setText(model.getCount() + "");
                            if (model.getCount() == 0) {
                                tv_xiaoxi.setVisibility(View.GONE);
                            } else {
                                tv_xiaoxi.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        RxBus.getInstance().addSubscription(this, subscription);
    }

    /**
     * Acts only on request001 with a "SCAN_RESULT" HmsScan in the data, and resultCode is not
     * checked. A scan with a null original value is dropped without a query.
     */
    public void onActivityResultOne(int requestCode, int resultCode, Intent data) {
        if (requestCode == request001) {
            if (data != null) {
                HmsScan obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj != null) {
                    if (obj.getOriginalValue() != null) {
                        String orderNo = obj.getOriginalValue();
                        dealOrderNo(orderNo);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Text before the first "-" is used as the order number. For example, "123456-2" puts "123456"
     * in the field, and a value with no dash goes in unchanged. The field is set before
     * orderQueryAction because that method reads the number back from the field.
     */
    public void dealOrderNo(String orderNo) {
        //需要处理条形码的内容
        if (orderNo != null) {
            if (orderNo.contains("-")) {
                String[] strings = orderNo.split("-");
                if (queryET != null) {
                    queryET.setText(strings[0]);
                }
            } else {
                if (queryET != null) {
                    queryET.setText(orderNo);
                }
            }
            orderQueryAction();
        }
    }

    /*****************************************************************************/
    //经由地
    private void initJingYouDi() {
        // The loading dialog shown in onStart is dismissed in onNext. A successful reply with a
        // non-null list replaces jydList, which the 微信接单 tile needs to be non-empty.
        CalStationInfoReq req = new CalStationInfoReq();
        ReqHeader head = new ReqHeader();
        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        head.setUserID(SpUtils.getString(getContext(), "user_id") != null ? SpUtils.getString(getContext(), "user_id") : "");

        req.setReqHeader(head);

        webService.Execute(37, req.getStringXml(), new Subscriber<CalStationInfoResp>() {

            @Override
            public void onStart() {
                showLoadingDialog("正在获取经由地信息", "");
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // On failure jydList stays empty, so the 微信接单 tile keeps doing nothing.
                showErrorDialog("加载经由地信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CalStationInfoResp resp) {
                dismissDialog();
                if (resp.getRespHeader().getFlag().equals("2")) {//返回成功
                    if (resp.getCalStationInfoDetailResp() != null) {
                        jydList = resp.getCalStationInfoDetailResp();
                    }
                }
            }
        });
    }

    /**
     * Unlike the other two list requests, this one appends to stationBeans. Each detail in a
     * successful reply becomes one TranStationBean, so a reply with three details adds three
     * beans.
     */
    public void initDaoZhan() {//获取到站信息
        TransStationInfoReq req = new TransStationInfoReq();
        ReqHeader head = new ReqHeader();

        head.setUserName(configPre.getUserName());
        head.setPassword(configPre.getPassword());
        head.setSendTime(DateUtils.dateTimeFormat(new Date()));
        head.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        head.setUserID(SpUtils.getString(getContext(), "user_id") != null ? SpUtils.getString(getContext(), "user_id") : "");

        req.setReqHeader(head);

        webService.Execute(39, req.getStringXml(), new Subscriber<TransStationInfoResp>() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                showErrorDialog("加载到站信息失败，请重试", "");
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TransStationInfoResp resp) {
                if (resp.respHeader.getFlag().equals("2")) {//返回成功
                    if (resp.getWaitSignInfoResp() != null) {
                        for (TransStationInfoDetailResp detailResp : resp.getWaitSignInfoResp()) {
                            // The bean is built from cusStation, cusDest and inturn, in that
                            // order.
                            TranStationBean bean = new TranStationBean(detailResp.getCusStation(), detailResp.getCusDest(),
                                    detailResp.getInturn());
                            stationBeans.add(bean);
                        }
                    }
                }
            }
        });
    }

    /**
     * The header type is fixed to "登陆". Errors are only logged, leaving areaBeans empty, and then
     * the 微信接单 tile opens only if stationBeans has entries.
     */
    private void obtainAreaInfo() {
        StationAreaInfoReq req = new StationAreaInfoReq();
        StationAreaInfoReqHeader header = new StationAreaInfoReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateTimeFormat(new Date()));
        header.setVersion(AppUtils.getVersionName(getContext()) == null ? "" : AppUtils.getVersionName(getContext()));
        header.setUserID(SpUtils.getString(getContext(), "user_id") != null ? SpUtils.getString(getContext(), "user_id") : "");
        header.setType("登陆");

        req.setReqHeader(header);

        webService.Execute(6, req.getStringXml(), new Subscriber<StationAreaInfoResp>() {
            @Override
            public void onCompleted() {

            }

            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(StationAreaInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {//返回2成功
                    if (resp.getStationInfoDetailList() != null) {
                        // The reply's list replaces areaBeans outright. A null list or any flag
                        // other than "2" keeps the previous one.
                        areaBeans = resp.getStationInfoDetailList();
                    }
                }
            }
        });
    }


}
