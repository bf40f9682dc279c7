/*
 * Holds one public int constant and has no methods or state.
 */
package com.facebook.common.classmarkers.loaders;

public class GK {
    public static final int android_generate_class_markers = 110;
}
