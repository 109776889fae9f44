/*
 * Collects feedback text and a phone number through a commit button. The button refuses a blank
 * remark; otherwise it shows progress for two seconds, then clears both fields and shows a success
 * toast. A text watcher keeps a character counter under the remark up to date.
 */
package com.dalvania.gsfg.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityFeedbackBinding;
import com.dalvania.gsfg.util.ToastUtil;
import com.shengshixincai.ditu.R;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> implements View.OnClickListener {

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    protected void initView() {
        viewBinding.btCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCommit:
                // Trimming first means a remark made only of spaces counts as empty and stops with
                // a toast; the phone field is not checked.
                if (TextUtils.isEmpty(viewBinding.etRemark.getEditableText().toString().trim())) {
                    ToastUtil.show("请输入反馈内容");
                    return;
                }
                commitInfo();
                break;
        }
    }

    // Simulates submission: waits two seconds, then clears the form and confirms
    private void commitInfo() {
        showProgress();
        // Runs 2000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish has any
        // effect.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onFinish() {
                hideProgress();
                // Both fields are cleared only after the delay, so text typed during the wait is
                // erased as well.
                viewBinding.etPhone.setText("");
                viewBinding.etRemark.setText("");
                Toast.makeText(FeedbackActivity.this, "提交成功，感谢您的建议！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The title is set here, after the base class's initViewObservable has run.
        setTitle("投诉建议");
        viewBinding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw length, including spaces; for example, 37 characters show
                // "37/200".
                int inputNumber = s.length();
                viewBinding.tvInputNumber.setText(inputNumber +"/200");
            }
        });
    }
}
