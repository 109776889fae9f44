/*
 * Checks that TabGuojiaAdapter appends countries across calls and ignores a null or empty list. It
 * also checks that each row is a TextView showing the country's name and that a click hands the
 * same country object to the listener passed to the constructor. The list is laid out horizontally
 * in an activity so the second tab has a view holder to click.
 */
package com.dalvania.gsfg.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvania.sfgadf.common.vo.CountryVO;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TabGuojiaAdapterTest {
    @Test
    public void tabsAddCountriesAndReportTheOneClicked() {
        Gson gson = new Gson();
        CountryVO china = gson.fromJson("{\"id\":1,\"name\":\"中国\"}", CountryVO.class);
        CountryVO japan = gson.fromJson("{\"id\":2,\"name\":\"日本\"}", CountryVO.class);
        CountryVO[] clicked = new CountryVO[1];
        TabGuojiaAdapter adapter = new TabGuojiaAdapter(country -> clicked[0] = country);
        // Neither call may throw or add a row.
        adapter.addCountries(null);
        adapter.addCountries(Collections.emptyList());
        assertEquals(0, adapter.getItemCount());
        adapter.addCountries(Arrays.asList(china));
        // Two calls of one country each leave Japan at position 1, which shows the adapter appends
        // rather than replaces.
        adapter.addCountries(Arrays.asList(japan));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView tabs = new RecyclerView(activity);
        tabs.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        tabs.setAdapter(adapter);
        activity.setContentView(tabs);
        shadowOf(Looper.getMainLooper()).idle();

        TextView second = (TextView) tabs.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("日本", second.getText().toString());
        second.performClick();
        // The listener receives the same instance that was added, not an equal copy.
        assertSame(japan, clicked[0]);
    }
}
