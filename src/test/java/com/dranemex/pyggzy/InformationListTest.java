/*
 * Drives each information list screen under Robolectric and compares what its RecyclerView shows
 * against rows read directly from stubs/server/data.json. Single-list screens pass the activity
 * itself to checkList, while tabbed screens first go through showTab, which taps a tab and returns
 * the pager's fragment for it. checkList gets the table name, the xinXiGuanLiType filter and the
 * expected detail state, and relies on serverRows sorting by age so that list index i matches
 * adapter position i. Whatever is passed as owner must implement the refresh library's
 * OnLoadMoreListener and OnRefreshListener, because checkList casts it to both.
 */
package com.dranemex.pyggzy;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranemex.pyggzy.mvpview.advisory.activity.AdvisoryActivity;
import com.dranemex.pyggzy.mvpview.credit.activity.CreditActivity;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.mvpview.dynamic.activity.DynamicActivity;
import com.dranemex.pyggzy.mvpview.help.activity.HelpActivity;
import com.dranemex.pyggzy.mvpview.notice.activity.NoticeActivity;
import com.dranemex.pyggzy.mvpview.thinktank.activity.ThinkTankActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.TestSupport.open;
import static com.dranemex.pyggzy.TestSupport.row;
import static com.dranemex.pyggzy.TestSupport.scrollToEnd;
import static com.dranemex.pyggzy.TestSupport.settle;
import static com.dranemex.pyggzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notices, latest news, think tank, help centre, credit and advisory each load their type's rows
 * from the stand-in server, page through them, and a row opens CommonDetail with its state and guid.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationListTest {

    @Before
    public void setUp() throws Exception {
        // Must run before any screen is opened, because every screen here requests its rows from
        // the server that TestSupport configures.
        TestSupport.useServer();
    }

    @Test
    public void noticeTabsListTypes2And16And22WithIconRowsOnTab1() throws Exception {
        NoticeActivity activity = open(NoticeActivity.class, null);
        // Tab i lists types[i] and is read through titles[i]. Tab 1 (type 16) uses the icon row
        // layout's title view, and tabs 0 and 2 use the plain notice row's.
        int[] types = {2, 16, 22};
        int[] titles = {R.id.noticeAll_notice_rv_tvTitle, R.id.noticeAll_icon_rv_tvTitle, R.id.noticeAll_notice_rv_tvTitle};
        for (int tab = 0; tab < types.length; tab++) {
            Fragment page = showTab(activity, R.id.activity_notice_tl, R.id.activity_notice_vp, tab, types.length);
            // All three notice tabs read the toXinXiList table, and a tapped row opens detail
            // state 201.
            checkList(activity, page, R.id.fragment_noticeAll_refreshLayout, R.id.fragment_noticeAll_recyclerView,
                    titles[tab], "toXinXiList", types[tab], 201);
        }
    }

    @Test
    public void latestNewsListsType31() throws Exception {
        DynamicActivity activity = open(DynamicActivity.class, null);
        // The activity is both screen and owner here, so checkList searches the window's decor
        // view rather than a fragment view.
        checkList(activity, activity, R.id.activity_dynamic_refreshLayout,
                R.id.activity_dynamic_recyclerView, R.id.dynamic_rv_tvTitle, "toXinXiList", 31, 211);
    }

    @Test
    public void thinkTankTabsListTypes27And29And30And28() throws Exception {
        ThinkTankActivity activity = open(ThinkTankActivity.class, null);
        int[] types = {27, 29, 30, 28};
        // A state of 0 for tabs 1 and 3 (types 29 and 28) means checkList asserts that tapping a
        // page-2 row on those tabs starts no activity.
        int[] states = {221, 0, 222, 0};
        for (int tab = 0; tab < types.length; tab++) {
            Fragment page = showTab(activity, R.id.activity_thinkTank_tl, R.id.activity_thinkTank_vp, tab, types.length);
            if (tab == 0) {
                // The dictionary rows are labelled by msgType: 1 工程, 2 货物, anything else 服务.
                List<String> labels = new ArrayList<>();
                // Only the first 12 are compared because page 1 holds 12. serverRows has already
                // ordered them newest first, matching the adapter order.
                for (JsonObject row : serverRows("toXinXiList1", 27).subList(0, 12)) {
                    int msgType = row.get("msgType").getAsInt();
                    // For example, a row with msgType 3 or 0 falls through both tests and is
                    // labelled 服务.
                    labels.add(msgType == 1 ? "工程" : msgType == 2 ? "货物" : "服务");
                }
                // This runs before checkList loads more, so the list still holds exactly page 1
                // and its 12 labels.
                assertEquals(labels, shown((RecyclerView) page.getView().findViewById(R.id.fragment_thinkTankAll_recyclerView),
                        R.id.thinkTankAll_dic_rv_tvType));
            }
            // Tab 0 uses the dictionary row layout and the other tabs a text row. All four tabs
            // read the toXinXiList1 table.
            checkList(activity, page, R.id.fragment_thinkTankAll_refreshLayout, R.id.fragment_thinkTankAll_recyclerView,
                    tab == 0 ? R.id.thinkTankAll_dic_rv_tvTitle : R.id.thinkTankAll_text_rv_tvTitle,
                    "toXinXiList1", types[tab], states[tab]);
        }
    }

    @Test
    public void helpTabsListTypes38To41AndDownloads18() throws Exception {
        HelpActivity activity = open(HelpActivity.class, null);
        int[] types = {38, 39, 40, 41, 18};
        int[] states = {231, 232, 233, 234, 235};
        for (int tab = 0; tab < types.length; tab++) {
            Fragment page = showTab(activity, R.id.activity_help_tl, R.id.activity_help_vp, tab, types.length);
            checkList(activity, page, R.id.fragment_helpAll_refreshLayout, R.id.fragment_helpAll_recyclerView,
                    R.id.helpAll_rv_tvTitle, tab < 4 ? "toXinXiList1" : "toXinXiList", types[tab], states[tab]);
        }
    }

    @Test
    public void aTabKeepsItsPagesWhenThePagerComesBack() throws Exception {
        HelpActivity activity = open(HelpActivity.class, null);
        // 5 is the number of help tabs, and tab 0 holds type 38.
        Fragment page = showTab(activity, R.id.activity_help_tl, R.id.activity_help_vp, 0, 5);
        ((OnLoadMoreListener) page).onLoadMore((RefreshLayout) page.getView().findViewById(R.id.fragment_helpAll_refreshLayout));
        // Lets the load-more request finish, so tab 0 holds both pages before the pager moves
        // away.
        settle();
        ViewPager pager = activity.findViewById(R.id.activity_help_vp);
        // Jumping to the last tab and back without animation checks that tab 0's list survives the
        // pager leaving it.
        pager.setCurrentItem(4, false);
        settle();
        pager.setCurrentItem(0, false);
        settle();
        List<String> titles = new ArrayList<>();
        // Every type-38 row is expected, not just 12, because the load more above appended page 2.
        for (JsonObject row : serverRows("toXinXiList1", 38)) {
            titles.add(row.get("msgTitle").getAsString());
        }
        assertEquals(titles, shown((RecyclerView) page.getView().findViewById(R.id.fragment_helpAll_recyclerView),
                R.id.helpAll_rv_tvTitle));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTabKeepsItsListWhenTheScreenIsRecreated() throws Exception {
        // screen, tabs, pager, tab count, tab, list, title view, table, type
        Object[][] cases = {
                {NoticeActivity.class, R.id.activity_notice_tl, R.id.activity_notice_vp, 3, 1,
                        R.id.fragment_noticeAll_recyclerView, R.id.noticeAll_icon_rv_tvTitle, "toXinXiList", 16},
                {ThinkTankActivity.class, R.id.activity_thinkTank_tl, R.id.activity_thinkTank_vp, 4, 2,
                        R.id.fragment_thinkTankAll_recyclerView, R.id.thinkTankAll_text_rv_tvTitle, "toXinXiList1", 30},
                {HelpActivity.class, R.id.activity_help_tl, R.id.activity_help_vp, 5, 4,
                        R.id.fragment_helpAll_recyclerView, R.id.helpAll_rv_tvTitle, "toXinXiList", 18},
        };
        // Each case selects a tab other than the first, so recreation has to restore both the
        // selected page and its list.
        for (Object[] c : cases) {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity((Class<FragmentActivity>) c[0]).setup();
            settle();
            showTab(controller.get(), (int) c[1], (int) c[2], (int) c[4], (int) c[3]);
            // After recreate the old fragment is gone. The page is looked up again under the tag
            // FragmentPagerAdapter gives it, android:switcher:<pager id>:<position>.
            controller.recreate();
            settle();
            Fragment page = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + c[2] + ":" + c[4]);
            List<String> titles = new ArrayList<>();
            // Only page 1 is expected, since this test never loads more before recreating.
            for (JsonObject row : serverRows((String) c[7], (int) c[8]).subList(0, 12)) {
                titles.add(row.get("msgTitle").getAsString());
            }
            assertEquals(titles, shown((RecyclerView) page.getView().findViewById((int) c[5]), (int) c[6]));
        }
    }

    @Test
    public void creditListsType17() throws Exception {
        CreditActivity activity = open(CreditActivity.class, null);
        // Credit reads type 17 from toXinXiList and opens detail state 242. Advisory below does
        // the same with type 37 and state 241.
        checkList(activity, activity, R.id.activity_credit_refreshLayout,
                R.id.activity_credit_recyclerView, R.id.credit_rv_tvTitle, "toXinXiList", 17, 242);
    }

    @Test
    public void advisoryListsType37() throws Exception {
        AdvisoryActivity activity = open(AdvisoryActivity.class, null);
        checkList(activity, activity, R.id.activity_advisory_refreshLayout,
                R.id.activity_advisory_recyclerView, R.id.advisory_rv_tvTitle, "toXinXiList", 37, 241);
    }

    /**
     * Taps the tab and returns the fragment the pager made for it.
     */
    private static Fragment showTab(Activity activity, int tabsId, int pagerId, int tab, int tabCount) {
        // The tab layout's first child holds one view per tab. Checking its child count confirms
        // the screen has exactly tabCount tabs before one is tapped.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(tabsId)).getChildAt(0);
        assertEquals(tabCount, tabs.getChildCount());
        tap(tabs.getChildAt(tab));
        ViewPager pager = activity.findViewById(pagerId);
        assertEquals(tab, pager.getCurrentItem());
        // Callers use this fragment's view and listeners, so getItem has to yield the instance the
        // pager is showing.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
    }

    /**
     * One list of at most two pages (each type holds 13 to 16 rows, 12 a page): page 1 shows the type's newest 12,
     * a load more that fails on the network ends and the next one appends the rest, past the last page nothing is
     * added and no toast is shown, the first row of page 2 opens CommonDetail with detailState and its guid
     * (nothing when detailState is 0), a row tapped while a refresh is under way opens nothing, and the refresh
     * shows page 1 alone again.
     */
    private static void checkList(Activity activity, Object owner, int refreshId, int listId, int titleId,
                                  String table, int type, int detailState) throws Exception {
        // Clears toasts left by earlier tabs or screens in the same test.
        ShadowToast.reset();
        // A fragment owner's list lives in the fragment's own view, and an activity owner's list
        // lives in the window's decor view.
        View root = owner instanceof Fragment ? ((Fragment) owner).getView() : activity.getWindow().getDecorView();
        RecyclerView list = root.findViewById(listId);
        RefreshLayout layout = root.findViewById(refreshId);
        // Rows come sorted newest first, so titles.get(i) and rows.get(i) line up with adapter
        // position i.
        List<JsonObject> rows = serverRows(table, type);
        List<String> titles = new ArrayList<>();
        for (JsonObject row : rows) {
            titles.add(row.get("msgTitle").getAsString());
        }
        String what = table + " type " + type;
        assertEquals(what, titles.subList(0, 12), shown(list, titleId));

        // A load more attempted without network. The next assertion shows whether the failure left
        // the list ready to load again.
        TestSupport.scrollToEndOffline(list);
        // Drops any toast the offline failure showed, so the count checked below covers only
        // loading past the last page.
        ShadowToast.reset();
        scrollToEnd(list);
        // With 13 to 16 rows per type, this second page supplies rows 13 onward. For example, 15
        // rows gives 12 plus 3 and a full list of 15 titles.
        assertEquals(what, titles, shown(list, titleId));
        ((OnLoadMoreListener) owner).onLoadMore(layout);
        settle();
        // The list must be unchanged after a load more past the last page.
        assertEquals(what, titles, shown(list, titleId));
        assertEquals(what, 0, ShadowToast.shownToastCount());

        // Clears earlier started activities, so nextStarted and getNextStartedActivity see only
        // the row tap below.
        shadowOf(activity).clearNextStartedActivities();
        // Position 12 exists only because page 2 was appended.
        tap(row(list, 12));
        if (detailState == 0) {
            assertNull(shadowOf(activity).getNextStartedActivity());
        } else {
            Intent intent = nextStarted(activity);
            assertEquals(CommonDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(detailState, intent.getIntExtra("state", -1));
            // rows.get(12) is the 13th newest row, the same item the adapter shows at position 12.
            assertEquals(rows.get(12).get("guid").getAsString(), intent.getStringExtra("guid"));
        }

        // The refresh is handed over as a callback so tapDuringRefresh can tap the list while it
        // is running.
        TestSupport.tapDuringRefresh(activity, list, () -> ((OnRefreshListener) owner).onRefresh(layout));
        settle();
        // Only page 1 remains after the refresh, so the page-2 rows must have been dropped.
        assertEquals(what, titles.subList(0, 12), shown(list, titleId));
    }

    /**
     * The texts of view textId in every row of the list.
     */
    private static List<String> shown(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Loops to the adapter's item count, not the laid-out children, so there is one entry per
        // item and TestSupport.row must yield a view for every position.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    /**
     * The rows data.json holds for the type in the server's table, newest (smallest age) first, as the server pages them.
     */
    private static List<JsonObject> serverRows(String table, int type) throws Exception {
        // The path is relative to the working directory the tests run in. Each table sits under
        // info.<table>, with fields naming the columns and rows holding value arrays in that
        // column order.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("info").getAsJsonObject(table);
        JsonArray fields = data.getAsJsonArray("fields");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement r : data.getAsJsonArray("rows")) {
            JsonObject row = new JsonObject();
            for (int i = 0; i < r.getAsJsonArray().size(); i++) {
                // Column i of a row array takes the name fields[i], so no row array may be longer
                // than fields.
                row.add(fields.get(i).getAsString(), r.getAsJsonArray().get(i));
            }
            // The filter keeps only rows of the requested type, so one table can hold several
            // types side by side.
            if (row.get("xinXiGuanLiType").getAsInt() == type) {
                rows.add(row);
            }
        }
        // List.sort is stable, so rows with equal age keep their order from the file.
        rows.sort(Comparator.comparingDouble((JsonObject row) -> row.get("age").getAsDouble()));
        return rows;
    }
}
