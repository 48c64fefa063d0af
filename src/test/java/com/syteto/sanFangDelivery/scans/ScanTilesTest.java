package com.syteto.sanFangDelivery.scans;

import static org.junit.Assert.assertEquals;

import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.DeliveryPieceActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FaHuoScan.FaHuoScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.FenJianScan.FenJianScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GetGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiHuoScan.JiHuoScanActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou.JieHuoYSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.RecvGoodsActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SaoMiaoBiDui.SaoMiaoBDActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo.SiteJieHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.UnloadComlete.UnloadCompleteActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoActicity;

import org.junit.Test;

/** The scan part's tiles, for a user with those rights, open the scan screens. */
public class ScanTilesTest extends ScanTestCase {

    @Test
    public void eachScanTileOpensItsScreen() throws Exception {
        Object[][] tiles = {
                {"场内接货", ChangNeiJieHuoActicity.class},
                {"提货扫描", GetGoodsActivity.class},
                {"发货扫描", FaHuoScanActivity.class},
                {"到货扫描", RecvGoodsActivity.class},
                {"派件扫描", DeliveryPieceActivity.class},
                {"集货扫描", JiHuoScanActivity.class},
                {"扫描比对", SaoMiaoBDActivity.class},
                {"接货验收", JieHuoYSActivity.class},
                {"卸货完成", UnloadCompleteActivity.class},
                {"分拣扫描", FenJianScanActivity.class},
                {"网点接货", SiteJieHuoActivity.class},
        };
        StringBuilder rights = new StringBuilder();
        for (Object[] tile : tiles) {
            rights.append(rights.length() == 0 ? "" : ",").append(tile[0]);
        }
        MainActivity main = loginToMenu(rights.toString());
        for (Object[] tile : tiles) {
            assertEquals(tile[0].toString(), ((Class<?>) tile[1]).getName(),
                    tapTile(main, (String) tile[0]).getComponent().getClassName());
        }
    }
}
