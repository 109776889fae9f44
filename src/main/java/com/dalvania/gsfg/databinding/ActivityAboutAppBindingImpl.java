/*
 * Concrete form of the about-app binding; it adds nothing and passes the component and root up.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {
    public ActivityAboutAppBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
