// Stand-in for the ad SDK, which is not rebuilt here: it answers "no ads".
package com.dalvania.dfsgs.ads;

import android.content.Context;

public class AdManager {
    public static void init(Context context) {
    }

    public static boolean isAdEnabled() {
        return false;
    }
}
