/*
 * Binding for the home page layout. Its single entry text is found by id in the root at
 * construction, and the 0 passed up means no variables are observed.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shengshixincai.ditu.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView guojiaEntry;

    protected FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.guojiaEntry = root.findViewById(R.id.guojiaEntry);
    }
}
