/*
 * Holds the credentials exactly as given, with no trimming or checks. CacheUtils rebuilds one from
 * the stored keys, with empty strings when none were saved.
 */
package com.dalvania.sfgadf.common.dto;

import com.dalvania.sfgadf.BaseDto;

/**
 * An account and its password, as sent to register or log in, and as cached for the next start.
 */
public class RegisterUserDto extends BaseDto {
    private String userName;
    private String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
