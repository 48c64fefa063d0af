/*
 * Base for business screens. initView wires up the Webservice and the greenDAO DAOs for scan
 * records, pick-up/delivery records, customer codes, Jyd and goods names. The other methods use
 * those DAOs for saving and filtering records of the logged-in user. The class also provides
 * weight validation and camera-permission-gated barcode scanning (request code 252 links
 * checkCameraPermission to onRequestPermissionsResult). Web requests run on a new thread and
 * deliver on the main thread.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.entity.JydEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadTiSongEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.GoodNameEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.JydEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.UpLoadTiSongEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.UpLoadydhEntityDao;
import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class BizActivity extends BaseActivity {

    protected DaoManager dbManager;
    protected UpLoadydhEntityDao upLoadydhEntityDao;
    protected UpLoadTiSongEntityDao mUpLoadTiSongEntityDao;
    protected CustomerCodeEntityDao customerCodeEntityDao;
    protected JydEntityDao mJydEntityDao;
    protected GoodNameEntityDao mGoodNameEntityDao;
    protected Webservice webService;
    /**
     * Request codes for screens started for a result. CaptureActivity passes request001 to
     * startScan and matches it in onActivityResult.
     */
    protected int request001 = 0xff01;
    protected int request002 = 0xff02;
    protected int request003 = 0xff03;

    protected IntentFilter jiaBomFilter = null;
    protected Subscription subscription = Subscriptions.empty();

    /** The line (线路) the open waybill screen works on; the billing and GaiDan screens set it. */
    protected String province = "";

    protected void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    /** A message box with one 确定 button, as BaseFragment.showMessageDialog shows it. */
    protected static void showMessageDialog(Context context, String title, String message) {
        new android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("确定", null).show();
    }

    @Override
    protected void initView() {
        // The service and DAOs are assigned before the base initView runs, so whatever it triggers
        // can already use them.
        webService = new Webservice();
        dbManager = DaoManager.getInstance();
        upLoadydhEntityDao = dbManager.getDaoSession().getUpLoadydhEntityDao();
        mUpLoadTiSongEntityDao = dbManager.getDaoSession().getUpLoadTiSongEntityDao();
        customerCodeEntityDao = dbManager.getDaoSession().getCustomerCodeEntityDao();
        mJydEntityDao = dbManager.getDaoSession().getJydEntityDao();
        mGoodNameEntityDao=dbManager.getDaoSession().getGoodNameEntityDao();
        initDataConfig1(false);
        super.initView();
    }

    protected void saveData(UpLoadydhEntity saveEntity) {
        // Stamps user, date, status "0" and optionally GPS before inserting. Status "0" is what
        // queryNoUpSaoMiao looks for.
        setSaveCommDataParams(saveEntity);
        upLoadydhEntityDao.insert(saveEntity);
    }

    protected void saveSongTiData(UpLoadTiSongEntity saveEntity) {
        mUpLoadTiSongEntityDao.insert(saveEntity);
    }

    protected void setSaveCommDataParams(UpLoadydhEntity saveEntity) {
        saveEntity.setUserName(configPre.getUserName());
        saveEntity.setRecordDate(DateUtils.getTodayString());
        saveEntity.setStatus("0");
        // When GPS signing is off, latitude and longitude keep whatever the caller set.
        if (configPre.getSignGps()) {
            saveEntity.setLatitude(BillingApplication.Latitude);
            saveEntity.setLongitude(BillingApplication.Longitude);
        }
    }


    protected boolean checkBle() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return bluetoothManager.getAdapter() == null
                || !bluetoothManager.getAdapter().isEnabled()
                || getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * An empty or null weight is accepted, because the weight is optional. A value with more than
     * two decimals is rejected once it passes the decimal check; for example, "1.234" splits into
     * "1" and "234", and 3 > 2 gives the format toast.
     */
    protected boolean checkWeight(String mWeight) {
        if (mWeight == null || mWeight.equals("")) {
            return true;
        } else {
            if (StringUtils.isNumeric(mWeight)) {
                return true;
            }
            if (!StringUtils.isNumberDecimals(mWeight)) {
                showToast("重量数据有误");
                return false;
            } else {
                if (StringUtils.isNumeric(mWeight) && mWeight.startsWith("0", 0)) {//过滤01这种数据
                    showToast("重量数据有误");
                    return false;
                }
                if (Float.parseFloat(mWeight) < 0) {
                    showToast("重量必须大于0");
                    return false;
                }
                String[] sp = mWeight.split("\\.");
                if ((sp.length > 1) && sp[1].length() > 2) {
                    showToast("重量格式有误(保留小数点后2位)");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true only when the camera may be used now. Otherwise it either tells the user the
     * permission was denied or asks for it with code 252 and returns false, and the caller has to
     * retry after the grant.
     */
    protected boolean checkCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getBaseContext().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                //没有权限，主动去获取
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    showToast("您已禁止相机权限，需要重新开启才能使用");
                    return false;
                } else {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 252);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, which happens when the request is cancelled, is treated the same
        // as a denial.
        if (requestCode == 252 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            showToast("拒绝相机权限导致不能使用");
        }
    }

    /**
     * Returns silently without the camera permission. On success the scan result comes back
     * through onActivityResult under the given request code. An exception while starting is only
     * logged, so no result arrives.
     */
    protected void startScan(int request) {
        if (!checkCameraPermission()) {
            return;
        }

        try {
            //开始扫码
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create();
            ScanUtil.startScan(this, request, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    protected Observable ExecWebRequest(int msg_type, String params) {
        return webService.createWebReqObservable(msg_type, params);
    }

    @SuppressWarnings("unchecked")
    protected <T> Subscription subscribeOnCreate(Observable<T> observable, Observer subscriber) {

        // Work runs on a fresh thread and callbacks come on the main thread. The returned
        // Subscription is the caller's to unsubscribe.
        return observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    protected QueryBuilder<UpLoadydhEntity> getShipmentDaoQueryBuilder() {
        return upLoadydhEntityDao.queryBuilder();
    }

    protected QueryBuilder<UpLoadTiSongEntity> getmUpLoadTiSongEntityDaoQueryBuilder() {
        return mUpLoadTiSongEntityDao.queryBuilder();
    }

    protected List<UpLoadydhEntity> queryAllSaoMiao(String smlx, String state, String carNum, String ysh) {
        QueryBuilder<UpLoadydhEntity> shipQb = getShipmentDaoQueryBuilder();
        // greenDAO ANDs all five conditions, so a record matches only if its status, scan type,
        // current user, ysh and car number all match. state is turned into a string with "" +
        // state.
        shipQb.where(UpLoadydhEntityDao.Properties.Status.eq("" + state), UpLoadydhEntityDao.Properties.Smlx.eq(smlx), UpLoadydhEntityDao.Properties.UserName.eq(configPre.getUserName()), UpLoadydhEntityDao.Properties.Ysh.eq(ysh), UpLoadydhEntityDao.Properties.Csbh.eq(carNum));
        List<UpLoadydhEntity> allSaoMiao = shipQb.list();
        return allSaoMiao;
    }

    protected List<UpLoadTiSongEntity> queryAllSaoMiao2(String type, String state, String orderNo) {
        QueryBuilder<UpLoadTiSongEntity> shipQb = getmUpLoadTiSongEntityDaoQueryBuilder();
        // Same filtering for pick-up/delivery records: status, type, current user and order number
        // must all match.
        shipQb.where(UpLoadTiSongEntityDao.Properties.Status.eq("" + state), UpLoadTiSongEntityDao.Properties.Type.eq(type), UpLoadTiSongEntityDao.Properties.UserName.eq(configPre.getUserName()), UpLoadTiSongEntityDao.Properties.OrderNo.eq(orderNo));
        List<UpLoadTiSongEntity> allSaoMiao = shipQb.list();
        return allSaoMiao;
    }

    protected List<UpLoadydhEntity> queryNoUpSaoMiao() {
        QueryBuilder<UpLoadydhEntity> shipQb = getShipmentDaoQueryBuilder();
        // Returns records with status "0" for every user, not only the logged-in one.
        shipQb.where(UpLoadydhEntityDao.Properties.Status.eq("0"));
        List<UpLoadydhEntity> allSaoMiao = shipQb.list();
        return allSaoMiao;
    }

    protected List<JydEntity> queryJyd() {
        QueryBuilder<JydEntity> shipQb = getJydDaoQueryBuilder();
        shipQb.where(JydEntityDao.Properties.UserName.eq(configPre.getUserName()));
        List<JydEntity> allSaoMiao = shipQb.list();
        return allSaoMiao;
    }

    protected QueryBuilder<JydEntity> getJydDaoQueryBuilder() {
        return mJydEntityDao.queryBuilder();
    }

    protected List<GoodNameEntity> queryGoodName() {
        QueryBuilder<GoodNameEntity> shipQb = getGoodNameDaoQueryBuilder();
        shipQb.where(GoodNameEntityDao.Properties.UserName.eq(configPre.getUserName()));
        List<GoodNameEntity> allSaoMiao = shipQb.list();
        return allSaoMiao;
    }

    protected QueryBuilder<GoodNameEntity> getGoodNameDaoQueryBuilder() {
        return mGoodNameEntityDao.queryBuilder();
    }
}
