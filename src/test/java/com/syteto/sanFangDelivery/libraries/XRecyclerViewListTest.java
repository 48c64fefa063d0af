package com.syteto.sanFangDelivery.libraries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syteto.sanFangDelivery.AppTestCase;
import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan.CaiWuJSActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.CaiWuJieSuan.CaiWuJSOneActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DaiTiAllActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.DataInfoDetail;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_Detail_DaiTiActivity;
import com.syteto.sanFangDelivery.ui.activity.operate.task_dai.Task_One_DaiTiActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The XRecyclerView stand-in under a list screen (财务结算's CaiWuJSOneActivity): its refresh loads
 * the first page, its load-more the next one, which the list adds to the first.
 * (The scan and time-picker job checks are SignTest and CaiWuJieSuanTest's.)
 */
public class XRecyclerViewListTest extends AppTestCase {

    @Test
    public void theListLoadsItsFirstPageThenTheNextOnLoadMore() throws Exception {
        Intent tile = tapTile(loginToMenu("财务结算"), "财务结算");
        CaiWuJSActivity query = Robolectric.buildActivity(CaiWuJSActivity.class, tile).setup().get();
        click(query, R.id.query_btn);
        CaiWuJSOneActivity list = Robolectric.buildActivity(CaiWuJSOneActivity.class, nextStarted(query)).setup().get();
        later(1100);
        assertEquals("1", waitForRequest("AccountSett").value("Pages"));
        assertEquals("2", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());

        server.clear();
        String page2 = new String(readReply("AccountSett"), "UTF-8").replace("<Operator>张三</Operator>", "<Operator>王五</Operator>");
        server.setReply("AccountSett", page2);
        XRecyclerView rows = (XRecyclerView) list.findViewById(R.id.lv_content);
        loadingListener(rows).onLoadMore();
        later(2100);
        assertEquals("2", waitForRequest("AccountSett").value("Pages"));
        assertEquals("4", ((TextView) list.findViewById(R.id.count_tv)).getText().toString());
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("王五", ((TextView) row(rows, 2).findViewById(R.id.op_tv)).getText().toString());
    }

    /**
     * As in the library, the list's refresh header is row 0, so the first task is at adapter
     * position 1, which the screen turns back into its list's first entry.
     */
    @Test
    public void tappingTheFirstTaskOpensThatCustomersTasks() throws Exception {
        Intent tile = tapTile(loginToMenu("ALL"), "待提任务信息");
        DaiTiAllActivity tasks = Robolectric.buildActivity(DaiTiAllActivity.class, tile).setup().get();
        settle();
        click(tasks, R.id.ll_have_loacation_dan);
        Task_One_DaiTiActivity list = Robolectric.buildActivity(Task_One_DaiTiActivity.class, nextStarted(tasks)).setup().get();
        waitForRequest("TaskInfo");
        View root = list.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerview);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted(list);
        assertEquals(Task_Detail_DaiTiActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("张三", ((DataInfoDetail) detail.getSerializableExtra("zong_dai_ti_huo_detail")).getStringTag());
    }

    private void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private byte[] readReply(String path) throws Exception {
        java.io.InputStream in = getClass().getClassLoader().getResourceAsStream("replies/" + path + ".xml");
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The LoadingListener the screen registered, as a scroll to the end would call it. */
    private static XRecyclerView.LoadingListener loadingListener(XRecyclerView view) throws Exception {
        Field f = XRecyclerView.class.getDeclaredField("mLoadingListener");
        f.setAccessible(true);
        return (XRecyclerView.LoadingListener) f.get(view);
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
