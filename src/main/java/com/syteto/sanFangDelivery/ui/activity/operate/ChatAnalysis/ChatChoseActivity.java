/*
 * Lets the user pick a start and an end date, then open one of five analysis screens for that
 * range. initView puts DateUtils.dateFormat() into both date views, so it relies on the binding
 * having set those fields first. Tapping a date view opens a CustomDateUtil picker on that view.
 * Each of the five button handlers reads both views' current text, trims it, wraps it in a
 * TimeStartEndBean and starts its target activity with that bean under the key "timestart_end".
 */
package com.syteto.sanFangDelivery.ui.activity.operate.ChatAnalysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.TimeStartEndBean;
import com.syteto.sanFangDelivery.utils.CustomDate.CustomDateUtil;
import com.syteto.sanFangDelivery.utils.DateUtils;

public class ChatChoseActivity extends BizActivity {
    @Override
    protected void initView() {
        super.initView();
        setTitle("图表分析");

        tv_startTime.setText(DateUtils.dateFormat());
        tv_endtime.setText(DateUtils.dateFormat());
    }

    // Bound by ChatChoseActivity$$ViewBinder
    TextView tv_startTime;
    /**
     * Both fields stay null until the binder runs and are nulled again by its unbind.
     */
    TextView tv_endtime;

    public void tuxing1(){
        Intent intent = new Intent(this, WangDianFengXiActivity.class);
        // The screen receives whatever text the views hold at the moment of the tap, either the
        // initial formatted date or a later pick; trim removes only surrounding whitespace.
        TimeStartEndBean dataInfo = new TimeStartEndBean(tv_startTime.getText().toString().trim(),tv_endtime.getText().toString().trim());
        //传递对象，需要让对象实现Serializable或者Parcelable接口
        Bundle mbundle = new Bundle();
        // All five handlers use this same key and bean type, so a change to the key has to be made
        // in each of them.
        mbundle.putSerializable("timestart_end",dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }
    public void tuxing2(){
        Intent intent = new Intent(this, ShouKuangFangShiMpChatActivity.class);
        TimeStartEndBean dataInfo = new TimeStartEndBean(tv_startTime.getText().toString().trim(),tv_endtime.getText().toString().trim());
        //传递对象，需要让对象实现Serializable或者Parcelable接口
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("timestart_end",dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }
    public void tuxing3(){
        Intent intent = new Intent(this, WangDianFengXi_ZhuZhuantTuActivity.class);
        TimeStartEndBean dataInfo = new TimeStartEndBean(tv_startTime.getText().toString().trim(),tv_endtime.getText().toString().trim());
        //传递对象，需要让对象实现Serializable或者Parcelable接口
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("timestart_end",dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }
    public void tuxing4(){
        Intent intent = new Intent(this, YunShuFangXiangActivity.class);
        TimeStartEndBean dataInfo = new TimeStartEndBean(tv_startTime.getText().toString().trim(),tv_endtime.getText().toString().trim());
        //传递对象，需要让对象实现Serializable或者Parcelable接口
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("timestart_end",dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }
    public void logisticAction(){
        // Same steps as the four chart handlers, differing only in the activity started.
        Intent intent = new Intent(this,LogisticBingActivity.class);
        TimeStartEndBean dataInfo = new TimeStartEndBean(tv_startTime.getText().toString().trim(),tv_endtime.getText().toString().trim());
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("timestart_end",dataInfo);
        intent.putExtras(mbundle);
        startActivity(intent);
    }

    void starttimePick(View v) {
        // The cast holds because the binder attaches this handler only to tv_startTime; the picker
        // is given the clicked view itself.
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView) v, false);
        dateUtil.GetDate();
    }
    void endtimePick(View v) {
        // Same as starttimePick, but the binder wires it only to tv_endtime.
        CustomDateUtil dateUtil = new CustomDateUtil(this,(TextView) v, false);
        dateUtil.GetDate();
    }

    @Override
    public int getResourcesLayout() {
        // This layout must contain all seven ids the binder requires, or binding fails.
        return R.layout.activity_chat_chose;
    }

}
