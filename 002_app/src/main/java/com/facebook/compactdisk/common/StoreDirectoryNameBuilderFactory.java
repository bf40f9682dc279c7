package com.facebook.compactdisk.common;

import X._0Kd;

import com.facebook.jni.HybridData;

public class StoreDirectoryNameBuilderFactory {
    /**
     * fbjni looks this field up by name; renaming it breaks the native link.
     */
    private HybridData mHybridData;

    private native HybridData initHybrid(String first, String second, String third);

    static {
        _0Kd.A07("compactdisk-common-jni");
    }
}
