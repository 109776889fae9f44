/*
 * Shows a short toast through the application context, so a caller needs no activity.
 */
package com.dalvania.gsfg.util;

import android.widget.Toast;

import com.dalvania.gsfg.base.Application;

public class ToastUtil {
    public static void show(String text) {
        Toast.makeText(Application.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
