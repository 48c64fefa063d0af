/*
 * Builds the main home screen as a three-column grid of operation shortcuts, with an ad carousel
 * added above it as a full-width header row. On first view creation the grid is filled with fixed
 * local entries, each of which launches a native screen through the hosting MainActivity. Two
 * server requests are then sent. The ad response becomes the carousel header. The menu response
 * appends more grid entries, and each of those opens a web page whose URL is looked up by its
 * label when it is clicked. The menu list, the backing item list and the carousel are kept in
 * fields and shared between these callbacks and the lifecycle methods.
 */
package com.syteto.sanFangDelivery.ui.activity.fragments;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.entity.RecyclerItemEntity;
import com.syteto.sanFangDelivery.network.request.entity.AdInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.UrlMenuInfoReq;
import com.syteto.sanFangDelivery.network.response.AdInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.AdInfoResp;
import com.syteto.sanFangDelivery.network.response.UrlMenuInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.UrlMenuInfoResp;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.LoginActivity;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeliveryPieceActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GetGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.InStorageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.LookingForActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OutStorageActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.PhotoUpActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.RecvGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ReprintActicity;
import com.syteto.sanFangDelivery.ui.activity.operate.SendGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Sign.SignActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.WebInfoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.ChengZhongLiangFangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.JiZhuangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.YanHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.kucunguanli.ZhongZhuangHuangDanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.picichuku.MoreOutStorageActivity;
import com.syteto.sanFangDelivery.ui.adapter.MainMenuRecyclerViewAdapter;
import com.syteto.sanFangDelivery.ui.view.RollPagerViewHeader;
import com.syteto.sanFangDelivery.ui.view.recyclerview.HeaderAndFooterRecyclerViewAdapter;
import com.syteto.sanFangDelivery.ui.view.recyclerview.HeaderSpanSizeLookup;
import com.syteto.sanFangDelivery.ui.view.recyclerview.RecyclerViewUtils;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**
 * 首页
 */
public class OperateFragmentCk extends BaseFragment {

    // 首页应用
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Root view is cached after the first inflate, so later onCreateView calls return the same
     * view and do not inflate again, rebuild the grid or repeat the server requests.
     */
    private View view;
    RecyclerItemEntity dataUploadEntity;
    /**
     * Carousel header; stays null until a successful ad response arrives, which is why every
     * lifecycle method checks it before use.
     */
    RollPagerViewHeader autoPlayView;
    private Subscription subscription;

    /**
     * Inner menu adapter backed by itemEntitie; it is notified when server entries are appended.
     */
    MainMenuRecyclerViewAdapter viewAdapter;
    /**
     * Ad entries from the last successful ad response; they are handed to the carousel when it is
     * created.
     */
    private List<AdInfoDetailResp> adInfoItems;

    /**
     * Wraps viewAdapter so that a header view can be shown above the menu items; the grid's span
     * lookup reads this wrapper.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * Server menu entries kept for getUrl lookups at click time; null until a non-empty menu
     * response has been handled.
     */
    List<UrlMenuInfoDetailResp> _menuInfoDetailResps = null;
    /**
     * Application instance, used as the Context for the carousel and the grid layout manager.
     */
    private BillingApplication app;


    /**
     * On the first call this inflates and binds the layout, sets the title, builds the grid, then
     * fires the ad and menu requests. initView must run before both requests, because their result
     * handlers use rvMenu, itemEntitie and viewAdapter, which initView sets up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            super.onCreateView(inflater, container, savedInstanceState);
            view = inflater.inflate(R.layout.fragment_operate, null);
            ButterKnife.bind(this, view);
            tvTitle.setText("主界面");
            // Taken before initView because the GridLayoutManager created there needs this
            // Context.
            app = BillingApplication.app;
            initView();
            getAdvertisement();
            getMenuFromServer();
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Builds the ad request header from the credentials in the default Preferences and the current
     * formatted time, serializes it to XML and executes it as request code 13. Only the onNext
     * result is acted on.
     */
    private void getAdvertisement() {
        AdInfoReq req = new AdInfoReq();
        req.reqHeader.userName = Preferences.getDefaultPreferences().getUserName();
        req.reqHeader.password = Preferences.getDefaultPreferences().getPassword();
        req.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());
        webService.Execute(13, req.getStringXml(), new Subscriber<AdInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // A failed ad request is only printed. autoPlayView then stays null and the grid
                // shows no header.
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(AdInfoResp adinfoResp) {
                // The result is logged at error level so it shows up under the ExecWebRequest tag;
                // this logging does not affect control flow.
                Log.e("ExecWebRequest", "返回:" + adinfoResp);
                // The shared dialog is dismissed for every ad result, whatever the flag value.
                AppUtils.dismissDialog();
                // Only a header flag equal to "2" builds the carousel. Any other flag leaves the
                // grid without a header and autoPlayView null.
                if ("2".equals(adinfoResp.getRespHeader().getFlag())) {
                    adInfoItems = adinfoResp.getAdInfoDetailRespList();
                    // A new carousel is created on each successful response, using the application
                    // Context instead of the Activity.
                    autoPlayView = new RollPagerViewHeader(app);
                    autoPlayView.init(app, adInfoItems);

                    // Installs the carousel as the grid's header. HeaderSpanSizeLookup stretches
                    // it across all three columns.
                    RecyclerViewUtils.setHeaderView(rvMenu, autoPlayView);
                }
            }
        });
    }

    /**
     * Sends request code 10 with credentials read from configPre and the current time. A response
     * flagged "2" hands its detail list to initMenuFromServer, which extends the grid. When the
     * request errors, the grid keeps only the local entries.
     */
    private void getMenuFromServer() {
        UrlMenuInfoReq req = new UrlMenuInfoReq();
        req.reqHeader.userName = configPre.getUserName();
        req.reqHeader.password = configPre.getPassword();
        req.reqHeader.sendTime = DateUtils.dateTimeFormat(new Date());
        webService.Execute(10, req.getStringXml(), new Subscriber<UrlMenuInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onError(Throwable e) {
                // Failures are printed only. _menuInfoDetailResps stays null, so getUrl keeps
                // returning an empty string.
                e.printStackTrace();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(UrlMenuInfoResp urlMenuInfoResp) {
                Log.e("ExecWebRequest", "返回:" + urlMenuInfoResp);
                if ("2".equals(urlMenuInfoResp.getRespHeader().getFlag())) {
                    // 获取到相应url
                    initMenuFromServer(urlMenuInfoResp.getUrlMenuInfoDetailRespList());
                }
            }
        });
    }


    /**
     * Scans the stored server menu in order and returns the URL of the first entry whose name
     * equals type, so of two entries with the same name the first one wins. If nothing was stored
     * or nothing matches, it returns "". Example: with entries [{通知,u1},{交账,u2}], getUrl("交账")
     * returns u2 and getUrl("改单") returns "".
     */
    private String getUrl(String type) {
        String url = "";
        if (_menuInfoDetailResps != null) {
            for (UrlMenuInfoDetailResp item : _menuInfoDetailResps) {
                if (type.equals(item.getUrlName())) {
                    url = item.getUrl();
                    break;
                }
            }

        }
        return url;
    }

    /**
     * A null or empty list changes nothing and keeps any earlier stored menu. Otherwise each entry
     * whose name matches a known label appends a grid item, in server order and after the local
     * items. Names that match nothing are skipped. The five scan-comparison names add no item and
     * instead store their URLs in static fields on BillingApplication. Each call appends to
     * itemEntitie; nothing clears it beforehand.
     */
    private void initMenuFromServer(List<UrlMenuInfoDetailResp> list) {
        if (list != null && 0 < list.size()) {

            // Stored before the loop so that getUrl can resolve these labels when the new items
            // are clicked.
            _menuInfoDetailResps = list;
            for (UrlMenuInfoDetailResp info : list) {
                if ("改单".equals(info.getUrlName())) {
                    // Each click handler captures only the label. The URL is resolved through
                    // getUrl when clicked, so it reflects whatever list is stored at that moment.
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.gaidan, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("改单");
                        }
                    }));
                } else if ("运单查询".equals(info.getUrlName())) {
                    // Besides adding a grid item, this label also saves its URL through
                    // configPre.setQueryUrl.
                    configPre.setQueryUrl(info.getUrl());
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.barcode_query_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("运单查询");
                        }
                    }));
                } else if ("网点查询".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.server_net_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("网点查询");
                        }
                    }));
                } else if ("记录查询".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.jiluchaxun, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("记录查询");
                        }
                    }));
                } else if ("发货库存".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.fahuokucun, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("发货库存");
                        }
                    }));
                } else if ("到货库存".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.daohuokucun, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("到货库存");
                        }
                    }));
                } else if ("中转库存".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.zhongzhuankucun, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("中转库存");
                        }
                    }));
                } else if ("货物发运".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.huowufayun, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("货物发运");
                        }
                    }));
                } else if ("接货验收".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.jiehuoyanshou, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("接货验收");
                        }
                    }));
                } else if ("控货放行".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.konghuofangxing, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("控货放行");
                        }
                    }));
                } else if ("中转发货".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.zhongzhuanfahuo, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("中转发货");
                        }
                    }));
                } else if ("分流配送".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.fenliupeisong, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("分流配送");
                        }
                    }));
                } else if ("综合调整".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.zonghetiaozheng, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("综合调整");
                        }
                    }));
                } else if ("应收账款".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.yingshouzhangkuan, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("应收账款");
                        }
                    }));
                } else if ("应付账款".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.yingfukuan, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("应付账款");
                        }
                    }));
                } else if ("汇总统计".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.price_trend_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("汇总统计");
                        }
                    }));
                } else if ("交账".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.my_busi_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("交账");
                        }
                    }));
                } else if ("审核".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(),R.mipmap.shenghe,
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("审核");
                        }
                    }));
                } else if ("资金池".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(),R.mipmap.zijnchi,
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("资金池");
                        }
                    }));
                } else if ("通知".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.market_active_menu, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("通知");
                        }
                    }));
                } else if ("关注".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(),R.mipmap.guanzhu,
                            new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("关注");
                        }
                    }));
                } else if ("任务".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.renwu, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("任务");
                        }
                    }));
                } else if ("工具".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.tools, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("工具");
                        }
                    }));
                } else if ("资料库".equals(info.getUrlName())) {
                    itemEntitie.add(new RecyclerItemEntity(info.getUrlName(), R.mipmap.ziliaoku, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            gotoWebInfoActivity("资料库");
                        }
                    }));
                } else if ("发件扫描比对".equals(info.getUrlName())) {
                    // These scan-comparison URLs are written to static fields and add no grid
                    // item.
                    BillingApplication.FjsmdbUrl = info.getUrl();
                } else if ("到件扫描比对".equals(info.getUrlName())) {
                    BillingApplication.DjsmdbUrl = info.getUrl();
                } else if ("派件扫描比对".equals(info.getUrlName())) {
                    BillingApplication.PjsmdbUrl = info.getUrl();
                } else if ("送货扫描比对".equals(info.getUrlName())) {
                    BillingApplication.SHSMdbUrl = info.getUrl();
                } else if ("提货扫描比对".equals(info.getUrlName())) {
                    BillingApplication.THSMdbUrl = info.getUrl();
                }
            }

            // A single notification after every entry has been appended, so the grid redraws once
            // for the whole batch.
            viewAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Passes a two-element string array under "web_info_key", holding the label first and its URL
     * second. The URL may be "" when the label has no stored entry. The fragment must be attached
     * to a MainActivity, or the cast throws ClassCastException.
     */
    private void gotoWebInfoActivity(String key) {
        Bundle bd = new Bundle();
        bd.putStringArray("web_info_key", new String[]{key, getUrl(key)});
        ((MainActivity) getActivity()).startNextActivity(WebInfoActivity.class, bd);
    }

    /**
     * Backing list shared with viewAdapter: local entries come first, then server entries. Because
     * the adapter holds this same list, items added here show up after a notify.
     */
    private List<RecyclerItemEntity> itemEntitie;

    /**
     * Creates the backing list and fills it with local entries before the adapter is built, so the
     * first layout already shows them. It then adds spacing, wraps the adapter for header support
     * and attaches a three-column grid.
     */
    private void initView() {
        itemEntitie = new ArrayList<>();
        initData();
        rvMenu.setHasFixedSize(false);
        // Every cell gets a 1-pixel offset at the top, right and bottom and none on the left.
        rvMenu.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(final Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = 0;
                outRect.top = 1;
                outRect.right = 1;
                outRect.bottom = 1;
            }

        });

        viewAdapter = new MainMenuRecyclerViewAdapter(itemEntitie);
        // The header wrapper is what the RecyclerView displays. viewAdapter is reached only
        // through it.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(viewAdapter);
        rvMenu.setAdapter(mHeaderAndFooterRecyclerViewAdapter);

        // Three columns. Each menu item takes one span, so items wrap every third entry.
        GridLayoutManager manager = new GridLayoutManager(app, 3);
        //设置header或者footer的宽度为1行
        manager.setSpanSizeLookup(new HeaderSpanSizeLookup((HeaderAndFooterRecyclerViewAdapter) rvMenu.getAdapter(), manager.getSpanCount()));
        // The layout manager is set after the adapter and span lookup, because the lookup reads
        // the adapter through rvMenu.getAdapter().
        rvMenu.setLayoutManager(manager);

    }

    /**
     * Appends the fixed local entries in display order. Each pairs a label and an icon with a
     * click handler that opens a native screen through MainActivity.startNextActivity. As with the
     * server entries, the host must be a MainActivity for these casts to succeed.
     */
    private void initData() {


        itemEntitie.add(new RecyclerItemEntity("开票", R.mipmap.kaidan, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(BillingStepOneActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("签收", R.mipmap.qianshou, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(SignActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("打签", R.mipmap.repair_print, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(ReprintActicity.class);
            }
        }));
        // This entry and the next one use the same send_goods icon and differ only in label and
        // target screen.
        itemEntitie.add(new RecyclerItemEntity("提货扫描", R.mipmap.send_goods
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(GetGoodsActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("发货扫描", R.mipmap.send_goods
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(SendGoodsActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("到货扫描", R.mipmap.recv_goods
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(RecvGoodsActivity.class);
            }
        }));


        itemEntitie.add(new RecyclerItemEntity("派件扫描", R.mipmap.paijian
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(DeliveryPieceActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("汇报/申请", R.mipmap.photo_up
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(PhotoUpActivity.class);
            }
        }));
        if ("chuangxin".equals("chuangxinck")) {
            itemEntitie.add(new RecyclerItemEntity("入库", R.mipmap.daohuokucun
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).startNextActivity(InStorageActivity.class);
                }
            }));
            itemEntitie.add(new RecyclerItemEntity("出库", R.mipmap.fahuokucun
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).startNextActivity(OutStorageActivity.class);
                }
            }));
            itemEntitie.add(new RecyclerItemEntity("批次出库", R.mipmap.fahuokucun
                    , new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((MainActivity) getActivity()).startNextActivity(MoreOutStorageActivity.class);
                }
            }));
        }

        // Entries from here on always follow the earlier local items, in the order they are added.
        itemEntitie.add(new RecyclerItemEntity("查询", R.mipmap.jiluchaxun
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(LookingForActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("称重量方", R.mipmap.chengzhongliangfang
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(ChengZhongLiangFangActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("集装", R.mipmap.jizhuang
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(JiZhuangActivity.class);
            }
        }));

        itemEntitie.add(new RecyclerItemEntity("中转换单", R.mipmap.huandan
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(ZhongZhuangHuangDanActivity.class);
            }
        }));
        itemEntitie.add(new RecyclerItemEntity("验货",R.mipmap.yanhuo
                , new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).startNextActivity(YanHuoActivity.class);
            }
        }));
    }

    /**
     * A back notice from the base fragment sends the user straight back to the login screen.
     */
    protected void backNotice() {
        exitToLogin();
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing LoginActivity in the task is brought to the front
     * and the activities above it are closed. The hosting activity is then finished so it is not
     * left behind.
     */
    private void exitToLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * The carousel is resumed only if the ad response has already created it. On the first resume
     * it is usually still null, so this step is skipped.
     */
    @Override
    public void onResume() {
        if (autoPlayView != null) {
            autoPlayView.resume();
        }
        super.onResume();
    }

    /**
     * Pauses the carousel, if one exists, before the base class pauses.
     */
    @Override
    public void onPause() {
        if (autoPlayView != null) {
            autoPlayView.pause();
        }
        super.onPause();
    }

    /**
     * onStop pauses the carousel as well, so it is also paused whenever the fragment stops.
     */
    @Override
    public void onStop() {
        if (autoPlayView != null) {
            autoPlayView.pause();
        }
        super.onStop();
    }
}
