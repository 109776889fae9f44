/*
 * Reads the app's own package data through the PackageManager, and rounds floats for display. Each
 * method takes a Context only to reach its own package.
 */
package com.dalvania.sfgadf.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PublicUtil {
    /**
     * The value of the manifest's application meta-data named key, as text; null when there is none.
     */
    public static String metadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A numeric or boolean meta-data value comes back as its toString text, and an absent
            // meta-data bundle is treated like a missing key.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static PackageInfo getAppInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A miss is rethrown unchecked, so callers never receive null.
            throw new IllegalStateException(e);
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * value rounded half up to scale decimals, e.g. round(37.25f, 1) is 37.3.
     */
    public static double round(float value, int scale) {
        // Going through Float.toString rounds the printed decimal, not the binary value. 0.35f is
        // stored just under 0.35, yet round(0.35f, 1) gives 0.4.
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
