// Stand-in for the Umeng analytics SDK, which no registry here serves: it records nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL
    }

    /**
     * The mode is dropped here, unlike in Umeng's SDK.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
