/*
 * Holds a single public int constant and has no methods or state.
 */
package com.facebook.common.classmarkers.loaders;

public final class LoadersModule$UL_id {
    public static final int $ul_$xXXcom_facebook_common_classmarkers_loaders_ClassMarkerLoader$xXXBINDING_ID = 11326;
}
