/*
 * Binding for the spot list layout. Its one RecyclerView is found by id in the root at
 * construction, and the 0 passed up means no variables are observed.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shengshixincai.ditu.R;

public abstract class ActivityVistaBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ActivityVistaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }
}
