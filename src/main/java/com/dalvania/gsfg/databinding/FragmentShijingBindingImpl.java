/*
 * Holds only the root view: no child view is looked up by id, and the 0 passed up means no
 * variables are observed.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the root of a layout that no screen of this app shows yet.
 */
public class FragmentShijingBindingImpl extends ViewDataBinding {
    public FragmentShijingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
