package com.facebook.compactdisk.current;

import X._0Kd;

import com.facebook.jni.HybridClassBase;

public class DiskCacheImpl$InserterImpl extends HybridClassBase implements DiskCache.Inserter {
    public native void abort();

    public native void setExtra(byte[] extra);

    static {
        _0Kd.A07("compactdisk-current-jni");
    }

    /**
     * Private, so no Java code outside this class can create an inserter.
     */
    private DiskCacheImpl$InserterImpl() {
    }
}
