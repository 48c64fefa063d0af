package com.syteto.sanFangDelivery.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import android.content.Intent;
import android.widget.TextView;

import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.preferences.Preferences;
import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.billing.BillingStepOneActivity;
import com.syteto.sanFangDelivery.utils.SpUtils;
import com.syteto.sanFangDelivery.BillingApplication;
import com.syteto.sanFangDelivery.datasource.DaoManager;
import com.syteto.sanFangDelivery.datasource.entity.CustomerCodeEntity;
import com.syteto.sanFangDelivery.datasource.entity.GoodNameEntity;
import com.syteto.sanFangDelivery.datasource.entity.ReveiveCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.SendCustomerEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadTiSongEntity;
import com.syteto.sanFangDelivery.datasource.entity.UpLoadydhEntity;
import com.syteto.sanFangDelivery.datasource.gen.CustomerCodeEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.Dao;
import com.syteto.sanFangDelivery.datasource.gen.DaoSession;
import com.syteto.sanFangDelivery.datasource.gen.GoodNameEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.ReveiveCustomerEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.SendCustomerEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.UpLoadTiSongEntityDao;
import com.syteto.sanFangDelivery.datasource.gen.UpLoadydhEntityDao;
import com.syteto.sanFangDelivery.widgit.sign.SignatureView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The local lists and queue kept in the greenDAO database, and the signature pad. */
public class DataTest extends AppTestCase {

    @Before
    public void freshDatabaseManager() throws Exception {
        // The database singleton keeps the previous test's application otherwise.
        resetStatic(DaoManager.class, "instance");
    }

    @After
    public void closeDatabase() {
        DaoManager.getInstance().getDatabase().close();
    }

    /** As after a restart of the app: a new DaoManager opens the same database file again. */
    private DaoSession restart() throws Exception {
        DaoManager.getInstance().close();
        // The process ends: its connection to the file goes with it.
        DaoManager.getInstance().getDatabase().close();
        resetStatic(DaoManager.class, "instance");
        return DaoManager.getInstance().getDaoSession();
    }

    /** The senders' or receivers' search of the billing screens: by phone within a provider. */
    private static List<String> namesByPhone(String table, String phone, String provider) {
        Cursor cursor = new Dao(BillingApplication.app).query(table,
                new String[]{SendCustomerEntityDao.Properties.CusName.columnName},
                SendCustomerEntityDao.Properties.CusTel.columnName + " like ? and "
                        + SendCustomerEntityDao.Properties.ProvierName.columnName + " = ?",
                new String[]{"%" + phone + "%", provider}, null, null, null, "0,6");
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    @Test
    public void customerSenderReceiverAndGoodsListsSurviveARestartAndCanBeDeleted() throws Exception {
        DaoSession session = DaoManager.getInstance().getDaoSession();
        session.getCustomerCodeEntityDao().insert(new CustomerCodeEntity(null, "admin", "1", "1", "K001", "甲公司",
                "张三", "13800000001", "甲路1号", "李四", "6222", "13900000001", "总部", "", "", ""));
        session.getCustomerCodeEntityDao().insert(new CustomerCodeEntity(null, "admin", "1", "1", "K002", "乙公司",
                "王五", "13800000002", "乙路2号", "", "", "", "分部", "", "", ""));
        SendCustomerEntity sender = new SendCustomerEntity(null, "admin", "1", "1", "甲公司", "张三", "13800000001",
                "甲路1号", "", "", "", "总部", "", "", "");
        session.getSendCustomerEntityDao().insert(sender);
        session.getSendCustomerEntityDao().insert(new SendCustomerEntity(null, "admin", "1", "1", "丙公司", "赵六",
                "13800000009", "丙路", "", "", "", "分部", "", "", ""));
        ReveiveCustomerEntity receiver = new ReveiveCustomerEntity(null, "admin", "1", "1", "丁公司", "钱七",
                "13700000001", "丁路", "上海站", "上海", "浦东", "总部", "", "", "");
        session.getReveiveCustomerEntityDao().insert(receiver);
        session.getGoodNameEntityDao().insert(new GoodNameEntity("admin", "日用品", "毛巾"));
        session.getGoodNameEntityDao().insert(new GoodNameEntity("other", "日用品", "牙刷"));

        session = restart();
        List<CustomerCodeEntity> byCode = session.getCustomerCodeEntityDao().queryBuilder()
                .where(CustomerCodeEntityDao.Properties.CusNo.eq("K001")).list();
        assertEquals(1, byCode.size());
        assertEquals("甲公司", byCode.get(0).getCusCom());
        assertEquals("6222", byCode.get(0).getFkzh());
        assertEquals(1, session.getCustomerCodeEntityDao().queryBuilder()
                .where(CustomerCodeEntityDao.Properties.ProvierName.eq("分部")).list().size());
        assertEquals(java.util.Collections.singletonList("张三"), namesByPhone("SEND_CUSTOMER_ENTITY", "0000000", "总部"));
        assertEquals(java.util.Collections.singletonList("钱七"), namesByPhone("REVEIVE_CUSTOMER_ENTITY", "1370", "总部"));
        List<GoodNameEntity> goods = session.getGoodNameEntityDao().queryBuilder()
                .where(GoodNameEntityDao.Properties.UserName.eq("admin")).list();
        assertEquals(1, goods.size());
        assertEquals("毛巾", goods.get(0).getCargoname());
        assertEquals("日用品", goods.get(0).getCategory());

        session.getCustomerCodeEntityDao().delete(byCode.get(0));
        session.getSendCustomerEntityDao().deleteByKey(sender.getId());
        session.getReveiveCustomerEntityDao().deleteAll();
        session.getGoodNameEntityDao().queryBuilder().where(GoodNameEntityDao.Properties.UserName.eq("admin"))
                .buildDelete().executeDeleteWithoutDetachingEntities();

        session = restart();
        assertEquals(0, session.getCustomerCodeEntityDao().queryBuilder()
                .where(CustomerCodeEntityDao.Properties.CusNo.eq("K001")).count());
        assertEquals(1, session.getCustomerCodeEntityDao().count());
        assertTrue(namesByPhone("SEND_CUSTOMER_ENTITY", "138", "总部").isEmpty());
        assertEquals(java.util.Collections.singletonList("赵六"), namesByPhone("SEND_CUSTOMER_ENTITY", "138", "分部"));
        assertEquals(0, session.getReveiveCustomerEntityDao().count());
        assertEquals(1, session.getGoodNameEntityDao().count());
    }

    @Test
    public void offlineBillingReadsTheSavedCustomerAndGoodsNamesAfterARestart() throws Exception {
        MainActivity main = loginToMenu("ALL");
        String user = Preferences.getDefaultPreferences().getUserName();
        DaoSession session = DaoManager.getInstance().getDaoSession();
        session.getCustomerCodeEntityDao().insert(new CustomerCodeEntity(null, user, "1", "1", "K001", "甲公司",
                "张三", "13800000001", "甲路1号", "李四", "6222", "13900000001", "总部", "", "", ""));
        session.getGoodNameEntityDao().insert(new GoodNameEntity(user, "日用品", "毛巾"));
        restart();
        SpUtils.putBoolean(main, "connect", false);

        Intent open = tapTile(main, "开票");
        BillingStepOneActivity one = start(BillingStepOneActivity.class, open);
        assertEquals("日用品", ((TextView) one.findViewById(R.id.tv_hm)).getText().toString());
        type(one, R.id.khdm_et, "K001");
        click(one, R.id.btn_dmh_query);
        assertEquals("甲公司", ((TextView) one.findViewById(R.id.dwmc_et)).getText().toString());
        assertEquals("张三", ((TextView) one.findViewById(R.id.fhrxm_et)).getText().toString());
        assertEquals("6222", ((TextView) one.findViewById(R.id.fkzh_et)).getText().toString());
    }

    @Test
    public void offlineScansStayQueuedAcrossARestartUntilRemoved() throws Exception {
        DaoSession session = DaoManager.getInstance().getDaoSession();
        UpLoadydhEntity scan = new UpLoadydhEntity();
        scan.setSmlx("到件");
        scan.setYsh("100001");
        scan.setCsbh("");
        scan.setUserName("admin");
        scan.setStatus("0");
        session.getUpLoadydhEntityDao().insert(scan);
        UpLoadTiSongEntity tiSong = new UpLoadTiSongEntity();
        tiSong.setType("提货");
        tiSong.setOrderNo("100002");
        tiSong.setUserName("admin");
        tiSong.setStatus("0");
        session.getUpLoadTiSongEntityDao().insert(tiSong);

        session = restart();
        List<UpLoadydhEntity> pending = session.getUpLoadydhEntityDao().queryBuilder()
                .where(UpLoadydhEntityDao.Properties.Status.eq("0"), UpLoadydhEntityDao.Properties.Smlx.eq("到件"),
                        UpLoadydhEntityDao.Properties.Ysh.eq("100001")).list();
        assertEquals(1, pending.size());
        List<UpLoadTiSongEntity> pendingTiSong = session.getUpLoadTiSongEntityDao().queryBuilder()
                .where(UpLoadTiSongEntityDao.Properties.Status.eq("0"), UpLoadTiSongEntityDao.Properties.OrderNo.eq("100002"))
                .list();
        assertEquals(1, pendingTiSong.size());

        session.getUpLoadydhEntityDao().delete(pending.get(0));
        session.getUpLoadTiSongEntityDao().delete(pendingTiSong.get(0));
        session = restart();
        assertEquals(0, session.getUpLoadydhEntityDao().count());
        assertEquals(0, session.getUpLoadTiSongEntityDao().count());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDrawnStrokeEndsUpInTheSignatureBitmap() {
        SignatureView pad = new SignatureView(BillingApplication.app);
        pad.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 300, 150);
        assertEquals(Color.WHITE, pad.getSignatureBitmap().getPixel(150, 75));

        long down = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 20, 75, 0));
        for (int x = 40; x <= 280; x += 20) {
            pad.dispatchTouchEvent(MotionEvent.obtain(down, down + x, MotionEvent.ACTION_MOVE, x, 75, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 280, 75, 0));

        Bitmap signed = pad.getSignatureBitmap();
        assertEquals(300, signed.getWidth());
        assertEquals(150, signed.getHeight());
        assertNotEquals(Color.WHITE, signed.getPixel(150, 75));
        // Away from the stroke the paper stays white.
        assertEquals(Color.WHITE, signed.getPixel(150, 10));

        pad.clear();
        assertEquals(Color.WHITE, pad.getSignatureBitmap().getPixel(150, 75));
    }
}
