/*
 * Drives 挂账收款 against the stub server: a waybill search, a list whose ticked rows are summed, and
 * a collection form that checks the 到付 received against what is due before it uploads. The tests
 * check the search request's defaults, the totals and the upload fields, and they check that no
 * request is sent when nothing is ticked or a note is missing.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.GuaZhangShouKuan.GuaZhangSKTwoActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 挂账收款: GuaZhangSKActivity, the waybills on account found, ticked and their money collected. */
public class GuaZhangShouKuanTest extends AccountsTestCase {

    @Test
    public void aDebtIsCollectedAndAShortfallNeedsANote() throws Exception {
        // The query screen loads its time types and cities first, and both requests are awaited
        // before typing.
        GuaZhangSKActivity query = open(GuaZhangSKActivity.class, tile("挂账收款"));
        await("TimeTypeInfo");
        await("CityInfo");
        // The number typed here goes out as Val1, searched as a 运单号 and joined with 并且.
        type(query, R.id.fa_et, "1000");
        click(query, R.id.query_btn);
        GuaZhangSKOneActivity list = next(query, GuaZhangSKOneActivity.class);
        StubServer.Request found = await("AccountCollection");
        assertEquals("运单号", found.value("Type1"));
        assertEquals("1000", found.value("Val1"));
        assertEquals("并且", found.value("AndOr"));
        // The end date defaults to today in the DateUtils format.
        assertEquals(DateUtils.dateFormat(), found.value("EndDate"));
        assertEquals("1", found.value("Pages"));

        // 全选 ticks both rows: the button counts 2 and the 代收 total is 30.0.
        click(list, R.id.all_btn);
        assertEquals("选中2单", text(list, R.id.sure_btn));
        assertEquals("30.0元", text(list, R.id.ds_tv1));
        click(list, R.id.sure_btn);
        GuaZhangSKTwoActivity collect = next(list, GuaZhangSKTwoActivity.class);
        await("PayInfo");
        // Due: 代收 30 + 到付 30 - 转账 30.
        assertEquals("30.0", text(collect, R.id.yshj_et1));
        // The 到付 received field starts at the full amount due.
        assertEquals("30.0", text(collect, R.id.df_et2));

        // Less 到付 received than due needs a note.
        type(collect, R.id.df_et2, "25");
        // Typing 25 updates the received total, shown with one decimal as 25.0.
        assertEquals("25.0", text(collect, R.id.yshj_et2));
        // 25 received against 30 due, with no note, is refused and nothing is uploaded.
        click(collect, R.id.sure_btn);
        assertEquals("请填写到付差异说明", latestToast());
        assertNull(server.last("AccountCollectionUpload"));

        type(collect, R.id.note_et, "收货人少付5元");
        // OrderIDs joins the ticked ids with commas. ReceiptsPickMon keeps the typed 25, while the
        // collection amount is sent formatted as 30.0.
        StubServer.Request paid = request("AccountCollectionUpload", () -> click(collect, R.id.sure_btn));
        assertEquals("1,2", paid.value("OrderIDs"));
        assertEquals("2", paid.value("OrderNum"));
        assertEquals("现金", paid.value("Payment"));
        assertEquals("25", paid.value("ReceiptsPickMon"));
        assertEquals("30.0", paid.value("ReceiptsCollectionMon"));
        assertEquals("收货人少付5元", paid.value("PickNote"));
        // The success screen is taken from the started intent, so its codFee extra (25.0, the
        // amount received) can be checked before it is opened.
        Intent done = nextStarted(collect);
        assertEquals(GuaZhangSKSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("25.0", done.getStringExtra("codFee"));
        open(GuaZhangSKSuccessActivity.class, done);
    }

    /**
     * A pull-down refresh asks for page 1 again. 全选 still counts 2 afterwards, so the reload
     * replaced the rows instead of adding to them.
     */
    @Test
    public void pullingTheListDownReloadsTheFirstPage() throws Exception {
        GuaZhangSKActivity query = open(GuaZhangSKActivity.class, tile("挂账收款"));
        await("TimeTypeInfo");
        click(query, R.id.query_btn);
        GuaZhangSKOneActivity list = next(query, GuaZhangSKOneActivity.class);
        await("AccountCollection");
        XRecyclerView rows = list.findViewById(R.id.lv_content);
        StubServer.Request again = request("AccountCollection", rows::refresh);
        assertEquals("1", again.value("Pages"));
        click(list, R.id.all_btn);
        assertEquals("选中2单", text(list, R.id.sure_btn));
    }

    /**
     * With nothing ticked, the button keeps its 确定 label, and clicking it only shows a toast.
     */
    @Test
    public void collectingWithNothingTickedAsksForData() throws Exception {
        GuaZhangSKActivity query = open(GuaZhangSKActivity.class, tile("挂账收款"));
        await("TimeTypeInfo");
        click(query, R.id.query_btn);
        GuaZhangSKOneActivity list = next(query, GuaZhangSKOneActivity.class);
        await("AccountCollection");
        assertEquals("确定", text(list, R.id.sure_btn));
        click(list, R.id.sure_btn);
        assertEquals("请选择数据", latestToast());
        // No screen is started.
        assertNull(nextStarted(list));
    }
}
