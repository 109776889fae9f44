/*
 * Main screen: a two-page pager holds the home and settings fragments, and the two tabs of the
 * layout named in initContentView switch between them.
 */
package com.dalvania.gsfg.activity;

import android.os.Bundle;

import com.dalvania.gsfg.adapter.FragmentAdapter;
import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityMainBinding;
import com.dalvania.gsfg.fragment.HomeFragment;
import com.dalvania.gsfg.fragment.SettingFragment;
import com.shengshixincai.ditu.R;

import java.util.Arrays;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        FragmentAdapter adapter = new FragmentAdapter(this);
        // The order of this list sets the page positions: home is 0 and settings is 1. These are
        // the indices the tab listeners below pass to setCurrentItem.
        adapter.setFragments(Arrays.asList(new HomeFragment(), new SettingFragment()));
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.tabHome.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(0));
        viewBinding.tabSetting.setOnClickListener(view -> viewBinding.viewPager.setCurrentItem(1));
    }
}
