// Stand-in for the Umeng analytics SDK, which no registry here serves: it keeps the channel it was
// started with and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static String channel;

    /**
     * Only stores the channel for tests to read; Umeng's own init starts its SDK.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.channel = channel;
    }
}
