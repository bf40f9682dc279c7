/*
 * Declares the native interface of the media analyzer. Loading the class loads the
 * mediaanalyzer-jni library, which is the same one the ranker peer requests. initHybrid takes no
 * arguments and yields the handle this peer keeps. The remaining methods set up image or on-demand
 * analysis, start and stop it, answer its requests for images and model paths, and query counts,
 * highlights, debug text and the database.
 */
package com.facebook.darkroom.jnibindings;

import app.livingroom.NativeLoader;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.darkroom.highlights.DarkroomHighlight;
import com.facebook.darkroom.model.DarkroomFoundationImage;
import com.facebook.darkroom.model.DarkroomHighlightSuggesterConfig;
import com.facebook.darkroom.model.DarkroomMediaAnalyzerExecutionConfig;
import com.facebook.darkroom.model.DarkroomMediaCursor;
import com.facebook.darkroom.model.DarkroomStopMotionConfig;
import com.facebook.darkroom.model.DarkroomVacationCollageConfig;
import com.facebook.jni.HybridData;

import java.util.List;

public class MediaAnalyzer$NativePeer {
    /**
     * Only state of this peer; the constructor stores whatever handle it is given, which
     * MediaAnalyzer obtains from initHybrid.
     */
    private final HybridData mHybridData;

    static {
        NativeLoader.loadLibrary("mediaanalyzer-jni");
    }

    public MediaAnalyzer$NativePeer(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    public static native HybridData initHybrid();

    /**
     * Static like initHybrid, so it needs no peer instance; it takes a database path and a flag
     * and returns a boolean.
     */
    public static native boolean initDatabase(String path, boolean flag);

    public native void cleanUpMediaAnalyzer();

    public native void finishedLoadingImage(DarkroomFoundationImage darkroomFoundationImage, DarkroomMediaCursor firstCursor, DarkroomMediaCursor secondCursor);

    /**
     * MediaAnalyzer.startLoadingModelPaths answers with this call, passing three paths and the
     * model name, or four empty strings when loading failed.
     */
    public native void finishedLoadingModelPaths(String firstPath, String secondPath, String thirdPath, String modelName);

    public native void finishedLoadingNextImage(DarkroomFoundationImage darkroomFoundationImage, DarkroomMediaCursor firstCursor, DarkroomMediaCursor secondCursor);

    public native int getNumAnalyzedMediaForCurrentDay();

    public native int getNumAnalyzedMediaForCurrentSession();

    public native DarkroomHighlight getTopHighlight(String key);

    public native void initHighlightSuggester(DarkroomHighlightSuggesterConfig darkroomHighlightSuggesterConfig);

    public native void purgeDatabase();

    public native String queryDebugInfo(String query);

    /**
     * Takes the callback object together with four paths, the execution and stop-motion configs,
     * the executor factory, two doubles and two flags.
     */
    public native void setUpImageAnalyzer(MediaAnalyzerNativeCallback mediaAnalyzerNativeCallback, String firstPath, String secondPath, String thirdPath, String fourthPath, DarkroomMediaAnalyzerExecutionConfig darkroomMediaAnalyzerExecutionConfig, DarkroomStopMotionConfig darkroomStopMotionConfig, AndroidAsyncExecutorFactory androidAsyncExecutorFactory, double firstValue, double secondValue, boolean firstFlag, boolean secondFlag);

    /**
     * Unlike setUpImageAnalyzer it takes the media list directly, five paths and the collage and
     * suggester configs, and no callback.
     */
    public native void setUpOnDemandAnalyzer(List mediaList, String firstPath, String secondPath, String thirdPath, String fourthPath, String fifthPath, DarkroomStopMotionConfig darkroomStopMotionConfig, DarkroomVacationCollageConfig darkroomVacationCollageConfig, DarkroomHighlightSuggesterConfig darkroomHighlightSuggesterConfig, AndroidAsyncExecutorFactory androidAsyncExecutorFactory, double firstValue, double secondValue, boolean firstFlag, boolean secondFlag);

    public native boolean shouldSuspendOrStopAnalyzer(float value, boolean flag);

    public native void startMediaAnalyzer(MediaAnalyzerNativeCallback mediaAnalyzerNativeCallback);

    public native void stopMediaAnalyzer();

    public native int updateAnalyzerExecution(float value, boolean flag);
}
