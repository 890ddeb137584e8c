/*
 * Keeps an ActivityController rather than a plain activity so tests can pause and resume
 * MainActivity around the login screen. Without a token, showing tab 2 starts LoginActivity. One
 * test then resumes without logging in and finds home (tab 0) shown. The other logs in through the
 * started intent, resumes, sees the stored name and company, and presses exit, which clears all
 * three stored keys, returns to home and makes tab 2 ask for login again.
 */
package com.dranemex.pyggzy;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranemex.pyggzy.mvpview.login.activity.LoginActivity;
import com.dranemex.pyggzy.mvpview.main.activity.MainActivity;
import com.dranemex.pyggzy.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.dranemex.pyggzy.TestSupport.assertShown;
import static com.dranemex.pyggzy.TestSupport.logIn;
import static com.dranemex.pyggzy.TestSupport.nextStarted;
import static com.dranemex.pyggzy.TestSupport.open;
import static com.dranemex.pyggzy.TestSupport.settle;
import static com.dranemex.pyggzy.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab asks for a login, shows who is logged in, and 退出 logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void withoutTokenTheTabOpensLoginAndComingBackShowsHome() {
        showMeTab();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The me tab stays selected while login is open, and only the resume below moves the
        // screen back to home.
        assertShown(activity, 2);
        // back from the login screen without logging in
        controller.pause().resume();
        settle();
        assertShown(activity, 0);
    }

    @Test
    public void loggedInShowsNameAndCompanyUntilExit() {
        showMeTab();
        Intent login = nextStarted(activity);
        // The main screen is paused before login opens, as it would be when another screen covers
        // it.
        controller.pause();
        // Login is opened from the exact intent the me tab started.
        LoginActivity loginActivity = open(login);
        logIn(loginActivity, "lisi", "ls2024");
        assertTrue(loginActivity.isFinishing());
        // Resuming after a successful login is what lets the me tab show the stored user. In the
        // test above, resuming without a token falls back to home.
        controller.resume();
        settle();

        assertShown(activity, 2);
        assertEquals("李四", ((TextView) activity.findViewById(R.id.fragment_me_tvName)).getText().toString());
        assertEquals("厦门采购中心", ((TextView) activity.findViewById(R.id.fragment_me_tvCompany)).getText().toString());

        tap(activity.findViewById(R.id.fragment_me_tvExit));
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertShown(activity, 0);
        for (String key : new String[]{"token", "userName", "conpanyName"}) {
            // A null default tells a removed key apart from one stored as an empty string.
            assertNull(key, SpUtil.get(activity, key, null));
        }
        showMeTab();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    private void showMeTab() {
        tap(((ViewGroup) activity.mTabLayout).getChildAt(2));
    }

}
