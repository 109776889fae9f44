// Stand-in for the ad SDK's listener interface, as the app's splash screen implements it.
package com.dalvania.dfsgs.interfaces;

public interface AdListener {
    void onAdClose();

    void onAdClick();

    void onAdError(String message);

    void onAdShow();

    void onAdTick(long millisUntilFinished);
}
