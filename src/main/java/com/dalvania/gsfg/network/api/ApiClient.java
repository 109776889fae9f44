/*
 * One shared Retrofit service plus a helper that runs its calls. init builds the service with Gson
 * parsing and RxJava2 observables, and getService hands it out, returning null until init has run.
 * request subscribes, moves the work between threads and routes each result to an ApiCallback.
 */
package com.dalvania.gsfg.network.api;

import android.content.Context;

import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.util.ToastUtil;
import com.dalvania.sfgadf.DataResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static ApiService service;

    /**
     * Each call builds a new service and replaces the old one. Retrofit requires baseUrl to be a
     * valid URL, ending in a slash when it has a path.
     */
    public static void init(String baseUrl) {
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    public static ApiService getService() {
        return service;
    }

    /**
     * Runs the request off the main thread; back on it, a good response goes to onSuccess, a
     * refusal or a failure is shown in a toast, and onComplete follows either way. With
     * showProgress, context (a BaseActivity) shows its progress until then.
     */
    public static <T extends DataResponse<?>> void request(Context context, boolean showProgress, Observable<T> observable, ApiCallback<T> callback) {
        // With showProgress true, context is cast, so it must be a BaseActivity or the cast throws
        // before any request is made.
        BaseActivity<?> activity = showProgress ? (BaseActivity<?>) context : null;
        if (activity != null) {
            activity.showProgress();
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (activity != null) {
                        activity.hideProgress();
                    }
                    callback.onComplete();
                })
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callback.onSuccess(response);
                    } else {
                        // A refusal shows the server's message, while the error branch shows the
                        // exception's message instead.
                        ToastUtil.show(response.getMessage());
                    }
                }, error -> ToastUtil.show(error.getMessage()));
    }
}
