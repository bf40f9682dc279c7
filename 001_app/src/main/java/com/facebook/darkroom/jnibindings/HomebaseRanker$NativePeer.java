/*
 * Java side of the native homebase ranker: loading the class loads the mediaanalyzer-jni library,
 * initHybrid builds the kept handle from a ranker config and executor factory, and native calls
 * query a given number of top highlights, mark an id as shared and register a callback.
 */
package com.facebook.darkroom.jnibindings;

import app.livingroom.NativeLoader;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.darkroom.model.DarkroomHomebaseRankerConfig;
import com.facebook.jni.HybridData;

public class HomebaseRanker$NativePeer {
    private final HybridData mHybridData;

    static {
        NativeLoader.loadLibrary("mediaanalyzer-jni");
    }

    public HomebaseRanker$NativePeer(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    public static native HybridData initHybrid(DarkroomHomebaseRankerConfig config, AndroidAsyncExecutorFactory asyncExecutorFactory);

    public native void markShared(String id);

    public native void queryTopHighlights(int count);

    public native void registerCallback(HomebaseRankerNativeCallback callback);

    public native void testOnQueryTopHighlightsResult(HomebaseRankerNativeCallback callback);

    public native void testValidateAssets(HomebaseRankerNativeCallback callback);
}
