/*
 * A native-backed store that reports its directory path. Its private constructor keeps other Java
 * classes from creating it.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

public class UnmanagedStore extends HybridClassBase {
    public native String getDirectoryPath();

    static {
        NativeLoader.loadLibrary("compactdisk-current-jni");
    }

    private UnmanagedStore() {
    }
}
