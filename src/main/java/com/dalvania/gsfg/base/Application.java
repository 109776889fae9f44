/*
 * Keeps the single application object in a static field and splits start-up in two. Preferences
 * are set up in onCreate on every launch, while the API client is built only when init is called.
 * getInstance returns null until onCreate has run.
 */
package com.dalvania.gsfg.base;

import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.sfgadf.util.PublicUtil;
import com.dalvania.sfgadf.util.SharePreferenceUtils;

public class Application extends android.app.Application {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharePreferenceUtils.init(this);
    }

    /**
     * Starts what may only run once the user has agreed to the privacy policy: the client of the
     * app's server, at the manifest's API_BASE_URL.
     */
    public void init() {
        ApiClient.init(PublicUtil.metadata(this, "API_BASE_URL"));
    }
}
