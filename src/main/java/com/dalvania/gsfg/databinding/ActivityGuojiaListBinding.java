/*
 * Binding for a list layout with an ad container, a RecyclerView and a SmartRefreshLayout. Each is
 * looked up by id in the root once when the binding is constructed, and a field is null if the
 * layout lacks its id.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.shengshixincai.ditu.R;

public abstract class ActivityGuojiaListBinding extends ViewDataBinding {
    public final LinearLayout adLinearLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    protected ActivityGuojiaListBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed variables, so none are watched here.
        super(bindingComponent, root, 0);
        this.adLinearLayout = root.findViewById(R.id.adLinearLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
    }
}
