/*
 * Tests two custom views. ProgressView clamps its stored arc value to the range given in initView,
 * while its text keeps the raw value, and it measures square with a 250 default.
 * LollipopFixedWebView.getFixedContext changes the context only at SDK 22, not at 23 or at the
 * runtime's own level.
 */
package com.dalvania.gsfg.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void progressViewClampsTheArcButShowsTheRawValue() {
        ProgressView gauge = new ProgressView(activity);
        gauge.initView(100, "%");

        // 150 is clamped to the maximum of 100 for currentProgress, while progressText formats the
        // raw value with one decimal and the unit, giving 150.0%.
        gauge.setData(150f);
        assertEquals(100f, (float) ReflectionHelpers.getField(gauge, "currentProgress"), 0f);
        assertEquals("150.0%", ReflectionHelpers.getField(gauge, "progressText"));
        // Below the range, -5 is clamped to 0, but the text still shows -5.0%.
        gauge.setData(-5f);
        assertEquals(0f, (float) ReflectionHelpers.getField(gauge, "currentProgress"), 0f);
        assertEquals("-5.0%", ReflectionHelpers.getField(gauge, "progressText"));
        // 37.25 is kept exactly in currentProgress but rounds to 37.3 in the text.
        gauge.setData(37.25f);
        assertEquals(37.25f, (float) ReflectionHelpers.getField(gauge, "currentProgress"), 0f);
        assertEquals("37.3%", ReflectionHelpers.getField(gauge, "progressText"));
    }

    @Test
    public void progressViewIsSquareAndFallsBackTo250() {
        ProgressView gauge = new ProgressView(activity);
        // With no size imposed by the parent on either side, both sides fall back to 250.
        gauge.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(250, gauge.getMeasuredWidth());
        assertEquals(250, gauge.getMeasuredHeight());

        // Width is exactly 300 but height at most 200, so the smaller side, 200, is used for both.
        gauge.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        assertEquals(200, gauge.getMeasuredWidth());
        assertEquals(200, gauge.getMeasuredHeight());
    }

    @Test
    public void webViewFixesTheContextOnLollipopOnly() {
        assertSame(activity, LollipopFixedWebView.getFixedContext(activity));
        // At the runtime's own SDK level, building the view and loading a page must not throw.
        new LollipopFixedWebView(activity).loadUrl("about:blank");

        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static framework field, so it is restored in finally; left at 22 or 23, it
        // would carry into later tests in the same run.
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
            Context fixed = LollipopFixedWebView.getFixedContext(activity);
            assertNotSame(activity, fixed);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
            assertSame(activity, LollipopFixedWebView.getFixedContext(activity));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
