/*
 * Bridges the country-list request to EventBus. The request's callbacks deliver the result rather
 * than a return value, and the same event object that asked is posted back with its response
 * filled in.
 */
package com.dalvania.gsfg.bus;

import com.dalvania.gsfg.event.StreetMessageEvent;
import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.sfgadf.BaseDto;
import com.dalvania.sfgadf.DataResponse;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.schedulers.Schedulers;

public class EventPoster {
    /**
     * Fetches the event's page of the country list off the main thread and posts the event back on
     * EventBus with the server's response, or with an empty one when the request failed.
     */
    public static void post(StreetMessageEvent.CountrysMessageEvent event) {
        ApiClient.getService().countries(new BaseDto(), event.pageIndex)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    event.response = response;
                    EventBus.getDefault().post(event);
                }, error -> {
                    event.response = new DataResponse<>();
                    EventBus.getDefault().post(event);
                });
    }
}
