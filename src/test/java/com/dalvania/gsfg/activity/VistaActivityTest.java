/*
 * Drives the spots screen against the stub server, opened for China the way the countries screen
 * opens it. Tests read the VIP badge on each row and click rows to see whether a page opens or a
 * refusal toast appears. The payment config and cached login are changed through CacheUtils before
 * the screen is opened.
 */
package com.dalvania.gsfg.activity;

import static com.dalvania.gsfg.StubServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvania.gsfg.StubServer;
import com.dalvania.gsfg.base.Application;
import com.dalvania.sfgadf.CacheUtils;
import com.dalvania.sfgadf.common.vo.LoginVO;
import com.dalvania.sfgadf.constants.FeatureEnum;
import com.shengshixincai.ditu.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class VistaActivityTest {
    @Rule
    public StubServer server = new StubServer();

    @Before
    public void init() {
        Application.getInstance().init();
    }

    /**
     * Opens China's spots, as the countries screen does: 故宫 (open) and 长城 (VIP).
     */
    private static VistaActivity openChina() throws InterruptedException {
        // A plain activity serves as the caller, so startExploreWorld's intent is captured here
        // and then used to build the spots screen.
        Activity countries = Robolectric.buildActivity(Activity.class).setup().get();
        VistaActivity.startExploreWorld(countries, 1, "中国");
        Intent intent = shadowOf(countries).getNextStartedActivity();
        VistaActivity activity = Robolectric.buildActivity(VistaActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for row 1's holder means both spots are bound before any badge or click is
        // checked.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        return activity;
    }

    private static View item(VistaActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks the spot and returns the page it opened, or null.
     */
    private static String open(VistaActivity activity, int position) {
        item(activity, position).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The page's data string is returned, or null when the click opened nothing.
        return page == null ? null : page.getDataString();
    }

    @Test
    public void spotsAreShownAndOnlyOpenOnesOpen() throws Exception {
        VistaActivity activity = openChina();
        assertEquals("中国", activity.getTitle().toString());
        assertEquals(View.GONE, item(activity, 0).findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.VISIBLE, item(activity, 1).findViewById(R.id.iv_vip).getVisibility());

        assertTrue(open(activity, 0).endsWith("/img/gugong.png"));
        // With payment on by default and no cached login, the VIP row opens nothing and shows the
        // membership toast instead.
        assertNull(open(activity, 1));
        assertEquals("该景点需开通会员后查看", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipSpotsOpenWhenPaymentIsOffOrTheFeatureIsGranted() throws Exception {
        // The config is written before the screen is built, so it is in place when the rows are
        // bound and clicked.
        CacheUtils.setConfigs(Map.of("need_pay", "false"));
        VistaActivity noPayment = openChina();
        assertEquals(View.GONE, item(noPayment, 1).findViewById(R.id.iv_vip).getVisibility());
        assertTrue(open(noPayment, 1).endsWith("/img/changcheng.png"));

        CacheUtils.setConfigs(Map.of("need_pay", "true"));
        // Payment is turned back on, so only the cached login's MAP_VR feature can unlock row 1
        // here.
        CacheUtils.setLoginData(new LoginVO("traveller", Collections.singletonList(FeatureEnum.MAP_VR)));
        VistaActivity granted = openChina();
        assertEquals(View.GONE, item(granted, 1).findViewById(R.id.iv_vip).getVisibility());
        assertTrue(open(granted, 1).endsWith("/img/changcheng.png"));
    }
}
