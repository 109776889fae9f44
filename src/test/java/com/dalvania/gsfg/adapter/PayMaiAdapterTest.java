/*
 * Puts PayMaiAdapter's products into a real RecyclerView in a Robolectric activity and checks the
 * rows it draws. These are prices with trailing zeros dropped, a single checked product marked by
 * a visible vipLog and a different price colour, and a features line built from each product's
 * limits. show() attaches the list and idles the main looper so every row has a view holder before
 * a test reads it. The click listener records the product it receives in clicked.
 */
package com.dalvania.gsfg.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvania.sfgadf.common.vo.ProductFeatureVO;
import com.dalvania.sfgadf.common.vo.ProductVO;
import com.dalvania.sfgadf.constants.ExpireUnitEnum;
import com.shengshixincai.ditu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PayMaiAdapterTest {
    /**
     * A one-slot array, so the click lambda can store the product it is given.
     */
    private final ProductVO[] clicked = new ProductVO[1];
    private RecyclerView list;

    private PayMaiAdapter show(ProductVO... products) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PayMaiAdapter adapter = new PayMaiAdapter(activity).setProducts(Arrays.asList(products)).setOnProductClickListener(product -> clicked[0] = product);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Runs the pending layout pass; until it runs, findViewHolderForAdapterPosition gives null
        // for every row.
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private View item(int position) {
        // Gives null, and so a NullPointerException here, for a row that has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private TextView text(int position, int id) {
        return item(position).findViewById(id);
    }

    private static ProductVO product(String price, ProductFeatureVO... features) {
        return new ProductVO(new BigDecimal(price), Arrays.asList(features));
    }

    @Test
    public void productsAreListedAndOneIsCheckedAtATime() {
        ProductVO month = product("30.00");
        ProductVO year = product("198.50");
        PayMaiAdapter adapter = show(month, year);
        // 30.00 shows as 30 and 198.50 as 198.5, so trailing zeros are dropped from the price,
        // including the decimal point.
        assertEquals("30", text(0, R.id.tv_current_price).getText().toString());
        assertEquals("198.5", text(1, R.id.tv_current_price).getText().toString());
        // No product is checked yet, so vipLog is INVISIBLE, not GONE, and keeps its space in the
        // row.
        assertEquals(View.INVISIBLE, item(0).findViewById(R.id.vipLog).getVisibility());

        item(1).performClick();
        // Lets the refresh the click triggered be laid out before the rows are read again.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(year, adapter.getSelected());
        assertSame(year, clicked[0]);
        assertEquals(View.VISIBLE, item(1).findViewById(R.id.vipLog).getVisibility());
        assertNotEquals(text(0, R.id.tv_current_price).getCurrentTextColor(), text(1, R.id.tv_current_price).getCurrentTextColor());

        item(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(month, adapter.getSelected());
        // Selecting month clears the checked flag on the year product object itself, so only one
        // product is checked at a time.
        assertFalse(year.isChecked());
        assertEquals(View.INVISIBLE, item(1).findViewById(R.id.vipLog).getVisibility());
        assertEquals(View.VISIBLE, item(0).findViewById(R.id.vipLog).getVisibility());
    }

    @Test
    public void featuresTextShowsEachLimit() {
        // Traces each features row: first flag with "100次" gives "100次"; third flag with 1 and
        // MONTH gives "1个月"; both give "100次1年". The third product's two features are joined by a
        // line break, and its empty second feature adds no text. A product with no features gives
        // "".
        show(product("30", new ProductFeatureVO(true, "100次", false, 0, null)),
                product("30", new ProductFeatureVO(false, null, true, 1, ExpireUnitEnum.MONTH)),
                product("30", new ProductFeatureVO(true, "100次", true, 1, ExpireUnitEnum.YEAR), new ProductFeatureVO(false, null, false, 0, null)),
                new ProductVO(new BigDecimal("30"), Collections.emptyList()));

        assertEquals("100次", text(0, R.id.tv_product_features).getText().toString());
        assertEquals("1个月", text(1, R.id.tv_product_features).getText().toString());
        assertEquals("100次1年\n", text(2, R.id.tv_product_features).getText().toString());
        assertEquals("", text(3, R.id.tv_product_features).getText().toString());
    }
}
