/*
 * CacheUtils stores one as JSON after a login and reads it back to grant features. A null feature
 * list is treated the same as an empty one there.
 */
package com.dalvania.sfgadf.common.vo;

import com.dalvania.sfgadf.constants.FeatureEnum;

import java.util.List;

/**
 * What the server answers to a login: the account and the paid features it may use.
 */
public class LoginVO {
    private String userName;
    private List<FeatureEnum> features;

    public LoginVO(String userName, List<FeatureEnum> features) {
        this.userName = userName;
        this.features = features;
    }

    public String getUserName() {
        return userName;
    }

    public List<FeatureEnum> getFeatures() {
        return features;
    }
}
