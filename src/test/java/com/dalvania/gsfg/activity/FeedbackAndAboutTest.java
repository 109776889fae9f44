/*
 * Checks the feedback and about screens with no server. The feedback form, counter, progress
 * dialog and delayed toast are driven by clicks and by moving the main looper's clock forward. The
 * about screen is checked for the icon, labels and title it shows.
 */
package com.dalvania.gsfg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.shengshixincai.ditu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FeedbackAndAboutTest {
    private static TextView view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void feedbackIsSubmittedAfterTwoSecondsAndTheFormCleared() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        view(activity, R.id.etRemark).setText("地图加载很快");
        view(activity, R.id.etPhone).setText("13800000000");
        // The counter shows the remark's length over the limit of 200, so the six characters typed
        // give 6/200.
        assertEquals("6/200", view(activity, R.id.tvInputNumber).getText().toString());

        view(activity, R.id.btCommit).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No toast after 1.9 s, but one after 0.2 s more, so the submission is expected to finish
        // between those two points, about 2 s after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals("提交成功，感谢您的建议！", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // On success the form is reset, and the counter follows the emptied remark back to 0/200.
        assertEquals("", view(activity, R.id.etRemark).getText().toString());
        assertEquals("", view(activity, R.id.etPhone).getText().toString());
        assertEquals("0/200", view(activity, R.id.tvInputNumber).getText().toString());
    }

    @Test
    public void blankFeedbackIsRefused() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Three spaces count as no content, so the refusal comes before any progress dialog is
        // made.
        view(activity, R.id.etRemark).setText("   ");
        view(activity, R.id.btCommit).performClick();

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // Robolectric resets its recorded dialogs for each test, so null shows this click created
        // none.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aboutShowsIconNameVersionAndServiceQq() {
        AppAboutActivity activity = Robolectric.buildActivity(AppAboutActivity.class).setup().get();

        assertNotNull(((ImageView) activity.findViewById(R.id.ivIcon)).getDrawable());
        assertEquals("世界地图", view(activity, R.id.tvAppName).getText().toString());
        assertEquals("V 2.0", view(activity, R.id.tvAppVersion).getText().toString());
        assertEquals("客服QQ：10000", view(activity, R.id.tvQQ).getText().toString());
        assertEquals("关于我们", activity.getTitle().toString());
    }
}
