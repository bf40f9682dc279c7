package com.facebook.compactdisk.current;

import X._0Kd;

import com.facebook.jni.HybridClassBase;

public class UnmanagedStoreConfig extends HybridClassBase {
    static {
        _0Kd.A07("compactdisk-current-jni");
    }

    /**
     * Private constructor: no Java code outside this class can create a config.
     */
    private UnmanagedStoreConfig() {
    }
}
