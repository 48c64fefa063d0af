/*
 * Collects the query conditions and shows one of four record fragments built with them. initView
 * sets the tab and button texts, fills in today's date and starts the first query; each press of
 * 查询 runs queryAction, which builds four new fragments carrying the trimmed conditions, and
 * showTab then swaps the current tab's fragment into fragment_fl. Tab taps only switch among the
 * fragments built last, so changed conditions take effect only through another query. currentTab
 * is shared by both, so a new query stays on the tab being viewed.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.JiLuQuery;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 记录查询: the conditions (date, sender and receiver phone, waybill number, paid-now and
 * collect-on-delivery choices) above four tabs, each a fragment of this folder that queries the
 * records of one kind: 今日汇总 (TodayHuiZongfragment), 收货 (TodayShouHuofragment), 签收
 * (TodayQianshoufragment) and 挂账收款 (GuaZhangfragment). The fragments read the conditions from
 * their public fields, so each query makes them anew with the conditions typed.
 */
public class JiLuQueryActivity extends BizActivity {

    TextView date_tv;
    EditText fa_phone_et;
    EditText shou_phone_et;
    EditText orderno_et;
    Spinner xf_sp;
    Spinner ds_sp;
    Button query_btn;
    TextView tab_huizong_tv;
    TextView tab_shouhuo_tv;
    TextView tab_qianshou_tv;
    TextView tab_guazhang_tv;

    /**
     * Replaced on every queryAction; showTab reads whichever instances were built last.
     */
    private TodayHuiZongfragment huiZongFragment;
    private TodayShouHuofragment shouHuoFragment;
    private TodayQianshoufragment qianShouFragment;
    private GuaZhangfragment guaZhangFragment;
    /**
     * The tab whose fragment is in the frame; queryAction shows it again after building new
     * fragments.
     */
    private TextView currentTab;

    /** The choices of the paid-now (现付) and collect-on-delivery (代收) spinners. */
    private final List<String> xfList = Arrays.asList("全部", "是", "否");

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_ji_lu_query;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("记录查询");
        date_tv = (TextView) findViewById(R.id.date_tv);
        fa_phone_et = (EditText) findViewById(R.id.fa_phone_et);
        shou_phone_et = (EditText) findViewById(R.id.shou_phone_et);
        orderno_et = (EditText) findViewById(R.id.orderno_et);
        xf_sp = (Spinner) findViewById(R.id.xf_sp);
        ds_sp = (Spinner) findViewById(R.id.ds_sp);
        query_btn = (Button) findViewById(R.id.query_btn);
        tab_huizong_tv = (TextView) findViewById(R.id.tab_huizong_tv);
        tab_shouhuo_tv = (TextView) findViewById(R.id.tab_shouhuo_tv);
        tab_qianshou_tv = (TextView) findViewById(R.id.tab_qianshou_tv);
        tab_guazhang_tv = (TextView) findViewById(R.id.tab_guazhang_tv);

        tab_huizong_tv.setText("今日汇总");
        tab_shouhuo_tv.setText("收货");
        tab_qianshou_tv.setText("签收");
        tab_guazhang_tv.setText("挂账收款");
        query_btn.setText("查询");

        // Today's records are the default.
        date_tv.setText(DateUtils.dateFormat());
        date_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given date_tv itself; queryAction later reads the date from that
                // view's text.
                new CustomDateUtil(JiLuQueryActivity.this, date_tv, false).GetDate();
            }
        });
        // Both spinners use the same choices, and the selected text, such as "全部", is what the
        // fragments receive.
        xf_sp.setAdapter(new SpinnerAdapter(xfList));
        ds_sp.setAdapter(new SpinnerAdapter(xfList));

        query_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryAction();
            }
        });
        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab((TextView) v);
            }
        };
        tab_huizong_tv.setOnClickListener(tabListener);
        tab_shouhuo_tv.setOnClickListener(tabListener);
        tab_qianshou_tv.setOnClickListener(tabListener);
        tab_guazhang_tv.setOnClickListener(tabListener);

        // Set before the first query because queryAction ends with showTab(currentTab); with null,
        // 今日汇总 would load but no tab would be marked selected.
        currentTab = tab_huizong_tv;
        queryAction();
    }

    /** Makes the four fragments with the conditions on screen, then shows the current tab. */
    void queryAction() {
        String date = date_tv.getText().toString().trim();
        String faPhone = fa_phone_et.getText().toString().trim();
        String shouPhone = shou_phone_et.getText().toString().trim();
        String orderNo = orderno_et.getText().toString().trim();
        // With no selection "" is used instead of calling toString on null.
        String nowPay = xf_sp.getSelectedItem() == null ? "" : xf_sp.getSelectedItem().toString();
        String daiShou = ds_sp.getSelectedItem() == null ? "" : ds_sp.getSelectedItem().toString();

        huiZongFragment = new TodayHuiZongfragment();
        huiZongFragment.date = date;
        huiZongFragment.fa_phone = faPhone;
        huiZongFragment.shou_phone = shouPhone;
        huiZongFragment.orderno = orderNo;
        huiZongFragment.nowPay1 = nowPay;
        huiZongFragment.daiShou1 = daiShou;

        shouHuoFragment = new TodayShouHuofragment();
        shouHuoFragment.date = date;
        shouHuoFragment.fa_phone = faPhone;
        shouHuoFragment.shou_phone = shouPhone;
        shouHuoFragment.orderno = orderNo;
        shouHuoFragment.nowPay1 = nowPay;
        shouHuoFragment.daiShou1 = daiShou;

        // The 签收 and 挂账收款 fragments get no paid-now or collect-on-delivery choice; only the first
        // two carry nowPay1 and daiShou1.
        qianShouFragment = new TodayQianshoufragment();
        qianShouFragment.date = date;
        qianShouFragment.fa_phone = faPhone;
        qianShouFragment.shou_phone = shouPhone;
        qianShouFragment.orderno = orderNo;

        guaZhangFragment = new GuaZhangfragment();
        guaZhangFragment.date = date;
        guaZhangFragment.fa_phone = faPhone;
        guaZhangFragment.shou_phone = shouPhone;
        guaZhangFragment.orderno = orderNo;

        showTab(currentTab);
    }

    /** Puts the tab's fragment in the frame; the fragment loads its records when it resumes. */
    private void showTab(TextView tab) {
        Fragment fragment;
        // Tabs are matched by identity; any other view, null included, falls to 今日汇总.
        if (tab == tab_shouhuo_tv) {
            fragment = shouHuoFragment;
        } else if (tab == tab_qianshou_tv) {
            fragment = qianShouFragment;
        } else if (tab == tab_guazhang_tv) {
            fragment = guaZhangFragment;
        } else {
            fragment = huiZongFragment;
        }
        currentTab = tab;
        // Only the chosen tab ends up selected, e.g. tapping 签收 clears the other three.
        for (TextView t : new TextView[]{tab_huizong_tv, tab_shouhuo_tv, tab_qianshou_tv, tab_guazhang_tv}) {
            t.setSelected(t == tab);
        }
        // While finishing or after the state is saved the transaction is skipped, but currentTab
        // and the selection are already set, so the next query shows that tab.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // replace removes the fragment shown before; commitNow performs the swap at once instead
        // of queueing it.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_fl, fragment)
                .commitNow();
    }
}
