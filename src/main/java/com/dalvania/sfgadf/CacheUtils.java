/*
 * Keeps the server's state across starts in shared preferences. Each config goes under its own
 * prefixed key, the login answer is stored as one Gson JSON string, and the credentials as two
 * plain keys. Every read goes back to the preferences, so a write counts from the next call on.
 */
package com.dalvania.sfgadf;

import com.dalvania.sfgadf.common.dto.RegisterUserDto;
import com.dalvania.sfgadf.common.vo.LoginVO;
import com.dalvania.sfgadf.constants.FeatureEnum;
import com.dalvania.sfgadf.util.SharePreferenceUtils;
import com.google.gson.Gson;

import java.util.Map;

/**
 * What the app keeps from the server between starts: the configs, the cached credentials and
 * the last login's data, and the payment rules read from them.
 */
public class CacheUtils {
    private static final String CONFIG_PREFIX = "config_";
    private static final String USER_NAME = "user_name";
    private static final String PASSWORD = "password";
    private static final String LOGIN_DATA = "login_data";
    private static final Gson gson = new Gson();

    /**
     * Adds or overwrites keys one by one, so a config missing from the map keeps its old value.
     */
    public static void setConfigs(Map<String, String> configs) {
        for (Map.Entry<String, String> entry : configs.entrySet()) {
            SharePreferenceUtils.put(CONFIG_PREFIX + entry.getKey(), entry.getValue());
        }
    }

    public static String getConfig(String key, String defaultValue) {
        return (String) SharePreferenceUtils.get(CONFIG_PREFIX + key, defaultValue);
    }

    /**
     * Paid content is locked unless the server's "need_pay" config turns payment off.
     */
    public static boolean isNeedPay() {
        // parseBoolean is true only for "true", in any case, so a stored "1" or "yes" reads as
        // false and turns payment off, while a missing key keeps it on.
        return Boolean.parseBoolean(getConfig("need_pay", "true"));
    }

    /**
     * Whether the last login granted the feature.
     */
    public static boolean canUse(FeatureEnum feature) {
        // With no login stored the read gives null, fromJson returns null, and the feature is
        // refused.
        LoginVO loginData = gson.fromJson((String) SharePreferenceUtils.get(LOGIN_DATA, null), LoginVO.class);
        return loginData != null && loginData.getFeatures() != null && loginData.getFeatures().contains(feature);
    }

    public static void setLoginData(LoginVO loginData) {
        SharePreferenceUtils.put(LOGIN_DATA, gson.toJson(loginData));
    }

    public static void setUserNamePassword(String userName, String password) {
        SharePreferenceUtils.put(USER_NAME, userName);
        SharePreferenceUtils.put(PASSWORD, password);
    }

    public static RegisterUserDto getUserPassword() {
        return new RegisterUserDto((String) SharePreferenceUtils.get(USER_NAME, ""), (String) SharePreferenceUtils.get(PASSWORD, ""));
    }
}
