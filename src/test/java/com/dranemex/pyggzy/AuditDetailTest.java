/*
 * Opens AuditDetailActivity through TestSupport with auditType, caiGouType, shenHeStatus and two
 * guid extras. It then checks the title, the page address loaded into the web view inside
 * activity_auditDetail_ll, and how back walks that web view's history before finishing. Methods of
 * the page's bridge object are reached by reflection, filtered to those marked for script access,
 * and their return values and started intents are checked. TestSupport.useServer runs before every
 * test.
 */
package com.dranemex.pyggzy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dranemex.pyggzy.mvpview.detail.activity.AuditDetailActivity;
import com.dranemex.pyggzy.mvpview.showpdf.activity.ShowPDFActivity;
import com.dranemex.pyggzy.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.WebPageTest.loadedUrl;
import static com.dranemex.pyggzy.WebPageTest.title;
import static com.dranemex.pyggzy.WebPageTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audit page per auditType/caiGouType, back in its history, and the "android" object the page calls.
 */
@RunWith(RobolectricTestRunner.class)
public class AuditDetailTest {
    /**
     * Base of every expected page address; each case appends a file name to it.
     */
    private static final String PAGES = "https://audit.procure.example/pyApp/sp-html/";

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
    }

    @Test
    public void auditTypesShowTitleAndPage() {
        // Each row holds auditType, caiGouType, the expected title and the expected page file. The
        // last row, 302 with caiGouType 2, has a title but a null page file, meaning that pair
        // gets no web view at all.
        Object[][] cases = {
                {301, 2, "项目公告审批", "xmggsp-xjxm.html"},
                {302, 4, "项目补遗审批", "xmbysp-wsjm.html"},
                {303, 5, "评审报告审批", "psbfsp.html"},
                {306, 3, "结果公示审批", "jggssp-jjcg.html"},
                {308, 1, "征集结果录入审批", "zjjglrsp.html"},
                {302, 2, "项目补遗审批", null},
        };
        for (Object[] c : cases) {
            // Each case opens a fresh activity, always with shenHeStatus 20.
            AuditDetailActivity activity = open((Integer) c[0], (Integer) c[1], 20);
            assertEquals(c[2], title(activity));
            // With no web view in the container, back has no page history to walk and finishes the
            // activity at once.
            if (c[3] == null) {
                assertNull(webView(activity.findViewById(R.id.activity_auditDetail_ll)));
                pressBack(activity);
                assertTrue(activity.isFinishing());
            } else {
                assertEquals(PAGES + c[3], loadedUrl(activity.findViewById(R.id.activity_auditDetail_ll)));
            }
        }
    }

    @Test
    public void backGoesBackInThePageFirst() {
        AuditDetailActivity activity = open(303, 1, 20);
        WebView page = webView(activity.findViewById(R.id.activity_auditDetail_ll));
        // the page followed a link: Robolectric's web view keeps no history of its own
        shadowOf(page).pushEntryToHistory(PAGES + "psbfsp.html");
        shadowOf(page).pushEntryToHistory(PAGES + "next.html");
        // onKeyDown returns true when the page took the back, and the activity must stay open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertEquals(PAGES + "psbfsp.html", page.getUrl());
        assertFalse(activity.isFinishing());
        // With one entry left the page cannot go back, so this back finishes the activity, and the
        // goBack count stays at 1.
        pressBack(activity);
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void androidObjectAnswersThePage() throws Exception {
        // submitBean reads the token that SpUtil stores, so the token is set before any activity
        // opens.
        SpUtil.put(RuntimeEnvironment.getApplication(), "token", "tok-1");
        // Pairs of shenHeStatus and the isSl value submitBean must report for it: 20 gives 1, 30
        // gives 2, 40 gives 3.
        int[][] statuses = {{20, 1}, {30, 2}, {40, 3}};
        for (int[] s : statuses) {
            AuditDetailActivity activity = open(301, 1, s[0]);
            // The exact string fixes the key order. baoJianGuid is empty because open sets no
            // baoJianGuid extra.
            assertEquals("{\"isSl\":" + s[1] + ",\"token\":\"tok-1\",\"shiXiangGuid\":\"sx\",\"jieGuoGuid\":\"jg\",\"baoJianGuid\":\"\"}",
                    call(activity, "submitBean"));
        }

        AuditDetailActivity activity = open(301, 1, 20);
        // showPDF must start ShowPDFActivity with its two arguments as the url and fileName
        // extras.
        call(activity, "showPDF", "http://audit.procure.example/file/a.pdf", "a.pdf");
        Intent intent = nextStarted(activity);
        assertEquals(ShowPDFActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://audit.procure.example/file/a.pdf", intent.getStringExtra("url"));
        assertEquals("a.pdf", intent.getStringExtra("fileName"));
        // An empty url or a null file name must show the preview error toast and start nothing.
        String[][] bad = {{"", "a.pdf"}, {"http://audit.procure.example/file/a.pdf", null}};
        for (String[] b : bad) {
            // Resetting the toast record makes the assertion see only the toast from this call.
            ShadowToast.reset();
            call(activity, "showPDF", b[0], b[1]);
            assertEquals("文件预览错误", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }

        // The page's back call finishes the activity just as the back key does.
        call(activity, "back");
        assertTrue(activity.isFinishing());
    }

    /**
     * Each call builds a new activity. The guids sx and jg are the values that submitBean echoes
     * back.
     */
    private static AuditDetailActivity open(int auditType, int caiGouType, int shenHeStatus) {
        Bundle extras = new Bundle();
        extras.putInt("auditType", auditType);
        extras.putInt("caiGouType", caiGouType);
        extras.putInt("shenHeStatus", shenHeStatus);
        extras.putString("shiXiangGuid", "sx");
        extras.putString("jieGuoGuid", "jg");
        return TestSupport.open(AuditDetailActivity.class, extras);
    }

    /**
     * Calls a method of the object registered on the page as "android", as the page's script would: only
     * methods marked @JavascriptInterface are visible to it.
     */
    private static Object call(AuditDetailActivity activity, String name, Object... args) throws Exception {
        // Robolectric's web view shadow keeps each object added with addJavascriptInterface, here
        // under the name android.
        Object bridge = shadowOf(webView(activity.findViewById(R.id.activity_auditDetail_ll))).getJavascriptInterface("android");
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.isAnnotationPresent(JavascriptInterface.class)) {
                // The first matching name is invoked and overloads are not told apart; args must
                // fit that method's parameters or invoke throws.
                return method.invoke(bridge, args);
            }
        }
        // Reached when no method of that name is visible to a page script.
        throw new AssertionError("the page cannot call android." + name);
    }

    /**
     * Both down and up are sent, since the activity's default back handling acts when the key goes
     * up.
     */
    private static void pressBack(AuditDetailActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
