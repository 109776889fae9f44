/*
 * Fixed-text AlertDialog whose two buttons forward to a PrivacyDialogListener.
 * setCancelable(false) stops the back key and outside taps from closing it, so the user must
 * answer with one of the buttons.
 */
package com.dalvania.gsfg.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks, on the first run, whether the user agrees to the user agreement and privacy policy.
 */
public class PrivacyDialog extends AlertDialog {
    private PrivacyDialogListener listener;

    public PrivacyDialog(Context context) {
        super(context);
        setTitle("用户协议与隐私政策");
        setMessage("欢迎使用！在使用前，请阅读并同意《用户协议》与《隐私政策》。我们会按其约定收集和使用您的信息，用于登录、统计和崩溃分析。");
        setCancelable(false);
        // The listener is read at click time, so setListener must be called before the dialog is
        // shown.
        setButton(BUTTON_POSITIVE, "同意", (dialog, which) -> listener.onAgree());
        setButton(BUTTON_NEGATIVE, "不同意", (dialog, which) -> listener.onDisagree());
    }

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }
}
