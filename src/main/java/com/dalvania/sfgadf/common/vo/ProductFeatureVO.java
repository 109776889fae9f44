/*
 * Holds one feature's limits as passed to the constructor, with no check that the flags and values
 * agree. The two flags say which values apply. With limitExpireTime false there is no time limit,
 * so expireLength and expireUnit carry no meaning, and likewise amountDesc without limitAmount.
 */
package com.dalvania.sfgadf.common.vo;

import com.dalvania.sfgadf.constants.ExpireUnitEnum;

/**
 * One feature a product grants, limited by an amount (described by amountDesc), by a time
 * (expireLength expireUnits), by both or by neither.
 */
public class ProductFeatureVO {
    private boolean limitAmount;
    private String amountDesc;
    private boolean limitExpireTime;
    private int expireLength;
    /**
     * Each unit carries a display word, so a limit of 3 MONTH reads as the length followed by
     * getDesc().
     */
    private ExpireUnitEnum expireUnit;

    public ProductFeatureVO(boolean limitAmount, String amountDesc, boolean limitExpireTime, int expireLength, ExpireUnitEnum expireUnit) {
        this.limitAmount = limitAmount;
        this.amountDesc = amountDesc;
        this.limitExpireTime = limitExpireTime;
        this.expireLength = expireLength;
        this.expireUnit = expireUnit;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public String getAmountDesc() {
        return amountDesc;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public int getExpireLength() {
        return expireLength;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }
}
