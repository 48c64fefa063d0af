/*
 * Drives the wallet screens against a stub server. It covers the balance, the month's detail list
 * and a withdrawal's progress, then the withdrawal form, its result screen and the records list
 * with its paging. List screens are read only after later moves time on and their request is
 * awaited. Rows are checked through row, which binds a holder outside the list's own layout.
 */
package com.syteto.sanFangDelivery.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.ApplyTXActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.ApplyTXOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.TXRecordActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.WalletActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.XFRecordActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.Wallet.XFRecordOneActivity;
import com.syteto.sanFangDelivery.utils.DateUtils;

import org.junit.Test;

import stubserver.StubServer;

/** 钱包: the balance, the month's detail, a withdrawal applied for and its progress. */
public class WalletTest extends MoneyTestCase {

    @Test
    public void balanceAndTheMonthsDetailShowAndAWithdrawalOpensItsProgress() throws Exception {
        WalletActivity wallet = open(WalletActivity.class, tile("钱包"));
        waitForRequest("T_WalletWalletMon");
        // The balance is read only after its T_WalletWalletMon request is answered, so money_tv
        // holds the reply's figure.
        assertEquals("10.00", text(wallet, R.id.money_tv));

        tap(wallet, R.id.detail_tv);
        XFRecordActivity detail = next(wallet, XFRecordActivity.class);
        later(1100);
        StubServer.Request request = waitForRequest("T_WalletSelect");
        // DateYYMM is compared with DateUtils.dateFormatNoDay(), so the check follows the current
        // month rather than a fixed one; Pages starts at 1.
        assertEquals(DateUtils.dateFormatNoDay(), request.value("DateYYMM"));
        assertEquals("1", request.value("Pages"));
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.lv_content);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1, the second of the reply's two entries, is the withdrawal, shown as a negative
        // amount.
        View withdrawal = row(list, 1);
        assertEquals("-20.00", ((android.widget.TextView) withdrawal.findViewById(R.id.money_tv)).getText().toString());

        // A withdrawal's row opens its progress.
        tap(withdrawal.findViewById(R.id.back_ll));
        XFRecordOneActivity progress = next(detail, XFRecordOneActivity.class);
        request = waitForRequest("T_WalletTiXianJinDu");
        // The progress screen asks by the id of the withdrawal in the tapped row, 2.
        assertEquals("2", request.value("T_WalletId"));
        String shown = screenText(progress.findViewById(R.id.detail_tl));
        // Both stages must appear in detail_tl's text; on failure the message shows the whole
        // text.
        assertTrue(shown, shown.contains("汇款中") && shown.contains("已汇款"));
        assertEquals("余额提现-到中国银行", text(progress, R.id.title_tv1));
    }

    @Test
    public void aWithdrawalIsAppliedForAndListedWithItsTotal() throws Exception {
        WalletActivity wallet = open(WalletActivity.class, tile("钱包"));
        waitForRequest("T_WalletWalletMon");
        tap(wallet, R.id.apply_btn);
        // The balance reaches the form as the money extra, and the intent is opened by hand so
        // that extra can be checked first.
        Intent intent = nextStarted(wallet);
        assertEquals("10.00", intent.getStringExtra("money"));
        ApplyTXActivity apply = open(ApplyTXActivity.class, intent);
        assertEquals("当前余额金额10.00元", text(apply, R.id.yuer_tv));
        type(apply, R.id.money_et, "5.5");
        type(apply, R.id.bank_et, "中国银行");
        type(apply, R.id.account_et, "张三");
        type(apply, R.id.cardNo_et, "6222020000000001");
        type(apply, R.id.note_et, "月底");
        tap(apply, R.id.sure_btn);

        // Each field maps to one value: money_et to TiXianWalletMon, bank_et to BankName,
        // account_et to Accountname, cardNo_et to Cardnumber and note_et to Remark.
        StubServer.Request request = waitForRequest("T_WalletTiXianWalletMon");
        // The amount goes as typed, 5.5, not padded to two decimals, and the result screen shows
        // it the same way.
        assertEquals("5.5", request.value("TiXianWalletMon"));
        assertEquals("中国银行", request.value("BankName"));
        assertEquals("张三", request.value("Accountname"));
        assertEquals("6222020000000001", request.value("Cardnumber"));
        assertEquals("月底", request.value("Remark"));
        assertEquals("提现申请成功！", latestToast());
        ApplyTXOneActivity done = next(apply, ApplyTXOneActivity.class);
        assertEquals("￥5.5", text(done, R.id.money_tv));
        assertEquals("中国银行", text(done, R.id.bank_tv));

        // The records are opened from the form, which is still open behind the result screen.
        tap(apply, R.id.record_tv);
        TXRecordActivity records = next(apply, TXRecordActivity.class);
        later(1100);
        request = waitForRequest("T_WalletTiXianWalletMonSelect");
        assertEquals("全部", request.value("Zt"));
        assertEquals(DateUtils.dateFormatNoDay(), request.value("DateYYMM"));
        // The total shown is the records reply's figure, not the 5.5 just applied for.
        assertEquals("提现合计￥30.00", text(records, R.id.all_tv));
    }

    @Test
    public void withdrawalRecordsStopAtTheLastPage() throws Exception {
        WalletActivity wallet = open(WalletActivity.class, tile("钱包"));
        waitForRequest("T_WalletWalletMon");
        tap(wallet, R.id.apply_btn);
        ApplyTXActivity apply = open(ApplyTXActivity.class, nextStarted(wallet));
        tap(apply, R.id.record_tv);
        TXRecordActivity records = next(apply, TXRecordActivity.class);
        later(1100);
        waitForRequest("T_WalletTiXianWalletMonSelect");
        RecyclerView list = (RecyclerView) records.findViewById(R.id.lv_content);
        // The first page holds the reply's two records.
        assertEquals(2, list.getAdapter().getItemCount());

        // The reply's PagesTotal is 1: a further page asked for is not added to the list.
        java.lang.reflect.Field listener = list.getClass().getDeclaredField("mLoadingListener");
        // mLoadingListener is read by reflection from the list's own class, so onLoadMore can be
        // called as a scroll to the end would call it. lv_content must be that exact class, or
        // getDeclaredField throws.
        listener.setAccessible(true);
        ((com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener) listener.get(list)).onLoadMore();
        later(2100);
        // The second page is still asked for; its rows are just not added, so the count stays at
        // 2.
        assertEquals("2", waitForRequest("T_WalletTiXianWalletMonSelect").value("Pages"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The view of a row of a RecyclerView's adapter, bound as the list would bind it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created for the row's own view type, so a list mixing row layouts gets the
        // matching one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // The view never joins the list, so it serves for reading texts and firing click
        // listeners.
        return holder.itemView;
    }
}
