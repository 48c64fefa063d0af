/*
 * Lets the user pick three label settings from spinners, preselecting each from the stored
 * configuration and writing the chosen item text back on confirm. initView fills each list,
 * attaches an adapter, then looks the stored string up in that adapter. sureAction saves whatever
 * the spinners show and closes the screen. Because the saved values are the item strings
 * themselves, a stored value is restored only if it matches an entry's text.
 */
package com.syteto.sanFangDelivery.ui.activity.settings;

import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.StrSpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DZLabelSettingActivity extends BizActivity {
    @BindView(R.id.num_sp)
    Spinner num_sp;
    @BindView(R.id.type_sp)
    Spinner type_sp;
    @BindView(R.id.codeType_sp)
    Spinner codeType_sp;
    List<String> numList = new ArrayList<>();
    List<String> typeList = new ArrayList<>();
    List<String> codeList = new ArrayList<>();

    StrSpinnerAdapter numAdapter;
    StrSpinnerAdapter typeAdapter;
    StrSpinnerAdapter codeAdapter;


    @Override
    public int getResourcesLayout() {
        return R.layout.activity_dzlabel_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("到站标签设置");
        numList.add("二联");
        numList.add("一联");
        numList.add("三联");
        numList.add("四联");
        numList.add("五联");
        numAdapter = new StrSpinnerAdapter(numList);
        num_sp.setAdapter(numAdapter);

        typeList.add("按单");
        typeList.add("按联");
        typeAdapter = new StrSpinnerAdapter(typeList);
        type_sp.setAdapter(typeAdapter);


        // This replaces the field's initial ArrayList with a fixed-size two-entry list, so an add
        // call on codeList afterwards would throw.
        codeList = Arrays.asList("二维码", "条形码");
        codeAdapter = new StrSpinnerAdapter(codeList);
        codeType_sp.setAdapter(codeAdapter);


        // A -1 index (the stored string is not among the entries, for instance before anything was
        // saved) skips setSelection, and the spinner keeps its first item, so each list's first
        // entry acts as the default.
        String selectType = configPre.getDaoZhanCutType();
        int selectTypeIndex = typeAdapter.getItemIndexFromKey(selectType);
        if (selectTypeIndex != -1)
            type_sp.setSelection(selectTypeIndex);

        String selectNum = configPre.getDaoZhanPrintNum();
        int selectNumIndex = numAdapter.getItemIndexFromKey(selectNum);
        if (selectNumIndex != -1)
            num_sp.setSelection(selectNumIndex);

        String codeType = configPre.getCodeType();
        int codeTypeIndex = codeAdapter.getItemIndexFromKey(codeType);
        if (codeTypeIndex != -1)
            codeType_sp.setSelection(codeTypeIndex);

    }


    @OnClick(R.id.sure_btn)
    void sureAction() {
        // A null selection is stored as an empty string rather than null, and each setter runs
        // before the toast and finish.
        configPre.setDaoZhanCutType((type_sp.getSelectedItem() == null) ? "" : type_sp.getSelectedItem().toString());
        configPre.setDaoZhanPrintNum((num_sp.getSelectedItem() == null) ? "" : num_sp.getSelectedItem().toString());
        configPre.setCodeType((codeType_sp.getSelectedItem() != null) ? codeType_sp.getSelectedItem().toString() : "");
        ToastTools.showToast("设置成功");
        finish();
    }

}
