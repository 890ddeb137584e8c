/*
 * Drives TransactionListActivity against the local server. openList stores the opened screen in
 * the activity field, which text(), rows(), assertRows() and the filter helpers all read. The
 * tests open the screen with a "state" extra whose tens digit becomes the detail's transactionType
 * and whose ones digit becomes its typeCode and its type-list index. They then check the first
 * page, the detail intent, the type label, the region, type and date popups (each reloading page
 * one while keeping the other filters), load more until the last page, refresh, and that a type
 * change restarts paging after the end was reached.
 */
package com.dranemex.pyggzy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranemex.pyggzy.beans.responsebeans.TransactionListBean;
import com.dranemex.pyggzy.mvpview.detail.activity.TransactionDetailActivity;
import com.dranemex.pyggzy.mvpview.transactionlist.activity.TransactionListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;

import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.TestSupport.open;
import static com.dranemex.pyggzy.TestSupport.popupLists;
import static com.dranemex.pyggzy.TestSupport.row;
import static com.dranemex.pyggzy.TestSupport.scrollToEnd;
import static com.dranemex.pyggzy.TestSupport.settle;
import static com.dranemex.pyggzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The transaction list, its region, type and date filters, its paging and its rows' detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionListTest {
    /**
     * One day in milliseconds, used for the 31-day window in assertWithinAMonth.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private TransactionListActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
    }

    @Test
    public void eachKindOfStateShowsItsFirstPageAndARowOpensItsDetail() {
        // Each row holds a state, the expected header title, the expected type label and the
        // expected visibility of the region selector; only 111 shows the region selector.
        Object[][] states = {
                {111, "招标采购", "招标公告", View.VISIBLE},
                {122, "询价采购", "采购补遗公告", View.GONE},
                {132, "竞价拍卖", "竞价补遗公告", View.GONE},
        };
        for (Object[] s : states) {
            int state = (Integer) s[0];
            openList(state);
            assertEquals(s[1], text(R.id.header_title_content));
            assertEquals(s[2], text(R.id.activity_transactionList_tvType));
            assertEquals(s[3], activity.findViewById(R.id.activity_transactionList_rlRegion).getVisibility());
            // The guid prefix is "j" plus the state's last two digits: 111 - 100 = 11 gives
            // "j11-".
            assertRows(12, "j" + (state - 100) + "-");
            RecyclerView list = activity.findViewById(R.id.activity_transactionList_recyclerView);
            TransactionListBean.DataBean row = rows().get(1);
            assertEquals(row.getGgName(), ((TextView) row(list, 1).findViewById(R.id.transactionList_rv_tvTitle)).getText());
            tap(row(list, 1));
            Intent intent = nextStarted(activity);
            assertEquals(TransactionDetailActivity.class.getName(), intent.getComponent().getClassName());
            Bundle extras = intent.getExtras();
            // The state splits into digits: 122 / 10 % 10 = 2 for transactionType and 122 % 10 = 2
            // for typeCode.
            assertEquals(state / 10 % 10, extras.getInt("transactionType"));
            assertEquals(state % 10, extras.getInt("typeCode"));
            assertEquals(row.getGuid(), extras.getString("guid"));
            // The -1 default makes a missing xxSource extra fail instead of matching 0.
            assertEquals(row.getXxSource(), extras.getInt("xxSource", -1));
        }
    }

    /**
     * The type label of every state is the type list's entry for the state's code (115, 116 and 131 once showed another).
     */
    @Test
    public void typeLabelIsTheTypeListEntryOfTheStateCode() {
        // The ones digit is a 1-based position in the type list, so 115 reads entry 4 and 131
        // reads entry 0.
        int[] states = {111, 112, 113, 114, 115, 116, 121, 122, 123, 131, 132};
        for (int state : states) {
            openList(state);
            tap(activity.findViewById(R.id.activity_transactionList_rlType));
            // The type popup's first list holds the type labels as its adapter data, in the same
            // order the label lookup indexes them.
            List<?> types = ((BaseQuickAdapter<?, ?>) popupLists().get(0).getAdapter()).getData();
            assertEquals("state " + state, types.get(state % 10 - 1), text(R.id.activity_transactionList_tvType));
        }
    }

    @Test
    public void popupsReloadPageOneWithTheirFilterAndKeepTheOthers() {
        openList(111);
        // Calling onLoadMore directly appends page two without scrolling: 12 + 12 = 24 rows.
        activity.onLoadMore(null);
        settle();
        assertRows(24, "j11-");

        // Province row 1, then city row 0: the list reloads to one page of 12, and every name
        // starts with the chosen city.
        pickRegion(1, 0);
        assertEquals("福州市", text(R.id.activity_transactionList_tvRegion));
        assertRows(12, "j11-");
        assertAllInFuzhou();

        tap(activity.findViewById(R.id.activity_transactionList_rlType));
        // Type row 2 is typeCode 3, so the guids switch to "j13-"; the region filter stays, and
        // only 3 rows match.
        tap(row(popupLists().get(0), 2));
        assertEquals("变更公告", text(R.id.activity_transactionList_tvType));
        assertRows(3, "j13-");
        assertAllInFuzhou();

        tap(activity.findViewById(R.id.activity_transactionList_rlDate));
        // Date row 2 limits the list to the last month; with region and type kept, 1 row is left.
        tap(row(popupLists().get(0), 2));
        assertEquals("一月", text(R.id.activity_transactionList_tvDate));
        assertRows(1, "j13-");
        assertAllInFuzhou();
        assertWithinAMonth();

        // Row 0 of both region lists lifts the region filter while type and date stay, so 5 rows
        // come back, one of them from another city.
        pickRegion(0, 0);
        assertEquals("不限", text(R.id.activity_transactionList_tvRegion));
        assertRows(5, "j13-");
        assertWithinAMonth();
        assertTrue(rows().get(1).getGgName().startsWith("厦门"));

        tap(row(activity.findViewById(R.id.activity_transactionList_recyclerView), 0));
        // The detail intent follows the type chosen in the popup (typeCode 3), not the state the
        // screen opened with.
        assertEquals(3, nextStarted(activity).getExtras().getInt("typeCode"));
    }

    @Test
    public void loadMoreAppendsUntilTheLastPageAndRefreshStartsOver() throws Exception {
        openList(111);
        RecyclerView list = activity.findViewById(R.id.activity_transactionList_recyclerView);
        TestSupport.scrollToEndOffline(list);
        // Page two brings the count to 24, the last page adds 2 for 26, and a further scroll finds
        // no more, so the count stays at 26.
        int[] sizes = {24, 26, 26};
        for (int size : sizes) {
            scrollToEnd(list);
            assertRows(size, "j11-");
        }
        // 26 distinct guids show that no page repeated rows of another.
        HashSet<String> guids = new HashSet<>();
        for (TransactionListBean.DataBean row : rows()) {
            guids.add(row.getGuid());
        }
        assertEquals(26, guids.size());
        TestSupport.tapDuringRefresh(activity, list, () -> activity.onRefresh(null));
        settle();
        assertRows(12, "j11-");
        // Here the first row after a refresh is j11-01, so this list runs in ascending order.
        assertEquals("j11-01", rows().get(0).getGuid());
    }

    /**
     * Page 1 of a new type ends the no-more-data state that the old type's end left.
     */
    @Test
    public void aTypeChangeAfterTheEndLoadsMoreAgain() {
        // State 131 has 14 rows: the first scroll appends 2 and the second reaches the end.
        openList(131);
        RecyclerView list = activity.findViewById(R.id.activity_transactionList_recyclerView);
        for (int i = 0; i < 2; i++) {
            scrollToEnd(list);
        }
        assertRows(14, "j31-");
        tap(activity.findViewById(R.id.activity_transactionList_rlType));
        // Type row 1 is typeCode 2, so the list reloads with "j32-" guids; the later scroll
        // appends 1 row (12 + 1 = 13) only if the end state was cleared.
        tap(row(popupLists().get(0), 1));
        assertRows(12, "j32-");
        scrollToEnd(list);
        assertRows(13, "j32-");
    }

    private void openList(int state) {
        Bundle extras = new Bundle();
        extras.putInt("state", state);
        activity = open(TransactionListActivity.class, extras);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private List<TransactionListBean.DataBean> rows() {
        RecyclerView list = activity.findViewById(R.id.activity_transactionList_recyclerView);
        return ((BaseQuickAdapter<TransactionListBean.DataBean, ?>) list.getAdapter()).getData();
    }

    /**
     * Checks the row count and each guid's prefix; the failing guid is the assertion message.
     */
    private void assertRows(int count, String guidPrefix) {
        assertEquals(count, rows().size());
        for (TransactionListBean.DataBean row : rows()) {
            assertTrue(row.getGuid(), row.getGuid().startsWith(guidPrefix));
        }
    }

    private void assertAllInFuzhou() {
        for (TransactionListBean.DataBean row : rows()) {
            assertTrue(row.getGgName(), row.getGgName().startsWith("福州"));
        }
    }

    private void assertWithinAMonth() {
        for (TransactionListBean.DataBean row : rows()) {
            // publishTime is parsed as epoch milliseconds and must fall within 31 days before now.
            assertTrue(row.getGuid(), Long.parseLong(row.getPublishTime()) > System.currentTimeMillis() - 31 * DAY);
        }
    }

    /**
     * Opens the region popup, taps the province and then the city at the given rows.
     */
    private void pickRegion(int province, int city) {
        tap(activity.findViewById(R.id.activity_transactionList_rlRegion));
        // The lists are read once, right after the popup opens: list 0 holds provinces and list 1
        // cities. The same city list object is tapped after the province tap.
        List<RecyclerView> lists = popupLists();
        tap(row(lists.get(0), province));
        tap(row(lists.get(1), city));
    }

}
