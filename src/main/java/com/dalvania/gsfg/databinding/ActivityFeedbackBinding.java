/*
 * Binding for the feedback layout: a commit button, phone and remark inputs, and a count text.
 * Each is found by id in the root when the binding is constructed and is null if the layout has no
 * such id.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shengshixincai.ditu.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    public final Button btCommit;
    public final EditText etPhone;
    public final EditText etRemark;
    public final TextView tvInputNumber;

    protected ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed variables, so this binding watches none.
        super(bindingComponent, root, 0);
        this.btCommit = root.findViewById(R.id.btCommit);
        this.etPhone = root.findViewById(R.id.etPhone);
        this.etRemark = root.findViewById(R.id.etRemark);
        this.tvInputNumber = root.findViewById(R.id.tvInputNumber);
    }
}
