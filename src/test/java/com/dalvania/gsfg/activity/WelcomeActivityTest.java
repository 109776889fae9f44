/*
 * Runs WelcomeActivity under Robolectric through several paths and checks which screen it opens
 * and what it stores. The paths are the first-run privacy dialog, a return visit that logs in with
 * saved credentials, the fallback timer and the splash-ad listener. Each test builds a fresh
 * activity with start() or started(), and startedAfter() waits because some launches come only
 * after asynchronous work. Tests that swap RxJava schedulers depend on the @After reset so the
 * tests after them run on the normal schedulers.
 */
package com.dalvania.gsfg.activity;

import static com.dalvania.gsfg.StubServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.dalvania.dfsgs.ads.AdControl;
import com.dalvania.dfsgs.interfaces.AdListener;
import com.dalvania.gsfg.StubServer;
import com.dalvania.gsfg.base.Application;
import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.sfgadf.CacheUtils;
import com.dalvania.sfgadf.common.dto.RegisterUserDto;
import com.dalvania.sfgadf.util.SharePreferenceUtils;

import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    /**
     * Applied around every test; its static await is what startedAfter uses to wait for a launch.
     */
    @Rule
    public StubServer server = new StubServer();

    @After
    public void resetSchedulers() {
        // Removes the computation and io scheduler handlers the timer and ad tests install.
        // Without this, a TestScheduler would stay in place and later tests' Rx work would never
        // run, since a TestScheduler only runs work when its time is advanced.
        RxJavaPlugins.reset();
    }

    private static WelcomeActivity start() {
        return started().get();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so whatever it does on
     * start has already run. The controller is returned so a test can drive later lifecycle steps,
     * as the ad test does with pause and resume.
     */
    private static ActivityController<WelcomeActivity> started() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup();
    }

    /**
     * peekNextStartedActivity leaves the intent queued, so the polling does not consume it, and
     * getNextStartedActivity then takes it off the queue.
     */
    private static Intent startedAfter(Activity activity) throws InterruptedException {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Uses the same key the agree test reads back; with it set, the activity is expected to skip
     * the consent dialog.
     */
    private static void readPrivacy() {
        SharePreferenceUtils.put("IS_READ_PRIVACY", Boolean.TRUE);
    }

    @Test
    public void agreeingRemembersItCachesConfigsAndOpensMain() throws Exception {
        // Nothing has set IS_READ_PRIVACY yet, so this start shows the consent dialog, and its
        // positive button is the agree path.
        WelcomeActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Intent next = startedAfter(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(Boolean.TRUE, SharePreferenceUtils.get("IS_READ_PRIVACY", Boolean.FALSE));
        // need_pay must already be in the config cache by the time MainActivity opens.
        assertEquals("true", CacheUtils.getConfig("need_pay", null));
        // The Umeng stub keeps the channel it was initialised with, so this checks that agreeing
        // started analytics with the official channel.
        assertEquals("official", UMConfigure.channel);
    }

    @Test
    public void disagreeingCloses() {
        WelcomeActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs whatever the negative click queued on the main looper before the activity is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Boolean.FALSE, SharePreferenceUtils.get("IS_READ_PRIVACY", Boolean.FALSE));
    }

    @Test
    public void secondStartLogsInWithCachedCredentials() throws Exception {
        // Initialised before any activity exists, because the account is registered through
        // ApiClient before the screen starts.
        Application.getInstance().init();
        // Blocks until the server replies, so the account exists before the activity tries to log
        // in with it.
        ApiClient.getService().register(new RegisterUserDto("traveller", "secret1")).blockingFirst();
        readPrivacy();
        CacheUtils.setUserNamePassword("traveller", "secret1");

        WelcomeActivity activity = start();
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = startedAfter(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(SharePreferenceUtils.get("login_data", null));
    }

    @Test
    public void fallbackTimerOpensMainAfterTenSecondsUnlessAnAdShows() {
        // The computation scheduler moves only when the test advances it. io work goes to a
        // separate TestScheduler that is never advanced, so no request completes and only the
        // timer can open Main.
        TestScheduler time = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        readPrivacy();
        WelcomeActivity waiting = start();
        WelcomeActivity showingAd = start();
        // Tells only the second activity that its ad is on screen. The test expects that to stop
        // its fallback timer, while the first activity keeps its timer.
        showingAd.listener.onAdShow();

        // At 9 s nothing has opened; the extra 1 s below brings the shared clock to exactly 10 s,
        // when the waiting activity opens Main.
        time.advanceTimeBy(9, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(waiting).getNextStartedActivity());
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(showingAd).getNextStartedActivity());
    }

    @Test
    public void splashAdRulesDecideWhenToGoOn() {
        // io work never runs here, so only the listener calls below can move the screen on.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> new TestScheduler());
        readPrivacy();
        WelcomeActivity activity = start();
        int[] retries = {0};
        // Replaces the stub control, which would call onAdError again at once, with one that only
        // counts splash requests, so each retry is counted exactly once.
        ReflectionHelpers.setField(activity, "adControl", new AdControl() {
            @Override
            public void showSplashAd(Activity activity, ViewGroup container, String placement, AdListener listener) {
                retries[0]++;
            }
        });

        // Errors are retried three times; the fourth goes on to the main screen.
        for (int i = 0; i < 3; i++) {
            activity.listener.onAdError("no fill");
        }
        assertEquals(3, retries[0]);
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.listener.onAdError("no fill");
        assertEquals(3, retries[0]);
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // A clicked ad's close waits for the return to the screen.
        ActivityController<WelcomeActivity> controller = started();
        WelcomeActivity clicked = controller.get();
        clicked.listener.onAdClick();
        clicked.listener.onAdClose();
        assertNull(shadowOf(clicked).getNextStartedActivity());
        // Pause then resume stands in for leaving to the clicked ad and coming back; only this
        // resume lets the pending close go on to Main.
        controller.pause().resume();
        assertNotNull(shadowOf(clicked).getNextStartedActivity());

        // With no click before it, a close goes on to Main at once.
        WelcomeActivity closed = start();
        closed.listener.onAdClose();
        assertNotNull(shadowOf(closed).getNextStartedActivity());
    }

    @Test
    public void backIsIgnored() {
        WelcomeActivity activity = start();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
