package com.syteto.sanFangDelivery.accounts;

import android.content.Intent;

import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan.CaiWuJSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuShenPi.CaiWuCheckActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan.HeTongQDActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JIaoZhang.JiaoZhangActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete.JiLuModifyActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiLuShouRu.JiLuSRModifyActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe.JiaoZhangFHActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu.OtherZhiChuActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJiaoZhang.SiteAccountActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteShenPi.SiteShenPiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.ZongJianShenPi.ZongJianCheckActivity;

/** TEMPORARY while the main menu does not open: the intents the tiles start. */
class TempTiles {
    static Intent intent(String label) {
        Intent i = new Intent();
        Class<?> c;
        switch (label) {
            case "每日交账": case "员工交账": c = JiaoZhangActivity.class; i.putExtra("type", label); break;
            case "网点交账": c = SiteAccountActivity.class; break;
            case "交账复核": c = JiaoZhangFHActivity.class; break;
            case "其它支出": case "其它收入": c = OtherZhiChuActivity.class; i.putExtra("inOut", label); break;
            case "合同清单": c = HeTongQDActivity.class; break;
            case "挂账收款": c = GuaZhangSKActivity.class; break;
            case "支出申请": c = JiLuModifyActivity.class; break;
            case "网点审批": c = SiteShenPiActivity.class; break;
            case "财务审批": c = CaiWuCheckActivity.class; break;
            case "总监审批": c = ZongJianCheckActivity.class; break;
            case "财务结算": c = CaiWuJSActivity.class; break;
            case "收入申请": c = JiLuSRModifyActivity.class; break;
            default: throw new AssertionError(label);
        }
        i.setClassName("com.syteto.sanFangDelivery", c.getName());
        return i;
    }
}
