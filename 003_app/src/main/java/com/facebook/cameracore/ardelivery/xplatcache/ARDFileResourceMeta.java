/*
 * Wraps a native hybrid object whose extra metadata bytes are read through JNI.
 */
package com.facebook.cameracore.ardelivery.xplatcache;

import app.livingroom.NativeLoader;

import com.facebook.jni.HybridClassBase;

import java.nio.ByteBuffer;

public class ARDFileResourceMeta  extends HybridClassBase {
    static {
        NativeLoader.loadLibrary("ardcache-jni");
    }

    public native ByteBuffer getExtra();
}
