/*
 * Builds MainActivity in setUp, lets pending work settle and clears the record of started
 * activities, so each test's nextStarted sees only what its own taps start. The tab test checks
 * which fragment each tab shows through assertShown. The entry tests tap every view from a table
 * and call assertOpens, which checks the started intent's class and state extra, then opens that
 * intent to see the target screen does not finish at once. Tab 2 is only usable with a token in
 * SpUtil, so tests that need it store one first.
 */
package com.dranemex.pyggzy;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;

import com.dranemex.pyggzy.mvpview.aboutus.activity.AboutUsActivity;
import com.dranemex.pyggzy.mvpview.advisory.activity.AdvisoryActivity;
import com.dranemex.pyggzy.mvpview.audit.auctionsituation.activity.AucSituationActivity;
import com.dranemex.pyggzy.mvpview.audit.bidsituation.activity.BidSituationActivity;
import com.dranemex.pyggzy.mvpview.audit.collectresult.activity.CollectResultActivity;
import com.dranemex.pyggzy.mvpview.audit.projectaddendum.activity.PrjAddendumActivity;
import com.dranemex.pyggzy.mvpview.audit.projectnotice.activity.PrjNoticeActivity;
import com.dranemex.pyggzy.mvpview.audit.resultnotice.activity.ResultNoticeActivity;
import com.dranemex.pyggzy.mvpview.audit.resultpublicity.activity.ResultPublicityActivity;
import com.dranemex.pyggzy.mvpview.audit.reviewreport.activity.ReviewReportActivity;
import com.dranemex.pyggzy.mvpview.credit.activity.CreditActivity;
import com.dranemex.pyggzy.mvpview.dynamic.activity.DynamicActivity;
import com.dranemex.pyggzy.mvpview.help.activity.HelpActivity;
import com.dranemex.pyggzy.mvpview.main.activity.MainActivity;
import com.dranemex.pyggzy.mvpview.notice.activity.NoticeActivity;
import com.dranemex.pyggzy.mvpview.thinktank.activity.ThinkTankActivity;
import com.dranemex.pyggzy.mvpview.today.activity.ToDayActivity;
import com.dranemex.pyggzy.mvpview.transactionlist.activity.TransactionListActivity;
import com.dranemex.pyggzy.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.dranemex.pyggzy.TestSupport.assertShown;
import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.TestSupport.open;
import static com.dranemex.pyggzy.TestSupport.settle;
import static com.dranemex.pyggzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start with its tabs, and every screen the home, transaction and me entries open.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the first screen's requests and fragment work complete before any tab or entry is
        // tapped.
        settle();
        // Setup itself may start activities, and clearing them here keeps those from being
        // mistaken for a tap's result.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void tabsShowTheirOwnFragmentAndStorageIsAskedFor() {
        // Both storage permissions are asked for in one request, read first and then write.
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertShown(activity, 0);
        // With a token stored, tab 2 shows its own fragment instead of sending the user to login,
        // as MeFragmentTest shows happens without one.
        SpUtil.put(activity, "token", "t");
        // The order 1, 2, 0 visits every tab, ends back on home, and checks each fragment right
        // after its tap.
        for (int tab : new int[]{1, 2, 0}) {
            tap(((ViewGroup) activity.mTabLayout).getChildAt(tab));
            assertShown(activity, tab);
        }
    }

    @Test
    public void homeEntriesOpenTheirScreens() {
        // Each entry gives the view to tap, the screen it must start, and the state extra it must
        // carry, or null where no state is checked.
        Object[][] entries = {
                {R.id.fragment_home_iconTransaction_auction, TransactionListActivity.class, 131},
                {R.id.fragment_home_iconTransaction_buy, TransactionListActivity.class, 121},
                {R.id.fragment_home_iconTransaction_bid, TransactionListActivity.class, 111},
                {R.id.fragment_home_iconTransaction_today, ToDayActivity.class, 141},
                {R.id.fragment_home_llAbout, AboutUsActivity.class, 152},
                {R.id.fragment_home_llService, AboutUsActivity.class, 151},
                {R.id.fragment_home_llCredit, CreditActivity.class, null},
                {R.id.fragment_home_llHelp, HelpActivity.class, null},
                {R.id.fragment_home_llNew, DynamicActivity.class, null},
                {R.id.fragment_home_llNotice, NoticeActivity.class, null},
                {R.id.fragment_home_llTransaction, ThinkTankActivity.class, null},
                {R.id.fragment_home_llUser, AdvisoryActivity.class, null},
        };
        for (Object[] entry : entries) {
            tap(activity.findViewById((Integer) entry[0]));
            assertOpens(entry[1], entry[2]);
        }
        // The welcome area is the one home view tapped here that must start nothing.
        tap(activity.findViewById(R.id.fragment_home_llWelcome));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void transactionEntriesOpenTheirLists() {
        // States follow the table below: today 141 to 143, bid 111 to 116, buy 121 to 123 and
        // auction 131 to 132, each group numbered by its entry's position.
        Object[][] entries = {
                {R.id.fragment_transaction_lltoday1, ToDayActivity.class, 141},
                {R.id.fragment_transaction_lltoday2, ToDayActivity.class, 142},
                {R.id.fragment_transaction_lltoday3, ToDayActivity.class, 143},
                {R.id.fragment_transaction_llbid1, TransactionListActivity.class, 111},
                {R.id.fragment_transaction_llbid2, TransactionListActivity.class, 112},
                {R.id.fragment_transaction_llbid3, TransactionListActivity.class, 113},
                {R.id.fragment_transaction_llbid4, TransactionListActivity.class, 114},
                {R.id.fragment_transaction_llbid5, TransactionListActivity.class, 115},
                {R.id.fragment_transaction_llbid6, TransactionListActivity.class, 116},
                {R.id.fragment_transaction_llbuy1, TransactionListActivity.class, 121},
                {R.id.fragment_transaction_llbuy2, TransactionListActivity.class, 122},
                {R.id.fragment_transaction_llbuy3, TransactionListActivity.class, 123},
                {R.id.fragment_transaction_llauction1, TransactionListActivity.class, 131},
                {R.id.fragment_transaction_llauction2, TransactionListActivity.class, 132},
        };
        // Shows the transaction tab first so its fragment's entries are on screen when they are
        // looked up.
        tap(((ViewGroup) activity.mTabLayout).getChildAt(1));
        for (Object[] entry : entries) {
            tap(activity.findViewById((Integer) entry[0]));
            assertOpens(entry[1], entry[2]);
        }
    }

    @Test
    public void meEntriesOpenTheAuditLists() {
        // Without a token, tab 2 starts login instead of showing the audit entries.
        SpUtil.put(activity, "token", "t");
        tap(((ViewGroup) activity.mTabLayout).getChildAt(2));
        Object[][] entries = {
                {R.id.fragment_me_llProjectNotice, PrjNoticeActivity.class},
                {R.id.fragment_me_llProjectSupplement, PrjAddendumActivity.class},
                {R.id.fragment_me_llResultNotice, ResultPublicityActivity.class},
                {R.id.fragment_me_llSituationNotice, BidSituationActivity.class},
                {R.id.fragment_me_llAuditNotice, ReviewReportActivity.class},
                {R.id.fragment_me_llAuctionsNotice, AucSituationActivity.class},
                {R.id.fragment_me_llGatherResult, CollectResultActivity.class},
                {R.id.fragment_me_llResultNoticeBook, ResultNoticeActivity.class},
        };
        for (Object[] entry : entries) {
            tap(activity.findViewById((Integer) entry[0]));
            // No state is checked for the audit screens. Only the class and a successful start
            // are.
            assertOpens(entry[1], null);
        }
    }

    /**
     * The last tap opened the expected screen with its state, and that screen starts.
     */
    private void assertOpens(Object type, Object state) {
        Intent intent = nextStarted(activity);
        // Compares class names because the intent's component holds a name, not a class.
        assertEquals(((Class<?>) type).getName(), intent.getComponent().getClassName());
        if (state != null) {
            // The boxed int from the table is compared with the autoboxed extra, so both have to
            // be Integer 131, for example, to match.
            assertEquals(state, intent.getExtras().getInt("state"));
        }
        // Opening the very intent the tap produced shows the target screen can start with exactly
        // the extras it was sent.
        assertFalse(open(intent).isFinishing());
    }
}
