/*
 * Binding for the main layout: two tab texts and a ViewPager2. They are found by id in the root at
 * construction and never looked up again, so the fields stay fixed for the binding's life.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.shengshixincai.ditu.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    public final TextView tabHome;
    public final TextView tabSetting;
    public final ViewPager2 viewPager;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tabHome = root.findViewById(R.id.tabHome);
        this.tabSetting = root.findViewById(R.id.tabSetting);
        this.viewPager = root.findViewById(R.id.viewPager);
    }
}
