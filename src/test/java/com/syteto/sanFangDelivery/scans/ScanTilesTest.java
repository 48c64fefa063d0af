package com.syteto.sanFangDelivery.scans;

import static org.junit.Assert.assertEquals;

import com.syteto.sanFangDelivery.ui.activity.MainActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JieHuoYanShou.JieHuoYSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.SiteJieHuo.SiteJieHuoActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.UnloadComlete.UnloadCompleteActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.changneishouhuo.ChangNeiJieHuoActicity;

import org.junit.Test;

/**
 * The receiving tiles, for a user with those rights, open their screens (the scan tests open the
 * other scan screens from their tiles).
 */
public class ScanTilesTest extends ScanTestCase {

    @Test
    public void eachScanTileOpensItsScreen() throws Exception {
        Object[][] tiles = {
                {"场内接货", ChangNeiJieHuoActicity.class},
                {"接货验收", JieHuoYSActivity.class},
                {"卸货完成", UnloadCompleteActivity.class},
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
