/*
 * Binding for the login layout: a login button, user name and password inputs, and a register
 * link. Each is found by id in the root at construction and stays null if the layout has no such
 * id.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shengshixincai.ditu.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final Button btnLogin;
    public final EditText etPassword;
    public final EditText etUserName;
    public final TextView registerLink;

    protected ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed variables, so this binding watches none.
        super(bindingComponent, root, 0);
        this.btnLogin = root.findViewById(R.id.btnLogin);
        this.etPassword = root.findViewById(R.id.etPassword);
        this.etUserName = root.findViewById(R.id.etUserName);
        this.registerLink = root.findViewById(R.id.registerLink);
    }
}
