package com.dalvania.gsfg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete form of the spot list binding; it adds nothing and passes the component and root up.
 */
public class ActivityVistaBindingImpl extends ActivityVistaBinding {
    public ActivityVistaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
