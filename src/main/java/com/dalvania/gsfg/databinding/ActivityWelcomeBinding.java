/*
 * Binding for the welcome layout. Its one ad container is found by id in the root at construction,
 * and the 0 passed up means no variables are observed.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shengshixincai.ditu.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    public final FrameLayout adContainer;

    protected ActivityWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.adContainer = root.findViewById(R.id.adContainer);
    }
}
