/*
 * Carries one scenic spot record: title, description, url and poster strings, two flags, an open
 * type value, a tags string and a list of poster records. Every field is private and set only by
 * the constructor, whose parameters follow the field order.
 */
package com.pelnevan.network.util.updata;

import com.pelnevan.network.common.vo.OpenTypeEnum;

import java.util.List;

public class ScenicSpotDto {
    private String title;
    private String description;
    private String url;
    private String poster;
    private boolean international;
    private OpenTypeEnum openType;
    private String tags;
    private boolean userUpload;
    private List<ScenicSpotPosterDto> posters;

    public ScenicSpotDto(String title, String description, String url, String poster, boolean international, OpenTypeEnum openType, String tags, boolean userUpload, List<ScenicSpotPosterDto> posters) {
        this.title = title;
        this.description = description;
        this.url = url;
        this.poster = poster;
        this.international = international;
        this.openType = openType;
        this.tags = tags;
        this.userUpload = userUpload;
        this.posters = posters;
    }
}
