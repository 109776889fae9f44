/*
 * Binding for the register layout: a register button and the user name and password inputs. Each
 * is found by id in the root once at construction and stays null if the layout lacks that id.
 */
package com.dalvania.gsfg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shengshixincai.ditu.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final Button btnRegister;
    public final EditText etPassword;
    public final EditText etUserName;

    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnRegister = root.findViewById(R.id.btnRegister);
        this.etPassword = root.findViewById(R.id.etPassword);
        this.etUserName = root.findViewById(R.id.etUserName);
    }
}
