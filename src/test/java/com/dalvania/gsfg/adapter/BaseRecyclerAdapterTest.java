/*
 * Checks that a BaseRecyclerAdapter subclass's ViewHolder keeps the view it was built with:
 * createViewHolder must return a holder whose itemView is the very TextView the subclass passed
 * in.
 */
package com.dalvania.gsfg.adapter;

import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {
    @Test
    public void rowsAreCreatedWithTheirView() {
        View row = new TextView(RuntimeEnvironment.getApplication());
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ViewHolder(row);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
            }
        };
        // createViewHolder calls the subclass's onCreateViewHolder; the FrameLayout is there only
        // because the call needs a parent.
        assertSame(row, adapter.createViewHolder(new FrameLayout(row.getContext()), 0).itemView);
    }
}
