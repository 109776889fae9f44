/*
 * Is one country from the countries endpoint, read only through getters. Nothing here sets the
 * fields, so they hold what deserialization filled in, or zero and null.
 */
package com.dalvania.sfgadf.common.vo;

public class CountryVO {
    private long id;
    private String name;
    private String shortName;
    private int scenicCount;
    private String picimage;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public int getScenicCount() {
        return scenicCount;
    }

    public String getPicimage() {
        return picimage;
    }
}
