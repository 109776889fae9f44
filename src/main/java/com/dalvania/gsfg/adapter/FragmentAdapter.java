/*
 * ViewPager2 adapter that serves pages from a fragment list set after construction; the page count
 * follows the list size.
 */
package com.dalvania.gsfg.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A null list or an index past its end yields a blank Fragment instead of throwing,
        // because createFragment must return non-null.
        if (this.fragments == null || this.fragments.size() <= position) {
            return new Fragment();
        }
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments == null ? 0 : this.fragments.size();
    }
}
