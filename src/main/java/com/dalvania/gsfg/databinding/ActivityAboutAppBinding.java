/*
 * Binding for the about-app layout. It holds three text views, found by id in the root once at
 * construction; a field stays null if the layout lacks its id. The 0 passed up means no variables
 * are observed.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shengshixincai.ditu.R;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
    public final TextView tvAppName;
    public final TextView tvAppVersion;
    public final TextView tvQQ;

    protected ActivityAboutAppBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvAppName = root.findViewById(R.id.tvAppName);
        this.tvAppVersion = root.findViewById(R.id.tvAppVersion);
        this.tvQQ = root.findViewById(R.id.tvQQ);
    }
}
