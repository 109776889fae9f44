/*
 * Drives the countries screen against the stub server. Each test builds the activity and uses
 * await until the request's results reach the list. It then checks the rows, paging, refresh, and
 * what happens when the server is down. The stub answers with four countries, and its next page
 * adds none.
 */
package com.dalvania.gsfg.activity;

import static com.dalvania.gsfg.StubServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvania.gsfg.StubServer;
import com.dalvania.gsfg.base.Application;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.shengshixincai.ditu.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuojiaActivityTest {
    @Rule
    public StubServer server = new StubServer();

    @Before
    public void init() {
        Application.getInstance().init();
    }

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not yet laid out, so tests wait
        // for the row before calling this.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void countriesAreShownAndAClickOpensThatCountrysSpots() throws Exception {
        GuojiaActivity activity = Robolectric.buildActivity(GuojiaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waiting for the fourth row's holder, not only the count, makes sure rows 0 to 3 are
        // bound before their views are read.
        await(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(3) != null);

        assertEquals("中国", ((TextView) item(list, 0).findViewById(R.id.tv_name)).getText().toString());
        TextView count = item(list, 0).findViewById(R.id.mTVCount);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("2", count.getText().toString());
        assertEquals(View.GONE, item(list, 3).findViewById(R.id.mTVCount).getVisibility());
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());

        // The click goes to the row's item_layout, and the started intent has to carry the chosen
        // country, since the spots screen built from it takes the country's name as its title.
        item(list, 2).findViewById(R.id.item_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VistaActivity.class.getName(), next.getComponent().getClassName());
        VistaActivity vista = Robolectric.buildActivity(VistaActivity.class, next).setup().get();
        assertEquals("法国", vista.getTitle().toString());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshReloads() throws Exception {
        GuojiaActivity activity = Robolectric.buildActivity(GuojiaActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        await(() -> list.getAdapter().getItemCount() == 4);

        // The listener methods are called directly, as the layout would call them on a pull.
        activity.onLoadMore(refreshLayout);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The count stays at 4, so the next page appended no rows.
        assertEquals(4, list.getAdapter().getItemCount());

        activity.onRefresh(refreshLayout);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        await(() -> !progress.isShowing());
        // Four again, not eight, shows that a refresh replaces the list instead of appending to
        // it.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void unreachableServerLeavesTheListEmptyAndHidesProgress() throws Exception {
        // Stopping the server before the activity is built makes the first request fail. The test
        // expects the dialog hidden, no rows and no screen opened.
        server.after();
        GuojiaActivity activity = Robolectric.buildActivity(GuojiaActivity.class).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
