/*
 * A caller checks isSuccess before reading data; only code 200 counts, so 201 or 500 is a failure
 * alike.
 */
package com.dalvania.sfgadf;

/**
 * The server's answer: a code (200 when the request succeeded), a message and the data.
 */
public class DataResponse<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
