/*
 * Checks the URL each web-view screen loads and the title it shows: the about-us tabs for two
 * states (including a tab restored after the screen is recreated), common detail pages by state,
 * transaction detail pages built from type and code extras, and the terms page reached from the
 * login link. webView finds the single WebView in a container by walking its tree, and loadedUrl
 * reads the last URL Robolectric's WebView shadow recorded, so no page content is fetched. title
 * is shared with other tests in the package.
 */
package com.dranemex.pyggzy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranemex.pyggzy.mvpview.aboutus.activity.AboutUsActivity;
import com.dranemex.pyggzy.mvpview.detail.activity.CommonDetailActivity;
import com.dranemex.pyggzy.mvpview.detail.activity.TransactionDetailActivity;
import com.dranemex.pyggzy.mvpview.login.activity.LoginActivity;
import com.dranemex.pyggzy.mvpview.loginservice.activity.LoginServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.TestSupport.open;
import static com.dranemex.pyggzy.TestSupport.settle;
import static com.dranemex.pyggzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The about-us tabs, the detail pages and the login screen's terms page, each loaded in a web view.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Prefix to which the common and transaction detail cases append their expected path and
     * query.
     */
    private static final String APP = "http://www.procure.example/app/";

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
    }

    @Test
    public void aboutUsTabsLoadTheirPages() {
        // Each row holds a state, the header title, the three tab labels and, per tab, the number
        // the page URL must carry.
        Object[][] cases = {
                {152, "关于我们", new String[]{"公司简介", "平台资质", "平台简介"}, new int[]{36, 35, 15}},
                {151, "增值服务", new String[]{"网络经营", "广告价位", "广告洽谈"}, new int[]{23, 25, 42}},
        };
        for (Object[] c : cases) {
            Bundle extras = new Bundle();
            extras.putInt("state", (Integer) c[0]);
            AboutUsActivity activity = open(AboutUsActivity.class, extras);
            assertEquals(c[1], title(activity));
            // Child 0 of the tab layout holds the tab views, indexed in the same order as the
            // pager pages.
            ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.activity_aboutUs_tl)).getChildAt(0);
            ViewPager pager = activity.findViewById(R.id.activity_aboutUs_vp);
            // Going from the last tab to the first makes every tap a real switch, including tab 0,
            // which is selected when the screen opens.
            for (int i = 2; i >= 0; i--) {
                TextView tab = (TextView) tabs.getChildAt(i);
                assertEquals(((String[]) c[2])[i], tab.getText().toString());
                tap(tab);
                assertEquals(i, pager.getCurrentItem());
                Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
                assertEquals("http://www.tender-portal.example/app/toAboutUs?xinXiGuanLiType=" + ((int[]) c[3])[i],
                        loadedUrl(page.getView()));
            }
        }
        // A tab that the framework restores with the recreated screen still loads its own page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class).putExtra("state", 152);
        // The controller is kept so that the same screen can be recreated after a tab is chosen.
        ActivityController<AboutUsActivity> controller = Robolectric.buildActivity(AboutUsActivity.class, intent).setup();
        settle();
        tap(((ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.activity_aboutUs_tl)).getChildAt(0)).getChildAt(2));
        // recreate() destroys and rebuilds the activity; the fragment manager restores the page
        // fragments from saved state.
        controller.recreate();
        settle();
        // FragmentPagerAdapter tags its fragments "android:switcher:" + pager id + ":" + position,
        // so this finds the restored tab-2 fragment without going through the new adapter.
        Fragment page = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.activity_aboutUs_vp + ":2");
        assertEquals("http://www.tender-portal.example/app/toAboutUs?xinXiGuanLiType=15", loadedUrl(page.getView()));
    }

    @Test
    public void commonDetailsShowTitleAndPage() {
        // Each row holds a state, the expected title and the path and query expected after APP;
        // 201 and 235 share a page, and 222 and 231 share a title.
        Object[][] cases = {
                {201, "通知公告", "toXinXiDetail?guid=g1"},
                {222, "交易智库", "toHelpCenter?guid=g1"},
                {231, "帮助中心", "toHelpCenter?fileType=zxzn&guid=g1"},
                {235, "帮助中心", "toXinXiDetail?guid=g1"},
        };
        for (Object[] c : cases) {
            Bundle extras = new Bundle();
            extras.putInt("state", (Integer) c[0]);
            extras.putString("guid", "g1");
            CommonDetailActivity activity = open(CommonDetailActivity.class, extras);
            assertEquals(c[1], title(activity));
            assertEquals(APP + c[2], loadedUrl(activity.findViewById(R.id.commonDetail_ll)));
        }
    }

    @Test
    public void transactionDetailsBuildTheirPageFromTheirType() {
        // transactionType, typeCode, caiGouType, xxSource, page
        Object[][] cases = {
                {1, 3, 0, 0, "bgggDetail?guid=g2"},
                {2, 0, 0, 2, "xjDetail?guid=g2&xxSource=2"},
                {3, 0, 0, 1, "pmjmDetail?guid=g2&xxSource=1"},
                {4, 141, 0, 0, "jrkbDetail?guid=g2"},
                {4, 142, 2, 3, "xjDetail?guid=g2&caiGouType=2&xxSource=1"},
                {4, 143, 3, 0, "pmjmDetail?guid=g2&caiGouType=3&xxSource=1"},
        };
        // Cases with transactionType 4 pass typeCode 141 to 143. For 142 and 143 the expected URL
        // carries caiGouType and xxSource=1, even where the extra sent was 3 or 0.
        for (Object[] c : cases) {
            Bundle extras = new Bundle();
            extras.putInt("transactionType", (Integer) c[0]);
            extras.putInt("typeCode", (Integer) c[1]);
            extras.putInt("caiGouType", (Integer) c[2]);
            extras.putInt("xxSource", (Integer) c[3]);
            extras.putString("guid", "g2");
            TransactionDetailActivity activity = open(TransactionDetailActivity.class, extras);
            assertEquals("交易信息", title(activity));
            assertEquals(APP + c[4], loadedUrl(activity.findViewById(R.id.transactionDetail_ll)));
        }
    }

    @Test
    public void termsLinkOpensTheTermsPage() {
        // Null extras are accepted: TestSupport.open then starts the screen with a bare intent.
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(R.id.login_tvService));
        // The terms screen is started from the intent that the link tap recorded, as the system
        // would start it.
        LoginServiceActivity terms = open(nextStarted(login));
        assertEquals("服务条款", title(terms));
        assertEquals("http://portal.example//alertAgreement.html", loadedUrl(terms.findViewById(R.id.loginService_ll)));
    }

    /**
     * Package-visible so that other tests, such as the PDF screen's, read the header title the
     * same way.
     */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.header_title_content)).getText().toString();
    }

    /**
     * The one web view inside the container, or null when there is none.
     */
    static WebView webView(View view) {
        // A container that is itself a WebView is returned as is; otherwise every child subtree is
        // searched.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        WebView found = null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView child = webView(((ViewGroup) view).getChildAt(i));
                if (child != null) {
                    // A second match fails the test, so loadedUrl can never read the wrong one of
                    // two web views.
                    assertEquals("more than one web view", null, found);
                    found = child;
                }
            }
        }
        return found;
    }

    static String loadedUrl(View container) {
        // The shadow records the URL passed to the last load call; this is what the tests compare,
        // and no page is actually loaded.
        return shadowOf(webView(container)).getLastLoadedUrl();
    }
}
