/*
 * Binding for the settings page: three entry texts and the account text. Each is found by id in
 * the root once at construction and is null if the layout lacks that id. The 0 passed up means no
 * variables are observed.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shengshixincai.ditu.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    public final TextView aboutEntry;
    public final TextView feedbackEntry;
    public final TextView loginEntry;
    public final TextView tvAccount;

    protected FragmentSettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.aboutEntry = root.findViewById(R.id.aboutEntry);
        this.feedbackEntry = root.findViewById(R.id.feedbackEntry);
        this.loginEntry = root.findViewById(R.id.loginEntry);
        this.tvAccount = root.findViewById(R.id.tvAccount);
    }
}
