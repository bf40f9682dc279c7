/*
 * A native-backed cache inserter that can abort or attach extra bytes. Its private constructor
 * keeps other Java classes from creating one.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

public class DiskCacheImpl$InserterImpl extends HybridClassBase implements DiskCache.Inserter {
    public native void abort();

    public native void setExtra(byte[] extra);

    static {
        NativeLoader.loadLibrary("compactdisk-current-jni");
    }

    private DiskCacheImpl$InserterImpl() {
    }
}
