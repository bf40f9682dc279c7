/*
 * A native-backed config with no Java members. Its private constructor keeps other Java classes
 * from creating it.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

public class UnmanagedStoreConfig extends HybridClassBase {
    static {
        NativeLoader.loadLibrary("compactdisk-current-jni");
    }

    private UnmanagedStoreConfig() {
    }
}
