package com.syteto.sanFangDelivery.ui.activity.operate;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the customer's 委托单号 (typed in), or "无" for none, which the upload sends as empty;
 * type 4.
 */
public class ChoseWeiTuoDanHaoActivity extends NameChooserActivity {

    @Override
    protected String listKey() {
        return null;
    }

    @Override
    protected int chosenType() {
        return 4;
    }

    @Override
    protected String pageTitle() {
        return "委托单号";
    }

    @Override
    protected List<String> fixedNames() {
        List<String> names = new ArrayList<>();
        names.add("无");
        return names;
    }
}
