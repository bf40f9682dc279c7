/*
 * Drives the native media analyzer and answers its callbacks. The constructor checks JNI
 * readiness, wraps the executor for native use, creates the native peer and bundles the model
 * loader, indexer, preferences and marker logger for model loading. Callbacks record progress in
 * the shared on-demand analyzer state, release its ready latch so a waiting thread continues, and
 * log performance markers keyed by the current analysis key. Model-path requests block on a future
 * with a configured timeout, and the outcome goes back through finishedLoadingModelPaths.
 */
package com.facebook.darkroom.jnibindings;

import app.livingroom.AnalyzerDependencies;
import app.livingroom.AnalyzerMarkerConfig;
import app.livingroom.AssetPathMapper;
import app.livingroom.CacheRoot;
import app.livingroom.ConfigDefaults;
import app.livingroom.DarkroomHighlightSuggesterConfigFactory;
import app.livingroom.DarkroomOnDemandAnalyzer;
import app.livingroom.DimensionHelper;
import app.livingroom.ErrorReporter7;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FutureChain;
import app.livingroom.JniInitState;
import app.livingroom.Logger2;
import app.livingroom.MediaIndexer;
import app.livingroom.ModelPathsTask;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil2;
import app.livingroom.DarkroomPerfMarkerLogger;
import app.livingroom.PrefKey2;
import app.livingroom.PrefKeyFactory;
import app.livingroom.PrefsEditor;
import app.livingroom.UuidGenerator;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.darkroom.model.DarkroomMediaCursorInterval;
import com.facebook.models.ModelLoader;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class MediaAnalyzer implements MediaAnalyzerNativeCallback {
    /**
     * Must be assigned before native callbacks arrive, because the logging, result, terminate and
     * image callbacks dereference it without a null check.
     */
    public DarkroomOnDemandAnalyzer state;
    public final DarkroomHighlightSuggesterConfigFactory config;
    private final AnalyzerDependencies modelPathLoader;
    public AndroidAsyncExecutorFactory asyncExecutorFactory;
    public MediaAnalyzer$NativePeer nativePeer;

    public MediaAnalyzer(ModelLoader modelLoader, MediaIndexer mediaIndexer, DarkroomHighlightSuggesterConfigFactory darkroomHighlightSuggesterConfigFactory, AnalyzerMarkerConfig darkroomSharedPerfMarkerLogger, ScheduledExecutorService executorService, FbSharedPreferences prefs) {
        boolean jniReady = JniInitState.initialized && JniInitState.loaded;
        // Throws IllegalStateException with this message unless both init flags are set, so no
        // native peer is created before the library is ready.
        Preconditions.checkState(jniReady, "DarkroomJniInitializer.init() must be called first");
        this.asyncExecutorFactory = new AndroidAsyncExecutorFactory(executorService);
        this.nativePeer = new MediaAnalyzer$NativePeer(MediaAnalyzer$NativePeer.initHybrid());
        this.config = darkroomHighlightSuggesterConfigFactory;
        this.modelPathLoader = new AnalyzerDependencies(modelLoader, mediaIndexer, prefs, darkroomSharedPerfMarkerLogger, this.config.getHighlightPromptText());
    }

    @Override
    public final void logOceanFrameConversionEnd(boolean wasSuccessful) {
        DarkroomPerfMarkerLogger markerLogger = (DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.state.container);
        short s = wasSuccessful ? (short) 2 : (short) 3;
        int i = -1;
        // Marks a point on a separate marker keyed by failureCount, or -1 when that is null,
        // annotated with the success flag.
        markerLogger.perfLogger.markerPoint(34340871, markerLogger.failureCount != null ? markerLogger.failureCount.intValue() : -1, "media_analyzer_finish_ocean_frame_conversion", StringUtil2.concat("wasSuccessful:", wasSuccessful));
        DarkroomPerfMarkerLogger markerLogger2 = (DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.state.container);
        DarkroomOnDemandAnalyzer darkroomOnDemandAnalyzer = this.state;
        // The end uses the same key as logOceanFrameConversionStart, the analysis key's hash or
        // -1, so the marker pairs up only if analysisKey did not change in between; status is 2 on
        // success, 3 otherwise.
        if (darkroomOnDemandAnalyzer.analysisKey != null) {
            i = darkroomOnDemandAnalyzer.analysisKey.hashCode();
        }
        markerLogger2.perfLogger.markerEnd(34340877, i, s);
    }

    @Override
    public final void logOceanFrameConversionStart() {
        DarkroomPerfMarkerLogger markerLogger = (DarkroomPerfMarkerLogger) ServiceLocator.get(2, 49204, this.state.container);
        DarkroomOnDemandAnalyzer darkroomOnDemandAnalyzer = this.state;
        markerLogger.perfLogger.markerStart(34340877, darkroomOnDemandAnalyzer.analysisKey != null ? darkroomOnDemandAnalyzer.analysisKey.hashCode() : -1);
    }

    @Override
    public final void onGetOnDemandAnalyzerResult(List mediaList) {
        if (mediaList != null) {
            mediaList.size();
        }
        // Stores the list, which may be null, then counts down readyLatch, which must already
        // exist here, to wake the thread waiting for the result.
        this.state.analyzing = true;
        this.state.pendingMedia = mediaList;
        this.state.readyLatch.countDown();
    }

    @Override
    public final void onTerminate(boolean hasError, String errorText) {
        DarkroomOnDemandAnalyzer darkroomOnDemandAnalyzer = this.state;
        synchronized (darkroomOnDemandAnalyzer) {
            if (hasError) {
                ((ErrorReporter7) ServiceLocator.get(3, 16967, darkroomOnDemandAnalyzer.container)).report("DarkroomOnDemandAnalyzer", errorText);
                darkroomOnDemandAnalyzer.released = true;
            }
            // The latch is counted down whether or not an error occurred, so a waiter is released
            // on error too.
            if (darkroomOnDemandAnalyzer.readyLatch != null) {
                darkroomOnDemandAnalyzer.readyLatch.countDown();
            }
        }
    }

    @Override
    public final void startLoadingImage(String analysisKey) {
        // A repeated key means the previous attempt on that image did not finish: for keys "a"
        // then "a", the second call warns and clears analyzing, while a new key is recorded
        // instead. The argument must be non-null; either way the latch is counted down.
        if (analysisKey.equals(this.state.analysisKey)) {
            Logger2.warn("DarkroomOnDemandAnalyzer", "Failed to analyze an image: %s", new Object[]{analysisKey});
            this.state.analyzing = false;
        } else {
            this.state.analyzing = true;
            this.state.analysisKey = analysisKey;
        }
        this.state.readyLatch.countDown();
    }

    @Override
    public final void startLoadingModelPaths(String modelName) {
        final AnalyzerDependencies analyzerDependencies = this.modelPathLoader;
        ExperimentConfig3 experimentConfig3 = (ExperimentConfig3) ((DimensionHelper) ServiceLocator.get(0, 24715, this.config.container)).mobileConfig;
        // The configured double is truncated to whole seconds, so 2.9 becomes a 2-second timeout.
        int timeoutSeconds = (int) experimentConfig3.getDouble(570930006067824L, ConfigDefaults.DEFAULT);
        String[] modelPaths = null;
        // A null or empty name skips loading entirely and falls through to the failure reply
        // below.
        if (!Strings.isNullOrEmpty(modelName)) {
            ListenableFuture listenableFuture;
            // Random per call, so each load gets its own marker flow.
            int flowId = UuidGenerator.generate().hashCode();
            PrefKeyFactory prefKeyFactory = (PrefKeyFactory) CacheRoot.prefKeyFactory;
            String modelPrefKey = StringUtil2.concat("darkroom_model/", modelName);
            // Whether this model loaded before; the flag goes into the marker metadata as
            // tag:model:flag and decides whether the preference is written later.
            final boolean enabled = analyzerDependencies.prefs.getBoolean((PrefKey2) prefKeyFactory.create(modelPrefKey), false);
            AnalyzerMarkerConfig markerLogger = analyzerDependencies.markerLogger;
            markerLogger.perfLogger.markerStart(34340876, flowId);
            markerLogger.perfLogger.markerAnnotate(34340876, flowId, "model_load_metadata", StringFormatUtil.formatStrLocaleSafe("%s:%s:%s", markerLogger.tag, modelName, Boolean.toString(enabled)));
            // The name matching analyzerName is resolved by a ModelPathsTask on the media indexer
            // that completes the settable future; any other name goes through the model loader,
            // its result mapped to asset paths.
            if (modelName.equals(analyzerDependencies.analyzerName)) {
                SettableFuture settableFuture = SettableFuture.create();
                listenableFuture = settableFuture;
                analyzerDependencies.mediaIndexer.submit(new ModelPathsTask(analyzerDependencies, settableFuture));
            } else {
                listenableFuture = FutureChain.transform(analyzerDependencies.mModelLoader.load(modelName), new AssetPathMapper());
            }
            try {
                // Blocks the calling thread up to timeoutSeconds; the marker ends with 2 when
                // paths came back and 3 when they are null.
                modelPaths = (String[]) listenableFuture.get((long) timeoutSeconds, TimeUnit.SECONDS);
                // Remember that this model has been loaded once.
                if (modelPaths != null && !enabled) {
                    PrefsEditor edit = analyzerDependencies.prefs.edit();
                    edit.putBoolean((PrefKey2) prefKeyFactory.create(StringUtil2.concat("darkroom_model/", modelName)), true);
                    edit.commit();
                }
                analyzerDependencies.markerLogger.perfLogger.markerEnd(34340876, flowId, modelPaths != null ? (short) 2 : (short) 3);
            } catch (InterruptedException e) {
                analyzerDependencies.markerLogger.perfLogger.markerEnd(34340876, flowId, (short) 4);
                // Ends the marker with status 4 and restores the interrupt flag that the throwing
                // get() cleared, so callers still see it.
                Thread.currentThread().interrupt();
            } catch (ExecutionException | TimeoutException e2) {
                // Failure or timeout ends the marker with status 3 and leaves modelPaths null.
                analyzerDependencies.markerLogger.perfLogger.markerEnd(34340876, flowId, (short) 3);
            }
        }
        if (modelPaths != null) {
            // Only the first three entries are passed, so a result shorter than three throws
            // ArrayIndexOutOfBoundsException.
            this.nativePeer.finishedLoadingModelPaths(modelPaths[0], modelPaths[1], modelPaths[2], modelName);
            return;
        }
        Logger2.warn("DarkroomMediaAnalyzer", "finishedLoadingModelPaths: failed to download model %s", new Object[]{modelName});
        // Every failure, including a skipped empty name, still answers the native side, here with
        // four empty strings.
        this.nativePeer.finishedLoadingModelPaths("", "", "", "");
    }

    @Override
    public final void startLoadingNextImage(DarkroomMediaCursorInterval mediaCursorInterval) {
        if (mediaCursorInterval != null) {
            mediaCursorInterval.toString();
        }
        // Every call ends in UnsupportedOperationException, whatever interval is passed.
        throw new UnsupportedOperationException();
    }
}
