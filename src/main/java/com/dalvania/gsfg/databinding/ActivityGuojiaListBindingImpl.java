/*
 * Concrete form of the list binding; it adds nothing and passes the component and root up.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityGuojiaListBindingImpl extends ActivityGuojiaListBinding {
    public ActivityGuojiaListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
