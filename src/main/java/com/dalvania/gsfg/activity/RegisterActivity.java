/*
 * Reads the account and password the user typed and checks them with the login screen's
 * isInputValid. It then sends them to the server's register call. Only a successful response
 * returns them to the caller and closes the screen.
 */
package com.dalvania.gsfg.activity;

import android.content.Intent;
import android.os.Bundle;

import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityRegisterBinding;
import com.dalvania.gsfg.network.api.ApiCallback;
import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.sfgadf.DataResponse;
import com.dalvania.sfgadf.common.dto.RegisterUserDto;
import com.shengshixincai.ditu.R;

/**
 * Registers an account on the server and hands it back to the login screen, as the "username"
 * and "password" extras of a RESULT_OK.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        setTitle("注册");
        viewBinding.btnRegister.setOnClickListener(view -> onRegister());
    }

    private void onRegister() {
        // Both values are trimmed, so spaces at either end are neither sent to the server nor
        // returned to the login screen.
        final String account = viewBinding.etUserName.getText().toString().trim();
        final String password = viewBinding.etPassword.getText().toString().trim();
        // When isInputValid refuses the input, no request is sent.
        if (!LoginActivity.isInputValid(account, password)) {
            return;
        }
        // Passing true shows the progress dialog, which needs this context to be a BaseActivity,
        // as it is here. A refused or failed request only shows a toast, so the screen stays open
        // for another try.
        ApiClient.request(context, true, ApiClient.getService().register(new RegisterUserDto(account, password)), new ApiCallback<DataResponse<Object>>() {
            @Override
            public void onSuccess(DataResponse<Object> response) {
                Intent data = new Intent();
                data.putExtra("username", account);
                data.putExtra("password", password);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
