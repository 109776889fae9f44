/*
 * Settings page. It shows the cached user name, or a not-logged-in text when the name is empty,
 * and opens the login, feedback and about screens. It listens on EventBus for LoginSucceedEvent
 * and redraws the account line on the main thread. It registers each time its view is created and
 * unregisters when the view is destroyed, so registration follows the view's life rather than the
 * fragment's.
 */
package com.dalvania.gsfg.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalvania.gsfg.activity.AppAboutActivity;
import com.dalvania.gsfg.activity.FeedbackActivity;
import com.dalvania.gsfg.activity.LoginActivity;
import com.dalvania.gsfg.databinding.FragmentSettingBinding;
import com.dalvania.gsfg.event.LoginSucceedEvent;
import com.dalvania.sfgadf.CacheUtils;
import com.shengshixincai.ditu.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The account signed in, and the entries to log in, to send feedback and to read about the app.
 */
public class SettingFragment extends Fragment {
    private FragmentSettingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is replaced each time the view is recreated, and showAccount always writes
        // through this current field.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        binding.loginEntry.setOnClickListener(view -> open(LoginActivity.class));
        binding.feedbackEntry.setOnClickListener(view -> open(FeedbackActivity.class));
        binding.aboutEntry.setOnClickListener(view -> open(AppAboutActivity.class));
        showAccount();
        // This pairs with the unregister in onDestroyView. Registering the same object twice
        // without it would make EventBus throw.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(getContext(), activity));
    }

    private void showAccount() {
        // TextUtils.isEmpty treats null and the empty string alike, so either one shows the
        // not-logged-in text.
        String userName = CacheUtils.getUserPassword().getUserName();
        binding.tvAccount.setText(TextUtils.isEmpty(userName) ? "未登录" : userName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceed(LoginSucceedEvent event) {
        showAccount();
    }
}
