/*
 * CacheUtils.canUse looks these up in the cached login's feature list.
 */
package com.dalvania.sfgadf.constants;

/**
 * The paid features an account may be granted.
 */
public enum FeatureEnum {
    MAP_VR
}
