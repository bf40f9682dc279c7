package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Base of the controllers that run a capture through the media pipeline. It passes the pipeline's
 * events on to the coordinator's listeners, tracks a running transcode, and holds the still frame
 * shown while no live input runs.
 */
public abstract class CaptureCoordinatorBase implements MediaPipelineController {
    protected final List<EventListener2> eventListeners = new CopyOnWriteArrayList<>();
    protected volatile boolean tracking;
    protected Bitmap shownFrame;
    protected boolean mirrorShownFrame;
    protected final Context appContext;
    /** The handler callbacks are given on. */
    protected final Handler callbackHandler;
    protected final ExecutorService captureExecutor;
    protected final CameraLogger logger;
    protected final int sessionType;
    protected final ErrorCallback3 errorCallback;
    /** The render pipeline's thread, on the handler thread the coordinator is made with. */
    protected final MediaPipelineHost mediaPipelineHost;
    /** Guards the photo capture slot of the subclass. */
    protected final Object stateLock = new Object();
    /** The effect tracks drawn over the input, as MediaTrackWrapper. */
    protected final List mediaTracks = new CopyOnWriteArrayList();
    protected final List outputs = new CopyOnWriteArrayList();
    protected final Map sinks = new ConcurrentHashMap();
    protected GlContext glContext;
    /** The display rotation, as a quarter-turn count. */
    protected volatile int displayRotation;
    protected boolean mirrorEnabled = true;
    protected boolean previewOnly;
    protected boolean recordingHint;
    /** What is rendered: a camera session, a view input, a video input, or null. */
    protected Object input;
    /** The camera session that is the input; null for other input. */
    protected CameraSession activeInput;
    /** VisibilityState2.SECOND until resumed, THIRD while resumed, FIRST while paused. */
    private Integer lifecycleState = VisibilityState2.SECOND;
    private RecordingSession recordingSession;
    /** The render target of a reverse run in progress, or null. */
    protected ReverseVideoInput processingOutput;

    protected CaptureCoordinatorBase(HandlerThread handlerThread, Context context, Handler callbackHandler, ExecutorService captureExecutor, CameraLogger logger, CaptureConfig config, int sessionType, CoordinatorConfig coordinatorConfig, ErrorCallback3 errorCallback, GlContext glContext) {
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.callbackHandler = callbackHandler;
        this.captureExecutor = captureExecutor;
        this.logger = logger;
        this.sessionType = sessionType;
        this.errorCallback = errorCallback;
        this.glContext = glContext;
        if (!handlerThread.isAlive()) {
            handlerThread.start();
        }
        this.mediaPipelineHost = new MediaPipelineHost(handlerThread.getLooper(), coordinatorConfig, new CaptureErrorHandler(coordinatorConfig.productName, logger));
    }

    public final boolean isInState(Integer state) {
        return this.lifecycleState.equals(state);
    }

    public void onResume() {
        this.lifecycleState = VisibilityState2.THIRD;
    }

    public void onPause() {
        this.lifecycleState = VisibilityState2.FIRST;
    }

    /** A still bitmap becomes the input. */
    public void onBitmapReady(Bitmap bitmap, boolean mirror) {
        setInput(bitmap, null);
        showFrame(bitmap, mirror);
    }

    /** A video becomes the input. */
    public void onFrameReady(VideoInput videoInput) {
        setInput(videoInput, null);
    }

    public void onBitmapFrameReady(BitmapFrame frame) {
        setInput(frame, null);
        showFrame(frame.bitmap, frame.mirrored);
    }

    protected final synchronized void setInput(Object input, CameraSession session) {
        this.input = input;
        this.activeInput = session;
    }

    /** Stops rendering the view: when it is the input, the coordinator is left without one. */
    public final synchronized void detachSurface(View view) {
        if (this.input instanceof ViewInput && ((ViewInput) this.input).view == view) {
            setInput(null, null);
        }
    }

    /** The recording every controller and pipeline of this coordinator writes into. */
    public final synchronized RecordingSession getRecordingSession() {
        if (this.recordingSession == null) {
            this.recordingSession = new RecordingSession(this.appContext, this.callbackHandler, this.logger);
        }
        return this.recordingSession;
    }

    /** Gives the renderer its GL context: shaders are read from the app's resources. */
    protected final void setUpRenderer() {
        if (this.glContext == null) {
            this.glContext = this.appContext::getResources;
        }
    }

    public void dispatchEvent(RecordingEvent event) {
        for (EventListener2 listener : this.eventListeners) {
            listener.onEvent(event);
        }
    }

    /** The effect tracks drawn over the input from now on, as MediaTrackWrapper, in drawing order. */
    public void setRenderers(List renderers) {
        this.mediaTracks.clear();
        this.mediaTracks.addAll(renderers);
    }

    /** setRenderers under the name effects players give it. */
    public void setEffects(List effects) {
        setRenderers(effects);
    }

    /** Takes the effect tracks off the pipeline and gives them, so another pipeline can draw them. */
    public synchronized List detachEffects() {
        List tracks = new ArrayList(this.mediaTracks);
        this.mediaTracks.clear();
        return tracks;
    }

    /** The input frames come from; null leaves the pipeline without one. */
    public void setVideoInput(Object videoInput) {
        setInput(videoInput, null);
    }

    /** Rendered frames also go to output until it is removed. */
    public void addOutput(Object output) {
        this.outputs.add(output);
    }

    public void removeOutput(Object output) {
        this.outputs.remove(output);
    }

    /** The sink takes rendered frames through filter until it is removed. */
    public void addSink(ColorFilterProvider sink, FrameFilter filter) {
        this.sinks.put(sink, filter);
    }

    public void removeSink(ColorFilterProvider sink) {
        this.sinks.remove(sink);
    }

    public void start() {
        onResume();
    }

    public void pause() {
        onPause();
    }

    /** Ends what the pipeline does and lets its thread go; it is not used after this. */
    public void release() {
        reset();
        this.mediaPipelineHost.release();
    }

    /** The transcode the coordinator tracked has ended, however it ended. */
    public void stopTracking() {
        this.tracking = false;
    }

    /** Shows a still frame in place of the live input; a frame shown before is recycled. */
    public synchronized void showFrame(Bitmap frame, boolean mirror) {
        Bitmap previous = this.shownFrame;
        this.shownFrame = frame;
        this.mirrorShownFrame = mirror;
        if (previous != null && previous != frame && !previous.isRecycled()) {
            previous.recycle();
        }
    }

    /** A processed input becomes the input again, once processing is set up or done. */
    public void setSourceInput(VideoInput videoInput) {
        setInput(videoInput, null);
    }

    /** Rendered frames also go to this target until it is detached. */
    public synchronized void setProcessingInput(ReverseVideoInput output) {
        this.processingOutput = output;
    }

    /** Detaches the target when it is the one frames go to, and releases it. */
    public synchronized void detachSession(ReverseVideoInput output) {
        if (this.processingOutput == output && output != null) {
            this.processingOutput = null;
            output.release();
        }
    }

    /** A transcode of this coordinator's input has started; stopTracking ends it. */
    public void onProcessingStarted() {
        this.tracking = true;
    }

    /** Ends the transcode in progress: no target takes frames and nothing is tracked. */
    public synchronized void reset() {
        detachSession(this.processingOutput);
        stopTracking();
    }

    /** Dispatches the event on the callback handler's thread, after what is already queued there. */
    public void sendEvent(final RecordingEvent event) {
        this.callbackHandler.post(() -> dispatchEvent(event));
    }

    /**
     * Hands the event to one track of the pipeline on the pipeline thread: a swipe to a frame
     * renderer, a filter swap to an inner effects manager, a shader swap to a camera filter.
     */
    @Override
    public void dispatch(final Object event, final Object target) {
        mediaPipelineHost.handler.post(new Runnable() {
            @Override
            public void run() {
                Object track = target instanceof MediaTrackWrapper ? ((MediaTrackWrapper) target).track : target;
                if (event instanceof SwipeEvent && track instanceof SwipeableFrameRenderer) {
                    ((SwipeableFrameRenderer) track).onSwipe((SwipeEvent) event);
                } else if (event instanceof FilterSwapEvent && track instanceof InnerEffectsManager) {
                    ((InnerEffectsManager) track).onFilterSwap((FilterSwapEvent) event);
                } else if (event instanceof ShaderSwapEvent && track instanceof CameraFilter) {
                    ((CameraFilter) track).onShaderSwap((ShaderSwapEvent) event);
                }
            }
        });
    }

    @Override
    public MediaPipelineHost getMediaPipelineHost() {
        return mediaPipelineHost;
    }
}
