/*
 * Tests how SplashActivity's launch flow handles the privacy dialog. A first launch shows the
 * dialog and starts nothing. Agree stores isFirst as 1 and starts MainActivity, disagree exits
 * without storing, and the two links open WebViewActivity while the dialog stays up. Taps go to
 * the dialog Robolectric recorded last, and started activities are read from the splash activity's
 * shadow. Within one test, preferences persist, so a second launch sees what the first stored.
 */
package com.synevo.android.zhumeng.shell.activity;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.synevo.android.zhumeng.shell.MainActivity;
import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.constant.Constant;
import com.synevo.android.zhumeng.shell.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher, SplashActivity, as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @After
    public void allowExit() {
        // Removes the exit-blocking SecurityManager that the disagree test installs, so it does
        // not outlive that test.
        System.setSecurityManager(null);
    }

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private Dialog click(int id) {
        // The latest dialog is the last one shown, which after a second launch is that launch's
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        return dialog;
    }

    private void assertStarted(SplashActivity splash, Class<?> activity) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsPrivacyDialog() {
        SplashActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        for (int id : new int[]{R.id.dialog_privacy, R.id.dialog_terms, R.id.dialog_disagree, R.id.dialog_agree}) {
            assertNotNull(dialog.findViewById(id));
        }
        // While the dialog waits, no activity is started and the splash stays open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void agreeOpensMainAndNextLaunchSkipsDialog() {
        SplashActivity splash = launch();
        // Agree dismisses the dialog, stores 1 under isFirst, starts MainActivity and finishes the
        // splash.
        assertFalse(click(R.id.dialog_agree).isShowing());
        assertEquals(1, SPUtils.getInstance().getInt("isFirst", 0));
        assertStarted(splash, MainActivity.class);
        assertTrue(splash.isFinishing());

        // The stored 1 makes this launch skip the dialog, so the count of shown dialogs stays at
        // one.
        SplashActivity next = launch();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(next).getNextStartedActivity());
        // MainActivity starts only once the main looper has been run two seconds ahead, so the
        // later launch waits on a delayed task.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertStarted(next, MainActivity.class);
        assertTrue(next.isFinishing());
    }

    @Test
    public void disagreeExitsAndNextLaunchAsksAgain() {
        SplashActivity splash = launch();
        // System.exit would end the test JVM, so checkExit turns it into a SecurityException
        // carrying the status. checkPermission is overridden empty so that every other check
        // passes, including the setSecurityManager call in allowExit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(R.id.dialog_disagree);
            // Reaching this line means disagree did not call System.exit.
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        }
        // These checks run after the exit threw out of the click, so the dialog was dismissed and
        // the splash finished before the exit call.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(splash.isFinishing());
        // isFirst stays unset and reads back as the default 0, so the next launch shows the dialog
        // again, for two shown dialogs in all.
        assertEquals(0, SPUtils.getInstance().getInt("isFirst", 0));

        launch();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Shared by both link tests. A link tap starts WebViewActivity with the type extra; the title
     * and loaded URL follow from it; the asset named by the URL must exist; and back closes the
     * page while the dialog stays up.
     */
    private void assertLinkOpensPage(int linkId, int type, int title, String url) throws Exception {
        SplashActivity splash = launch();
        Dialog dialog = click(linkId);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // A missing type would also read as 0 here, which is the privacy case.
        assertEquals(type, intent.getIntExtra("type", 0));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(web.getString(title), ((TextView) web.findViewById(R.id.app_bar_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Opening the asset path left after stripping the asset URL prefix throws if the page is
        // not bundled, which fails the test.
        web.getAssets().open(url.replace("file:///android_asset/", "")).close();
        web.findViewById(R.id.back).performClick();
        assertTrue(web.isFinishing());
        // A link tap does not dismiss the dialog, so it is still showing after the page closes.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void privacyLinkOpensPrivacyPolicy() throws Exception {
        assertLinkOpensPage(R.id.dialog_privacy, 0, R.string.privacy_policy, Constant.privacyUrl);
    }

    @Test
    public void termsLinkOpensTermsOfService() throws Exception {
        assertLinkOpensPage(R.id.dialog_terms, 1, R.string.terms_of_service, Constant.serviceUrl);
    }
}
