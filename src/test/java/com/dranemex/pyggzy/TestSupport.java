package com.dranemex.pyggzy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dranemex.pyggzy.base.BaseFragment;
import com.dranemex.pyggzy.mvpview.login.activity.LoginActivity;
import com.dranemex.pyggzy.mvpview.main.activity.MainActivity;
import com.zhouyou.http.EasyHttp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import platformserver.PlatformServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server, waiting for the app's requests, taps and the screens they open.
 */
public final class TestSupport {
    private static PlatformServer server;

    private TestSupport() {
    }

    /**
     * Starts the stand-in server once, on a free port, and points the app's requests at it.
     */
    public static void useServer() throws IOException {
        if (server == null) {
            server = PlatformServer.start(0);
        }
        System.setProperty("easyhttp.server", server.baseUrl());
    }


    /**
     * Runs the main looper until no request is under way and every answer has reached the app.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            if (EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0) {
                shadowOf(getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("requests still under way");
    }

    /**
     * Scrolls the list, laid out on screen again, to its end as a user would and lets the app answer.
     */
    public static void scrollToEnd(RecyclerView list) {
        list.requestLayout();
        shadowOf(getMainLooper()).idle();
        list.scrollBy(0, -100000);
        list.scrollBy(0, 100000);
        settle();
    }

    /**
     * Scrolls the list to its end with the network down (requests go to a port where nothing listens): the app tells
     * the user the request failed. The server is in use again afterwards.
     */
    public static void scrollToEndOffline(RecyclerView list) throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("easyhttp.server", "http://127.0.0.1:" + socket.getLocalPort());
        }
        scrollToEnd(list);
        useServer();
        assertEquals("请求错误", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Starts a refresh and, before its answer arrives, taps the list's first row as it was shown: nothing opens.
     */
    public static void tapDuringRefresh(Activity activity, RecyclerView list, Runnable refresh) {
        View stale = row(list, 0);
        refresh.run();
        stale.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Taps the view as a user would and lets the app answer.
     */
    public static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        settle();
    }

    /**
     * The view of the list's row at position, the list laid out tall enough to hold all its rows.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Every list in the view's tree, in layout order.
     */
    public static List<RecyclerView> lists(View view) {
        List<RecyclerView> lists = new ArrayList<>();
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists.addAll(lists(((ViewGroup) view).getChildAt(i)));
            }
        }
        return lists;
    }

    /**
     * The lists in the popup shown last.
     */
    public static List<RecyclerView> popupLists() {
        return lists(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /**
     * Fills in the login screen and taps its login button.
     */
    public static void logIn(LoginActivity login, String userName, String password) {
        ((EditText) login.findViewById(R.id.login_edtUserName)).setText(userName);
        ((EditText) login.findViewById(R.id.login_edtPwd)).setText(password);
        tap(login.findViewById(R.id.login_tvLogin));
    }

    /**
     * The tab layout marks the tab, and of the three tab fragments only its own is shown.
     */
    public static void assertShown(MainActivity activity, int tab) {
        assertEquals(tab, activity.mTabLayout.getCurrentTab());
        int i = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment) {
                assertEquals("tab " + i, i++ != tab, fragment.isHidden());
            }
        }
        assertEquals(3, i);
    }

    /**
     * The screen the activity asked to open last, consumed.
     */
    public static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    /**
     * Opens the screen an intent names, as the system would, and lets its first requests answer.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens a screen with the given extras.
     */
    public static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return open(intent);
    }
}
