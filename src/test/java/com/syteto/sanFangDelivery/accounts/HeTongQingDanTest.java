/*
 * Drives 合同清单: a contract search, a filter of the loaded contracts on the phone, and the waybill
 * list of the contract picked. The test checks the search request's defaults, what each screen
 * shows, and the contract id sent for the detail.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan.HeTongQDActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan.HeTongQDDetailActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.HeTongQIngDan.HeTongQDOneActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 合同清单: HeTongQDActivity, the contracts found, one narrowed down and its waybills listed. */
public class HeTongQingDanTest extends AccountsTestCase {

    @Test
    public void aContractsWaybillsAreListed() throws Exception {
        HeTongQDActivity query = open(HeTongQDActivity.class, tile("合同清单"));
        await("CityInfo");
        // The start city defaults to 全部 and is sent as StartCity.
        assertEquals("全部", text(query, R.id.start_tv));
        type(query, R.id.fa_et, "HT");
        click(query, R.id.query_btn);
        HeTongQDOneActivity contracts = next(query, HeTongQDOneActivity.class);
        StubServer.Request found = await("CommList");
        assertEquals("合同号", found.value("Type1"));
        assertEquals("HT", found.value("Val1"));
        // The time type defaults to 发车时间, and the end date defaults to today.
        assertEquals("发车时间", found.value("TimeType"));
        assertEquals("全部", found.value("StartCity"));
        assertEquals(DateUtils.dateFormat(), found.value("EndDate"));
        assertTrue(screen(contracts).contains("HT0001"));

        // The search box narrows the loaded contracts down on the phone.
        type(contracts, R.id.search_et, "浙A67890");
        click(contracts, R.id.search_btn);
        // The screen is read only after later(100).
        later(100);
        String shown = screen(contracts);
        assertTrue(shown, shown.contains("HT0002"));
        assertFalse(shown, shown.contains("HT0001"));

        // After filtering, row 0 is HT0002, so the detail request carries CommID 2 and not 1.
        tapRow(contracts, R.id.detail_btn, 0);
        HeTongQDDetailActivity waybills = next(contracts, HeTongQDDetailActivity.class);
        assertEquals("合同清单明细", waybills.getTitle().toString());
        assertEquals("2", await("CommListDetail").value("CommID"));
        later(100);
        // The waybill list is read after another later(100).
        assertTrue(screen(waybills).contains("100002"));
    }
}
