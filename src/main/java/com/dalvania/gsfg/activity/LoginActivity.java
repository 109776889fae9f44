/*
 * Handles login: validates the trimmed account and password and calls the login API. On success it
 * caches the credentials and login data, posts LoginSucceedEvent and closes. Both the title's
 * right button and the register link open RegisterActivity for a result, and a successful result
 * prefills the two fields with the returned username and password.
 */
package com.dalvania.gsfg.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityLoginBinding;
import com.dalvania.gsfg.util.ToastUtil;
import com.dalvania.gsfg.network.api.ApiCallback;
import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.gsfg.event.LoginSucceedEvent;
import com.dalvania.sfgadf.CacheUtils;
import com.dalvania.sfgadf.DataResponse;
import com.dalvania.sfgadf.common.dto.RegisterUserDto;
import com.dalvania.sfgadf.common.vo.LoginVO;
import com.shengshixincai.ditu.R;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Request code that onActivityResult matches to recognise the register screen's reply.
     */
    public static int REGISTER_REQUEST_CODE = 1001;

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setTitle("立即登录");
        setTitleRight("注册");
        viewBinding.btnLogin.setOnClickListener(this::onLoginClick);
        viewBinding.registerLink.setOnClickListener(this::openRegister);
    }

    private void onLoginClick(View view) {
        onLogin();
    }

    @Override
    protected void onTitleRightClick() {
        // openRegister does not use its view argument, so null is passed.
        openRegister(null);
    }

    private void openRegister(View view) {
        Intent intent = new Intent(context, RegisterActivity.class);
        startActivityForResult(intent, REGISTER_REQUEST_CODE);
    }

    private static boolean hasSpecialCharacter(String str) {
        // find() succeeds if any character other than an ASCII letter or digit appears anywhere in
        // the string. The pattern is compiled on every call.
        Pattern pattern = Pattern.compile("[^A-Za-z0-9]");
        return pattern.matcher(str).find();
    }

    /**
     * The account and password rules, shared with the register screen; each refusal is a toast.
     */
    static boolean isInputValid(String account, String password) {
        // Checks run in order and stop at the first failure; account length must be 3 to 11
        // inclusive, so both "ab" and a 12-character name are refused.
        if (account.length() < 3 || account.length() > 11) {
            ToastUtil.show("请输入3-11位的用户名");
            return false;
        }
        // The 6 to 16 inclusive length is checked before the character rule, so "ab!" gets the
        // length message and not the character one.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.show("请输入6-16位的密码");
            return false;
        }
        // For example, "abc123!" passes the length check and fails here.
        if (hasSpecialCharacter(password)) {
            ToastUtil.show("密码只能输入字母和数字");
            return false;
        }
        return true;
    }

    private void onLogin() {
        final String account = viewBinding.etUserName.getText().toString().trim();
        // Both values are trimmed before validation and sending, so surrounding spaces are neither
        // counted nor sent.
        final String password = viewBinding.etPassword.getText().toString().trim();
        if (!isInputValid(account, password)) {
            return;
        }
        // Only onSuccess is overridden here; any failure handling belongs to ApiCallback and
        // ApiClient.request.
        ApiClient.request(context, true, ApiClient.getService().login(new RegisterUserDto(account, password)), new ApiCallback<DataResponse<LoginVO>>() {
            @Override
            public void onSuccess(DataResponse<LoginVO> response) {
                // The trimmed credentials and the response's login data are cached before
                // LoginSucceedEvent is posted and the screen closes.
                CacheUtils.setUserNamePassword(account, password);
                CacheUtils.setLoginData(response.getData());
                EventBus.getDefault().post(new LoginSucceedEvent());
                LoginActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REGISTER_REQUEST_CODE) {
            // Only a RESULT_OK reply that carries an intent is used; each extra fills its field
            // only when present, so a missing password leaves the typed one in place.
            if (resultCode == RESULT_OK && data != null) {
                String username = data.getStringExtra("username");
                String password = data.getStringExtra("password");
                if (username != null) {
                    viewBinding.etUserName.setText(username);
                }
                if (password != null) {
                    viewBinding.etPassword.setText(password);
                }
            }
        }
    }
}
