package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;

/**
 * 待提任务信息: the task lists as tabs, each a fragment that loads its own list when shown —
 * 待提货 (TaskDaiJieFragment), 已接未提 (TaskYiJieWeiTiHuoFragment), 已提货 (TaskYiTiHuoFragment),
 * and the same three for 送货. The fragments open their next screens through this activity's
 * startNextActivity (BaseFragment.startNextActivity_task).
 */
public class DaiTiAllActivity extends BizActivity {

    /** The tab labels, in the order of TAB_IDS. */
    static final int[] TAB_IDS = {R.id.tv_tab_dai_ti, R.id.tv_tab_yi_jie_wei_ti, R.id.tv_tab_yi_ti,
            R.id.tv_tab_dai_song, R.id.tv_tab_yi_jie_wei_song, R.id.tv_tab_yi_song};

    private final TextView[] tabs = new TextView[TAB_IDS.length];
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int current = -1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dai_ti_all;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("待提任务信息");
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            tabs[i] = (TextView) findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    private Fragment create(int index) {
        switch (index) {
            case 0:
                return new TaskDaiJieFragment();
            case 1:
                return new TaskYiJieWeiTiHuoFragment();
            case 2:
                return new TaskYiTiHuoFragment();
            case 3:
                return new TaskDaiSongFragment();
            case 4:
                return new TaskYiJieWeiSongHuoFragment();
            default:
                return new TaskYiSongHuoFragment();
        }
    }

    /** Shows the tab's fragment in place of the one shown; each is made once and kept. */
    void showTab(int index) {
        if (index == current) {
            return;
        }
        if (fragments[index] == null) {
            fragments[index] = create(index);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments[index]).commit();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.parseColor("#2196F3") : Color.parseColor("#666666"));
        }
    }
}
