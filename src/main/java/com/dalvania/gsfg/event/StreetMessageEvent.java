/*
 * Holder for event types. Its nested event serves as both request and reply: pageIndex is fixed at
 * creation, and response stays null until EventPoster fills it in before posting.
 */
package com.dalvania.gsfg.event;

import com.dalvania.sfgadf.DataResponse;
import com.dalvania.sfgadf.common.vo.CountryVO;

import java.util.List;

/**
 * The events that carry the server's answers to the map screens.
 */
public class StreetMessageEvent {
    /**
     * Asks EventPoster for a page of the country list; posted back with the server's response.
     */
    public static class CountrysMessageEvent {
        public final int pageIndex;
        public DataResponse<List<CountryVO>> response;

        public CountrysMessageEvent(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
