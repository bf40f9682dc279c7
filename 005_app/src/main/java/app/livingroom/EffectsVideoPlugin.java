/*
 * Runs a video player's surface through an effects pipeline: ensurePipeline builds the pipeline
 * lazily, attachEffectsView wires it to the player's EffectsTextureView and starts it, and onReset
 * takes it apart again. Size, rotation, opacity and wrap settings live in fields, so they outlast
 * resets and are pushed into each newly attached view. Renderer changes queued in pendingRenderers
 * and effects saved in pendingEffects are replayed the next time the view or pipeline is set up.
 * On reset a supplied pipeline is only paused, while an owned one is released and later rebuilt.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.plugins.VideoPlugin;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Runs video through an effects pipeline. It creates and owns its own pipeline unless one is
 * supplied through setMediaPipelineController. pipelineExternal decides whether onReset releases it.
 */
public final class EffectsVideoPlugin extends VideoPlugin {
    public TraceConfigFactory settingsProvider;
    public ExecutorService executor;
    public APAProviderShape0S0000000 viewProvider;
    private final List extraOutputs;
    public EffectsTextureView effectsView;
    public boolean wrapInputToViewSize;
    public int videoWidth;
    public int videoHeight;
    /**
     * Maps each renderer provider to its filter. A null value means the provider's sink is removed
     * rather than added when the view is attached. The map is emptied afterwards.
     */
    public final Map pendingRenderers;
    /**
     * Holds the effects that onReset detaches. ensurePipeline applies them to the next pipeline it
     * creates and then sets this to null.
     */
    private List pendingEffects;
    public float defaultAlpha;
    private boolean pipelineExternal;
    public int rotationOffset;
    public int displayRotation;
    public CaptureCoordinatorBase mediaPipeline;
    private final Clock2 videoClock;
    public int videoRotation;
    public volatile boolean released;
    private boolean opaque;
    public PipelineFactory pipelineFactory;

    /**
     * Creates a pipeline only when none exists. Effects saved by onReset are applied once and then
     * cleared, and the new pipeline is marked as owned.
     */
    private void ensurePipeline() {
        if (mediaPipeline == null) {
            TraceConfigBundle sessionSettings = settingsProvider.createConfig().createBundle();
            // Each pipeline built here gets a logger keyed by a newly generated UUID.
            CameraSessionLogger consistentLogger = viewProvider.A0I("video_effects_plugin", UuidGenerator.generate().toString());
            consistentLogger.setComponentName("VideoEffectsPlugin");
            mediaPipeline = pipelineFactory.createController(executor, consistentLogger, sessionSettings, 0, new DefaultPipelineListener());
            List effects = pendingEffects;
            if (effects != null) {
                mediaPipeline.setEffects(effects);
                pendingEffects = null;
            }
            pipelineExternal = false;
        }
    }

    public static void attachEffectsView(EffectsVideoPlugin plugin) {
        // Binding runs only while no view is held. onReset clears effectsView, so the first call
        // after a reset binds again, and repeat calls in between only restart the pipeline.
        if (plugin.effectsView == null) {
            // Runs first so that mediaPipeline is non-null for the input, output and sink calls
            // that follow.
            plugin.ensurePipeline();
            plugin.effectsView = plugin.getEffectsTextureView();
            plugin.effectsView.setVideoClock(plugin.videoClock);
            // Stored values are pushed before the input is connected, so a size, opacity or
            // rotation set while no view existed takes effect here.
            plugin.effectsView.setVideoSize(plugin.videoWidth, plugin.videoHeight, plugin.videoRotation);
            plugin.effectsView.setOpaque(plugin.opaque);
            plugin.effectsView.setRotation(plugin.rotationOffset, plugin.displayRotation);
            plugin.mediaPipeline.setVideoInput(plugin.effectsView.getVideoInput());
            plugin.mediaPipeline.addOutput(plugin.effectsView.getVideoOutput());
            for (RecordingEvent extraOutput : (List<RecordingEvent>) plugin.extraOutputs) {
                plugin.mediaPipeline.addOutput(extraOutput);
            }
            for (ColorFilterProvider provider : (Set<ColorFilterProvider>) plugin.pendingRenderers.keySet()) {
                if (plugin.pendingRenderers.get(provider) == null) {
                    CaptureCoordinatorBase pipeline = plugin.mediaPipeline;
                    if (pipeline != null) {
                        pipeline.removeSink(provider);
                    } else {
                        plugin.pendingRenderers.put(provider, null);
                    }
                } else {
                    FrameFilter filter = (FrameFilter) plugin.pendingRenderers.get(provider);
                    CaptureCoordinatorBase pipeline = plugin.mediaPipeline;
                    if (pipeline != null) {
                        pipeline.addSink(provider, filter);
                    } else {
                        plugin.pendingRenderers.put(provider, filter);
                    }
                }
            }
            // Cleared after the replay so each queued renderer change is applied once.
            plugin.pendingRenderers.clear();
        }
        // Runs on every call, including when the view was already attached. The null check skips
        // start when no pipeline is set.
        CaptureCoordinatorBase pipeline = plugin.mediaPipeline;
        if (pipeline != null) {
            pipeline.start();
        }
    }

    /**
     * The checks throw NullPointerException when the player has no surface, and
     * IllegalArgumentException when the surface is not an EffectsTextureView.
     */
    private EffectsTextureView getEffectsTextureView() {
        View videoSurface = getVideoSurface();
        Preconditions.checkNotNull(videoSurface);
        Preconditions.checkArgument(videoSurface instanceof EffectsTextureView);
        return (EffectsTextureView) videoSurface;
    }

    @Override
    public final void onReset() {
        super.onReset();
        CaptureCoordinatorBase pipeline = mediaPipeline;
        if (pipeline != null) {
            pipeline.pause();
            // Saving the detached effects lets ensurePipeline reapply them to a newly built owned
            // pipeline.
            pendingEffects = mediaPipeline.detachEffects();
            if (effectsView != null) {
                // Output and input are unhooked before the view reference is dropped, so a
                // supplied pipeline that survives the reset no longer feeds the old view.
                // attachEffectsView restarts it later.
                mediaPipeline.removeOutput(effectsView.getVideoOutput());
                mediaPipeline.setVideoInput(null);
                effectsView = null;
            }
            if (!pipelineExternal) {
                mediaPipeline.release();
                mediaPipeline = null;
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        super.onVideoSizeChanged(width, height);
        // Zero or negative sizes are ignored and the last stored dimensions are kept. Without a
        // view, the size is only stored until attachEffectsView applies it.
        if (width > 0 && height > 0) {
            int videoRotation = this.videoRotation;
            this.videoWidth = width;
            this.videoHeight = height;
            this.videoRotation = videoRotation;
            if (effectsView != null) {
                effectsView.setVideoSize(width, height, videoRotation);
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "VideoEffectsPlugin";
    }

    public MediaPipelineHost getRenderManager() {
        CaptureCoordinatorBase pipeline = mediaPipeline;
        // Returns null while no pipeline exists, for example after onReset released an owned one.
        return pipeline != null ? pipeline.getMediaPipelineHost() : null;
    }

    public int getVideoHeight() {
        // Reports the player view's measured height rather than the stored videoHeight. Android
        // reports 0 until the view has been measured.
        return (((RichVideoPlayerPlugin) this).richVideoPlayer.getPlayerView()).getMeasuredHeight();
    }

    public int getVideoWidth() {
        return (((RichVideoPlayerPlugin) this).richVideoPlayer.getPlayerView()).getMeasuredWidth();
    }

    /**
     * Builds an owned pipeline first if none exists. The effects then go straight to the pipeline
     * and are never queued in pendingEffects.
     */
    public void setEffects(List effects) {
        ensurePipeline();
        mediaPipeline.setEffects(effects);
    }

    /**
     * An external pipeline is never released by onReset. Saved effects are dropped, so effects
     * detached from an earlier pipeline are not applied to this one.
     */
    public void setMediaPipelineController(CaptureCoordinatorBase pipeline) {
        pipelineExternal = true;
        mediaPipeline = pipeline;
        pendingEffects = null;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
        if (effectsView != null) {
            effectsView.setOpaque(opaque);
        }
    }

    public void setRenderers(List renderers) {
        // Each MediaTrack is wrapped in a MediaTrackWrapper and passed to the same setEffects call
        // that setEffects uses. An element of any other type throws ClassCastException.
        ArrayList wrappedEffects = new ArrayList();
        for (MediaTrack track : (List<MediaTrack>) renderers) {
            wrappedEffects.add(new MediaTrackWrapper(track));
        }
        ensurePipeline();
        mediaPipeline.setEffects(wrappedEffects);
    }

    public void setShouldWrapEffectsVideoInputToMatchViewSize(boolean wrapInput) {
        // Only EffectsViewFactory reads this, when it creates a view, so a view that already
        // exists is not affected.
        wrapInputToViewSize = wrapInput;
    }

    public void setVideoContainerAlpha(float alpha) {
        // Changes the container's alpha at once. defaultAlpha, which new texture views use, stays
        // as it was.
        videoContainer.setAlpha(alpha);
    }

    public EffectsVideoPlugin(Context context) {
        this(context, null, 0, 720, 1280);
    }

    private EffectsVideoPlugin(Context context, AttributeSet attrs, int defStyle, int videoWidth, int videoHeight) {
        super(context, attrs, defStyle);
        this.extraOutputs = new ArrayList();
        this.pendingRenderers = new HashMap();
        this.videoWidth = 720;
        this.videoHeight = 1280;
        this.videoRotation = 0;
        this.opaque = true;
        this.defaultAlpha = 1.0f;
        this.videoClock = new VideoClockImpl(this);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.pipelineFactory = new PipelineFactory(serviceLocator);
        this.executor = ExecutorProvider.get(serviceLocator);
        this.viewProvider = new APAProviderShape0S0000000(serviceLocator, 57);
        this.settingsProvider = TraceConfigFactory.create(serviceLocator);
        ((RichVideoPlayerPlugin) this).subscribeEvents(new EffectsSubscriber(this), new EffectsPlayerStateSubscriber(this));
        // The constructor arguments overwrite the 720 by 1280 defaults only after services and
        // event subscribers are set up.
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
