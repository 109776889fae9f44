/*
 * Checks the main screen's tabs and entries with no server. Each entry click is read back through
 * the next started intent, and the settings page's account line is updated when a login event is
 * posted.
 */
package com.dalvania.gsfg.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dalvania.gsfg.event.LoginSucceedEvent;
import com.dalvania.sfgadf.CacheUtils;
import com.shengshixincai.ditu.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static String openedBy(Activity activity, int entry) {
        activity.findViewById(entry).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the screen
        // opened by this click.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pagesOpenTheirScreensAndShowTheSignedInAccount() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GuojiaActivity.class.getName(), openedBy(activity, R.id.guojiaEntry));

        activity.findViewById(R.id.tabSetting).performClick();
        // Moving the clock 2 s lets the tab switch settle before the settings page's views are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView account = activity.findViewById(R.id.tvAccount);
        assertEquals("未登录", account.getText().toString());
        assertEquals(LoginActivity.class.getName(), openedBy(activity, R.id.loginEntry));
        assertEquals(FeedbackActivity.class.getName(), openedBy(activity, R.id.feedbackEntry));
        assertEquals(AppAboutActivity.class.getName(), openedBy(activity, R.id.aboutEntry));

        CacheUtils.setUserNamePassword("traveller", "secret1");
        EventBus.getDefault().post(new LoginSucceedEvent());
        // The check follows the post with no idle, so the account line must update during the post
        // itself, from the credentials cached just before.
        assertEquals("traveller", account.getText().toString());

        activity.findViewById(R.id.tabHome).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(GuojiaActivity.class.getName(), openedBy(activity, R.id.guojiaEntry));
    }
}
