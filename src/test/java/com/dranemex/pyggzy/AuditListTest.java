/*
 * Runs each of the eight audit list screens described in LISTS against the test server, covering
 * first load, row taps that open AuditDetailActivity, paging, pause and resume, pull-down refresh
 * and the two popup filters. A test logs in through LoginActivity to store a token, starts a
 * screen with Robolectric and settles it, then reads rows from the list's BaseQuickAdapter. Row
 * guids are read by reflection with the getter named in each LISTS row. A screen whose type filter
 * id is 0 is checked with the status filter alone.
 */
package com.dranemex.pyggzy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.activity.AucSituationActivity;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.activity.BidSituationActivity;
import com.dranemex.pyggzy.mvpview.audit.collectresult.activity.CollectResultActivity;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.activity.PrjAddendumActivity;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.activity.PrjNoticeActivity;
import com.dranemex.pyggzy.mvpview.audit.resultnotice.activity.ResultNoticeActivity;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.activity.ResultPublicityActivity;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.activity.ReviewReportActivity;
import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.mvpview.login.activity.LoginActivity;
import com.dranemex.pyggzy.util.SpUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static com.dranemex.pyggzy.TestSupport.lists;
import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.TestSupport.open;
import static com.dranemex.pyggzy.TestSupport.popupLists;
import static com.dranemex.pyggzy.TestSupport.row;
import static com.dranemex.pyggzy.TestSupport.scrollToEnd;
import static com.dranemex.pyggzy.TestSupport.settle;
import static com.dranemex.pyggzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The eight audit lists, their filters, their rows and the server's refusal of a missing token.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditListTest {
    /**
     * Toast the first four screens in LISTS show when the server refuses the token; the other four
     * show 请求失败 instead, as column 8 records.
     */
    private static final String REFUSED = "登录已失效,请重新登录";

    /**
     * screen, auditType, status filter, type filter (0: none), type entry picked, row guid getter, guid prefix, guids left
     * by 审核不通过 and that type, toast of a refused token
     */
    private static final Object[][] LISTS = {
            {PrjNoticeActivity.class, 301, R.id.activity_prjNotice_rlAudit, R.id.activity_prjNotice_rlType, 2,
                    "getXiangMuGuid", "xm", "xm-16", REFUSED},
            {PrjAddendumActivity.class, 302, R.id.activity_prjAddendum_rlAudit, R.id.activity_prjAddendum_rlType, 3,
                    "getBuYiGuid", "by", "by-15", REFUSED},
            {ReviewReportActivity.class, 303, R.id.activity_reviewReport_rlAudit, 0, 0,
                    "getPingShenGuid", "ps", null, REFUSED},
            {BidSituationActivity.class, 304, R.id.activity_bidSituation_rlAudit, R.id.activity_bidSituation_rlType, 3,
                    "getBaoJianGuid", "jj", "jj-15", "请求失败"},
            {AucSituationActivity.class, 305, R.id.activity_aucSituation_rlAudit, R.id.activity_aucSituation_rlType, 3,
                    "getPaiMaiGuid", "jm", "jm-15", "请求失败"},
            {ResultPublicityActivity.class, 306, R.id.activity_resultPublicity_rlAudit, R.id.activity_resultPublicity_rlType, 4,
                    "getXiangMuGuid", "gsxm", "gsxm-16", "请求失败"},
            {ResultNoticeActivity.class, 307, R.id.activity_resultNotice_rlAudit, R.id.activity_resultNotice_rlType, 2,
                    "getJieGuoTongZhiGuid", "tz", "tz-16", "请求失败"},
            {CollectResultActivity.class, 308, R.id.activity_collectResult_rlAudit, R.id.activity_collectResult_rlType, 1,
                    "getZhengJiJieGuoLuRuGuid", "zj", "zj-15,zj-16", "请求失败"},
    };

    /**
     * Application context, through which SpUtil reads and writes the token.
     */
    private Context context;

    @Before
    public void setUp() throws Exception {
        // useServer runs first, before each test, and the context is taken after it.
        TestSupport.useServer();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void listsLoadWithTheTokenFilterReloadAndOpenTheirRows() throws Exception {
        // Every screen below loads with the token this login stores.
        logIn();
        for (Object[] screen : LISTS) {
            String name = ((Class<?>) screen[0]).getSimpleName();
            String prefix = (String) screen[6];
            // Starts the screen fresh and lets pending work finish, so its first page has loaded
            // before any assertion.
            ActivityController<? extends Activity> controller = start(screen[0]);
            Activity activity = controller.get();
            RecyclerView list = lists(activity.getWindow().getDecorView()).get(0);
            // The first page holds 12 rows.
            assertEquals(name, 12, rows(list).size());

            // Row 1 is the second row and must carry guid suffix -02; for PrjNoticeActivity that
            // is xm-02.
            tap(row(list, 1));
            Intent detail = nextStarted(activity);
            assertEquals(name, AuditDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(name, screen[1], detail.getIntExtra("auditType", 0));
            assertEquals(name, prefix + "-02", detail.getStringExtra("shiXiangGuid"));
            // Only the result publicity screen also passes jieGuoGuid and baoJianGuid to the
            // detail screen.
            if (activity instanceof ResultPublicityActivity) {
                assertEquals("gs-02", detail.getStringExtra("jieGuoGuid"));
                assertEquals("gsbj-02", detail.getStringExtra("baoJianGuid"));
            }

            // a load-more that fails on the network, page 2, then past the end, then back to the screen: the last
            // page is reloaded in place
            TestSupport.scrollToEndOffline(list);
            // The first pass loads page 2 and adds 2 rows, making 14. The second pass finds
            // nothing more, so the count stays at 14.
            for (int i = 0; i < 2; i++) {
                scrollToEnd(list);
                assertEquals(name, 14, rows(list).size());
            }
            // Counting distinct guids as 14 shows that the reload on resume replaced the last page
            // rather than appending it a second time.
            controller.pause().resume();
            settle();
            assertEquals(name, 14, new HashSet<>(guids(list, screen[5])).size());
            assertEquals(name, 14, rows(list).size());

            // a row tapped while a refresh is under way opens nothing
            TestSupport.tapDuringRefresh(activity, list, () -> ((OnRefreshListener) activity).onRefresh((RefreshLayout) list.getParent()));
            settle();
            // The refresh returns the list to its first page of 12 rows.
            assertEquals(name, 12, rows(list).size());

            // the status filter starts again at page 1, the type filter keeps the status
            tap(activity.findViewById((Integer) screen[2]));
            // Entry 1 of the status popup must leave exactly the guids ending -15 and -16, in that
            // order.
            pick(1);
            assertEquals(name, prefix + "-15," + prefix + "-16", String.join(",", guids(list, screen[5])));
            // Only screens with a type filter id pick a type entry. The column 7 result is always
            // a subset of the pair left by the status filter; for PrjNoticeActivity, entry 2
            // leaves only xm-16.
            if ((Integer) screen[3] != 0) {
                tap(activity.findViewById((Integer) screen[3]));
                pick((Integer) screen[4]);
                assertEquals(name, screen[7], String.join(",", guids(list, screen[5])));
            }
            // Each screen is torn down fully before the next one starts.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void withoutTokenTheRefusalIsShown() {
        // No login happens in this test, so no token is stored when each screen loads.
        for (Object[] screen : LISTS) {
            ShadowToast.reset();
            Activity activity = start(screen[0]).get();
            // The toast expected for the screen comes from column 8, and its list must stay empty.
            assertEquals(((Class<?>) screen[0]).getSimpleName(), screen[8], ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(lists(activity.getWindow().getDecorView()).get(0)).size());
        }
    }

    /**
     * A refused answer must end the load-more and the pull-down refresh, or the list ignores the next one.
     */
    @Test
    public void aucSituationRefusalEndsRefreshAndLoadMore() {
        // The real token is kept so it can be restored at the end.
        String token = logIn();
        AucSituationActivity activity = (AucSituationActivity) start(AucSituationActivity.class).get();
        RecyclerView list = lists(activity.getWindow().getDecorView()).get(0);
        assertEquals(12, rows(list).size());
        // With a token the server does not accept, every load on this screen answers with 请求失败.
        SpUtil.put(context, "token", "expired");
        // Each action runs twice, and the reset means a second toast can only come from a second
        // request. That happens only if the first refusal ended the load-more or refresh state.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            scrollToEnd(list);
            assertEquals("load more " + i, "请求失败", ShadowToast.getTextOfLatestToast());
        }
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            pullDown(list);
            assertEquals("refresh " + i, "请求失败", ShadowToast.getTextOfLatestToast());
        }
        // Once the real token is back, one pull-down reloads the first page of 12 rows.
        SpUtil.put(context, "token", token);
        pullDown(list);
        assertEquals(12, rows(list).size());
    }

    /**
     * Logs in as admin through the login screen; returns the token the server handed out.
     */
    private String logIn() {
        // Null extras open the login screen with no bundle.
        LoginActivity login = open(LoginActivity.class, null);
        TestSupport.logIn(login, "admin", "123456");
        // A successful login finishes the login screen.
        assertTrue(login.isFinishing());
        // Returns the token the login stored, or an empty string if none was stored.
        return (String) SpUtil.get(context, "token", "");
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Object type) {
        // The unchecked cast lets one helper start any class from LISTS. setup drives the activity
        // through create, start, post-create, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<Activity>) type).setup();
        settle();
        return controller;
    }

    private static List<?> rows(RecyclerView list) {
        // Every list screen uses a BaseQuickAdapter, so its data list gives the row count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<String> guids(RecyclerView list, Object getter) throws Exception {
        List<String> guids = new ArrayList<>();
        for (Object row : rows(list)) {
            // The getter name comes from column 5, and each row class must have that public
            // no-argument method returning a String.
            guids.add((String) row.getClass().getMethod((String) getter).invoke(row));
        }
        return guids;
    }

    /**
     * Taps an entry of the popup on show.
     */
    private static void pick(int position) {
        // Fails at once if the previous tap did not open a popup.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The popup's first list holds its entries, and position counts from 0.
        tap(row(popupLists().get(0), position));
    }

    private static void pullDown(RecyclerView list) {
        // Scrolls the list to its top first, because a pull-down starts a refresh only when the
        // list cannot scroll up any further.
        list.scrollBy(0, -100000);
        // The touches go to the list's parent, the refresh layout.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // A down at y 20, moves to 120 and then 420, and an up at 420, 50 ms apart: a 400-pixel
        // downward drag.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {20, 120, 420, 420};
        for (int i = 0; i < actions.length; i++) {
            // Every event shares down time t and x 100, and its event time advances by 50 ms per
            // step.
            MotionEvent event = MotionEvent.obtain(t, t + i * 50, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            // Each obtained event goes back to the pool after it is dispatched.
            event.recycle();
        }
        settle();
    }
}
