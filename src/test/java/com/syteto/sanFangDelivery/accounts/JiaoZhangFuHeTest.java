/*
 * Drives 交账复核: hand-ins are listed for a branch, some are ticked, and their money is split across
 * accounts and posted. All three tests go through chooseBothHandIns to reach the check screen. The
 * post goes out only when the split rows add up to the chosen total and each amount is a number.
 */
package com.syteto.sanFangDelivery.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TableLayout;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe.JiaoZhangFHActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe.JiaoZhangFHOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe.JiaoZhangFHSuccessActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.JiaoZhangFuHe.JiaoZhangFHTwoActivity;

import org.junit.Test;

import stubserver.StubServer;

/** 交账复核: JiaoZhangFHActivity, the hand-ins of a date range, then the chosen ones checked. */
public class JiaoZhangFuHeTest extends AccountsTestCase {

    /**
     * Opens the query, lists the hand-ins, first shows that 确定 with nothing ticked is refused,
     * then ticks both rows and returns the check screen once its details request is seen.
     */
    private JiaoZhangFHTwoActivity chooseBothHandIns() throws Exception {
        JiaoZhangFHActivity query = open(JiaoZhangFHActivity.class, tile("交账复核"));
        await("AcceptSubInfo");
        click(query, R.id.query_btn);
        JiaoZhangFHOneActivity list = next(query, JiaoZhangFHOneActivity.class);
        StubServer.Request handIns = await("T_TotalDaily");
        // The branch defaults to 示例1 and the list starts at page 1.
        assertEquals("示例1", handIns.value("Branch"));
        assertEquals("1", handIns.value("Pages"));
        // The summary line gives the count and the sum of the two hand-ins.
        assertEquals("单数:2 金额30.00", text(list, R.id.all_tv));

        click(list, R.id.sure_btn);
        assertEquals("请选择数据", latestToast());
        tick(list, R.id.select_cb, 0);
        tick(list, R.id.select_cb, 1);
        assertEquals("选中2单", text(list, R.id.sure_btn));
        click(list, R.id.sure_btn);
        JiaoZhangFHTwoActivity check = next(list, JiaoZhangFHTwoActivity.class);
        StubServer.Request pending = await("T_TotalDaily2");
        // The chosen hand-ins go out as one comma-joined GUID list, in row order.
        assertEquals("1,2", pending.value("GUID"));
        return check;
    }

    @Test
    public void theChosenHandInsAreCheckedIntoTheirAccounts() throws Exception {
        JiaoZhangFHTwoActivity check = chooseBothHandIns();
        assertEquals("金额:30.00", text(check, R.id.all_tv));
        // The two hand-ins and the server's split (上海 10 to account 1, 杭州 20 to account 2).
        assertEquals(2, ((TableLayout) check.findViewById(R.id.detail_tl)).getChildCount());
        // The server's split fills two rows: 10 + 20 = 30, the hand-ins' total.
        assertEquals(2, ((TableLayout) check.findViewById(R.id.add_tl)).getChildCount());

        // value() gives the first split row (上海, 10.00, account 1), so the second row's 20.00 is
        // checked in the raw XML.
        StubServer.Request post = request("T_TotalDaily2AddPost", () -> click(check, R.id.commit_btn));
        assertEquals("1,2", post.value("GUID"));
        assertEquals("30.0", post.value("MonCount"));
        assertEquals("上海", post.value("ReceSiteNameJZ"));
        assertEquals("10.00", post.value("Moneys"));
        assertEquals("1", post.value("Capitalaccount"));
        assertTrue(post.xml, post.xml.contains("<Moneys>20.00</Moneys>"));
        // A successful post moves on to the success screen.
        next(check, JiaoZhangFHSuccessActivity.class);
    }

    @Test
    public void aSplitThatDoesNotAddUpIsRefused() throws Exception {
        JiaoZhangFHTwoActivity check = chooseBothHandIns();
        click(check, R.id.add_btn);
        TableLayout split = (TableLayout) check.findViewById(R.id.add_tl);
        // add_btn appends a third split row after the server's two.
        assertEquals(3, split.getChildCount());
        ((android.widget.EditText) all(split.getChildAt(2), R.id.money_et).get(0)).setText("5");
        click(check, R.id.commit_btn);
        assertEquals("数额不等", latestToast());
        // settle() runs before the server is checked, so a post made after the click would still
        // be caught.
        settle();
        assertNull(server.last("T_TotalDaily2AddPost"));
    }

    @Test
    public void anAmountThatIsNoNumberIsRefused() throws Exception {
        JiaoZhangFHTwoActivity check = chooseBothHandIns();
        TableLayout split = (TableLayout) check.findViewById(R.id.add_tl);
        ((android.widget.EditText) all(split.getChildAt(0), R.id.money_et).get(0)).setText(".");
        click(check, R.id.commit_btn);
        assertEquals("金额格式错误", latestToast());
        settle();
        assertNull(server.last("T_TotalDaily2AddPost"));
    }
}
