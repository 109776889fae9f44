// Stand-in for the ad SDK's per-screen ad control, which is not rebuilt here: it has no ads, so a
// splash ad fails at once and a banner leaves its container empty.
package com.dalvania.dfsgs.ads;

import android.app.Activity;
import android.view.ViewGroup;

import com.dalvania.dfsgs.interfaces.AdListener;

public class AdControl {
    public void showSplashAd(Activity activity, ViewGroup container, String placement, AdListener listener) {
        listener.onAdError("no ads");
    }

    public void showAd(ViewGroup container, Activity activity) {
    }
}
