/*
 * A Java handle for a native object built from three strings. compactdisk-common-jni is loaded
 * when the class loads.
 */
package com.facebook.compactdisk.common;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridData;

public class StoreDirectoryNameBuilderFactory {
    private HybridData mHybridData;

    private native HybridData initHybrid(String first, String second, String third);

    static {
        NativeLoader.loadLibrary("compactdisk-common-jni");
    }
}
