/*
 * Callback base for ApiClient.request: subclasses must supply onSuccess, while onComplete is an
 * optional hook that does nothing by default.
 */
package com.dalvania.gsfg.network.api;

/**
 * Told of one request's outcome on the main thread: onSuccess with a good response, then
 * onComplete whatever the outcome.
 */
public abstract class ApiCallback<T> {
    public abstract void onSuccess(T response);

    public void onComplete() {
    }
}
