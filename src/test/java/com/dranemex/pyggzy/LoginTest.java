/*
 * Checks LoginActivity against the server that TestSupport configures. setUp opens a fresh screen
 * before each test, logIn fills in and submits the two fields, and stored reads back what the
 * screen saved through SpUtil, giving an empty string for a missing key.
 */
package com.dranemex.pyggzy;

import com.dranemex.pyggzy.mvpview.login.activity.LoginActivity;
import com.dranemex.pyggzy.util.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.dranemex.pyggzy.TestSupport.logIn;
import static com.dranemex.pyggzy.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Logging in against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.useServer();
        activity = open(LoginActivity.class, null);
    }

    @Test
    public void goodCredentialsAreStoredAndCloseTheScreen() {
        logIn(activity, "zhangsan", "zs2024");
        assertTrue(activity.isFinishing());
        // Only the token's length is fixed by the server's reply, so its value is not compared.
        assertEquals(32, stored("token").length());
        assertEquals("张三", stored("userName"));
        assertEquals("福州建设集团", stored("conpanyName"));
    }

    @Test
    public void emptyFieldsSendNothingAndRefusalsKeepTheScreen() {
        logIn(activity, "", "zs2024");
        // Each empty field is caught on the screen itself, with its own toast.
        assertEquals("请输入用户名/邮箱", ShadowToast.getTextOfLatestToast());
        logIn(activity, "zhangsan", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // every request shows the wait dialog as it is sent
        assertNull(ShadowDialog.getLatestDialog());

        logIn(activity, "zhangsan", "123456");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A refused login stores no token, so stored falls back to its "" default.
        assertEquals("", stored("token"));
        // The dialog shown for the refused request must be dismissed once the reply arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private String stored(String key) {
        return (String) SpUtil.get(activity, key, "");
    }
}
