/*
 * A native-backed logger that checks whether a key is tracked and records actions or tracking info
 * for keys. Each call returns a boolean from native code.
 */
package com.facebook.compactdisk.current;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

public class KeyStatsLogger extends HybridClassBase {
    public native boolean isTrackingKey(String key);

    public native boolean notifyAction(String key, String action);

    public native boolean updateTrackingInfo(String key, String info);

    static {
        NativeLoader.loadLibrary("compactdisk-current-jni");
    }
}
