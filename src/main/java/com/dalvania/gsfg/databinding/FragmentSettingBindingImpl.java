package com.dalvania.gsfg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete form of the settings binding; it adds nothing and passes the component and root up.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    public FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
