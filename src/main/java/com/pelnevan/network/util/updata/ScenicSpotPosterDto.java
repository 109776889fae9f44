/*
 * Wraps one poster URL string, set once through the constructor.
 */
package com.pelnevan.network.util.updata;

public class ScenicSpotPosterDto {
    private String url;

    public ScenicSpotPosterDto(String url) {
        this.url = url;
    }
}
