/*
 * Drives ToDayActivity against the local server through the shared TestSupport helpers. openToday
 * starts the screen with a "state" extra and stores it in the activity field, which list(), rows()
 * and detailExtras() then read, so every helper call has to come after an openToday. The first
 * test checks, for states 141 and 142, that the adapter's items match the text in the rendered row
 * and that tapping a row opens TransactionDetailActivity with extras taken from that item. The
 * second test pages the list with load more, starting with one offline attempt, and then checks
 * that a refresh starts the list over.
 */
package com.dranemex.pyggzy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranemex.pyggzy.beans.responsebeans.TodayBean;
import com.dranemex.pyggzy.beans.responsebeans.TodayBuyBean;
import com.dranemex.pyggzy.mvpview.detail.activity.TransactionDetailActivity;
import com.dranemex.pyggzy.mvpview.today.activity.ToDayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.TestSupport.open;
import static com.dranemex.pyggzy.TestSupport.settle;
import static com.dranemex.pyggzy.TestSupport.tap;
import static com.dranemex.pyggzy.TestSupport.row;
import static com.dranemex.pyggzy.TestSupport.scrollToEnd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Today's deals, 141 as openings and 142 as purchases, their paging and their rows' detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ToDayTest {
    /**
     * Set only by openToday; opening a second screen in the same test replaces it, and later
     * helper calls then read the new screen.
     */
    private ToDayActivity activity;

    @Before
    public void setUp() throws Exception {
        // Points the app's HTTP client at the local server before any screen opens; the server
        // itself is started only on the first call across all tests.
        TestSupport.useServer();
    }

    @Test
    public void eachStateListsItsRowsAndARowOpensItsDetail() {
        openToday(141);
        assertEquals("今日交易", ((TextView) activity.findViewById(R.id.header_title_content)).getText());
        List<TodayBean.DataBean> openings = rows();
        // A first page holds 12 rows; the paging test below builds its expected sizes on the same
        // number.
        assertEquals(12, openings.size());
        TodayBean.DataBean opening = openings.get(1);
        // The guid prefix carries the state's last two digits, so 141 gives "t41-", tying the row
        // to the state it was loaded for.
        assertTrue(opening.getBdGuid().startsWith("t41-"));
        // row() lays the list out up to 20000 px tall so that position 1 has a view holder; its
        // text views must show the same adapter item read above.
        View row = row(list(), 1);
        assertEquals(opening.getBdName(), ((TextView) row.findViewById(R.id.toDay_rv_tvTitle)).getText());
        assertEquals(opening.getHysName(), ((TextView) row.findViewById(R.id.toDay_rv_tvRoom)).getText());
        // tap() settles the looper, so the detail intent is already recorded when detailExtras
        // reads it.
        tap(row);
        Bundle extras = detailExtras(141);
        assertEquals(opening.getBdGuid(), extras.getString("guid"));

        // The activity field now holds the purchase screen, whose adapter holds TodayBuyBean
        // items, so rows() is typed to match.
        openToday(142);
        List<TodayBuyBean.DataBean> purchases = rows();
        assertEquals(12, purchases.size());
        TodayBuyBean.DataBean purchase = purchases.get(1);
        assertTrue(purchase.getXiangMuGuid().startsWith("t42-"));
        row = row(list(), 1);
        assertEquals(purchase.getXiangMuName(), ((TextView) row.findViewById(R.id.toDayBuy_rv_tvTitle)).getText());
        tap(row);
        extras = detailExtras(142);
        assertEquals(purchase.getXiangMuGuid(), extras.getString("guid"));
        // The -1 default makes a missing extra fail instead of matching a caiGouType of 0.
        assertEquals(purchase.getCaiGouType(), extras.getInt("caiGouType", -1));
    }

    @Test
    public void loadMoreAppendsUntilTheLastPageAndRefreshStartsOver() throws Exception {
        openToday(141);
        // The offline attempt fails with the error toast; the scrolls below still append rows,
        // which shows that a failed load more does not end paging.
        TestSupport.scrollToEndOffline(list());
        // After the offline try, the first scroll appends the last 2 rows (12 + 2 = 14); the
        // second finds no more, and the count stays at 14.
        int[] sizes = {14, 14};
        for (int size : sizes) {
            scrollToEnd(list());
            assertEquals(size, rows().size());
        }
        // Index 13 is the last row, and the list runs from t41-14 at the top down to t41-01, as
        // the refresh check below confirms.
        assertEquals("t41-01", ((TodayBean.DataBean) rows().get(13)).getBdGuid());
        TestSupport.tapDuringRefresh(activity, list(), () -> activity.onRefresh(null));
        settle();
        // A refresh replaces the data instead of appending to it: one page of 12 again, headed by
        // t41-14.
        assertEquals(12, rows().size());
        assertEquals("t41-14", ((TodayBean.DataBean) rows().get(0)).getBdGuid());
    }

    private void openToday(int state) {
        Bundle extras = new Bundle();
        extras.putInt("state", state);
        activity = open(ToDayActivity.class, extras);
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.activity_toDay_recyclerView);
    }

    /**
     * The unchecked cast is needed because the item type depends on the state: TodayBean.DataBean
     * for 141 and TodayBuyBean.DataBean for 142. The caller's target type fixes T.
     */
    @SuppressWarnings("unchecked")
    private <T> List<T> rows() {
        return ((BaseQuickAdapter<T, ?>) list().getAdapter()).getData();
    }

    /**
     * The extras of the detail screen the last tap opened, checked for the type and code every row sends.
     */
    private Bundle detailExtras(int state) {
        // nextStarted consumes the intent, so it is read once per tap.
        Intent intent = nextStarted(activity);
        assertEquals(TransactionDetailActivity.class.getName(), intent.getComponent().getClassName());
        Bundle extras = intent.getExtras();
        // Both states send transactionType 4 and pass their own state code as typeCode.
        assertEquals(4, extras.getInt("transactionType"));
        assertEquals(state, extras.getInt("typeCode"));
        return extras;
    }
}
