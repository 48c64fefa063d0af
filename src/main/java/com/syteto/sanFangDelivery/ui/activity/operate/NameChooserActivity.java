package com.syteto.sanFangDelivery.ui.activity.operate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.GoodsNameBean;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The pickers the waybill screens open (goods name, transfer station, packaging, 委托单号). Each
 * lists the names its caller passes under its extra key, or takes one typed in, and hands the
 * choice back over RxBus as a GoodsNameBean of its type; the callers' doSubscribe put the name in
 * the field that type stands for (1 goods name, 2 transfer station, 3 packaging, 4 委托单号).
 */
public abstract class NameChooserActivity extends BizActivity {

    TableLayout nameTl;
    EditText inputEt;
    Button sureBtn;

    /** The extra holding the List of names to offer, or null when the caller passes none. */
    protected abstract String listKey();

    protected abstract int chosenType();

    protected abstract String pageTitle();

    /** Names offered even when the caller passes none. */
    protected List<String> fixedNames() {
        return new ArrayList<>();
    }

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_name_chooser;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(pageTitle());
        nameTl = (TableLayout) findViewById(R.id.name_tl);
        inputEt = (EditText) findViewById(R.id.input_et);
        sureBtn = (Button) findViewById(R.id.sure_btn);
        List<String> names = new ArrayList<>(fixedNames());
        Bundle extras = getIntent().getExtras();
        if (listKey() != null && extras != null && extras.getSerializable(listKey()) != null) {
            for (Object name : (List<?>) extras.getSerializable(listKey())) {
                if (name != null && !names.contains(name.toString())) {
                    names.add(name.toString());
                }
            }
        }
        for (String name : names) {
            addRow(name);
        }
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typed = inputEt.getText().toString().trim();
                if (typed.isEmpty()) {
                    ToastTools.showToast(pageTitle() + "不能为空");
                    return;
                }
                choose(typed);
            }
        });
    }

    /** One row of item_goods_name (as PackageActivity builds its list); a tap picks the name. */
    private void addRow(final String name) {
        TableRow row = new TableRow(getApplicationContext());
        row.addView(View.inflate(this, R.layout.item_goods_name, null));
        ((TextView) row.findViewById(R.id.item_goods_name)).setText(name);
        final CheckBox selectCb = (CheckBox) row.findViewById(R.id.item_cb);
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCb.setChecked(true);
                choose(name);
            }
        };
        ((LinearLayout) row.findViewById(R.id.back_ll)).setOnClickListener(pick);
        ((TextView) row.findViewById(R.id.item_goods_name)).setOnClickListener(pick);
        nameTl.addView(row);
    }

    private void choose(String name) {
        GoodsNameBean bean = new GoodsNameBean(name, chosenType());
        bean.setFlag(true);
        RxBus.getInstance().post(bean);
        finish();
    }
}
