/*
 * Home page of the main pager. It inflates its bound layout and makes the single entry open
 * GuojiaActivity.
 */
package com.dalvania.gsfg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalvania.gsfg.activity.GuojiaActivity;
import com.dalvania.gsfg.databinding.FragmentHomeBinding;
import com.shengshixincai.ditu.R;

public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager, not this fragment, adds the returned view to
        // its container.
        FragmentHomeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        binding.guojiaEntry.setOnClickListener(view -> startActivity(new Intent(getContext(), GuojiaActivity.class)));
        return binding.getRoot();
    }
}
