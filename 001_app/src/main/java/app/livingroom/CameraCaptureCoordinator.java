/*
 * Coordinates one capture input at a time: an opened camera, a preview view, or bitmap and frame
 * inputs. Photo requests go to the camera device or to a frame grab. Video and file recording go
 * to either a MediaPipeline, driven by numbered handler messages, or a CaptureController,
 * whichever rebuildPipeline set up. The captureMode field records the current input, and
 * isCameraAvailable (camera mode plus a CameraSession) gates the camera calls, so most camera
 * methods quietly do nothing after a switch to another input. Photo capture is serialized through
 * captureInProgress, pendingCapture and lastCaptureTime under the base class's stateLock, and
 * lifecycle calls pause and resume the audio graph on its own handler.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class CameraCaptureCoordinator extends CaptureCoordinatorBase {

    private CaptureListener captureListener;
    private CaptureFlags captureFlags;
    public CameraSession cameraSession;
    public CaptureController captureController;
    public MediaPipeline mediaPipeline;
    private CaptureConfig captureConfig;
    /**
     * Which input feeds the coordinator: FIRST after a camera is opened, SECOND for a preview
     * view, THIRD for bitmap inputs and FOURTH for frame inputs; null until one of those calls
     * runs.
     */
    private Integer captureMode;
    /**
     * Set when takePhoto accepts a request and cleared by resetCaptureState; read and written
     * under stateLock together with pendingCapture and lastCaptureTime.
     */
    public volatile boolean captureInProgress;
    /**
     * Written only by setCameraId here; volatile so a read on another thread sees the latest
     * value.
     */
    public volatile String requestedCameraId;
    private PendingCapture pendingCapture;
    /**
     * Elapsed-realtime milliseconds of the last accepted photo request, used by takePhoto's
     * one-second window.
     */
    public long lastCaptureTime;
    private WindowManager windowManager;
    /**
     * Weak reference to the BoomerangHost from setSurface, so this coordinator does not keep it
     * alive; rebuildPipeline's boomerang path requires it to still be reachable.
     */
    private WeakReference surfaceRef;
    /**
     * Optional audio graph; when present it supplies the sample rate for audio targets and the
     * source of a media pipeline, and is paused and resumed with the lifecycle.
     */
    private AudioGraphHolder audioGraphHolder;

    private final AudioHostProvider deviceCallback = new AudioHostProvider(this);
    private final AudioHelper audioHelper = new AudioHelper(this);
    private final PhotoHelper photoHelper = new PhotoHelper(new PhotoResultListener(this));
    private final FrameHelper frameHelper = new FrameHelper(this);
    /**
     * Sink shared by each media pipeline, its stages and its error forwarder built in
     * rebuildPipeline.
     */
    private final FrameSink recordingSink = new RecordingSink(this);
    private final CaptureStateTracker stateTracker;
    public final CaptureErrorHandler errorHandler;

    /**
     * Builds the output list for a media pipeline recording. A video target is always first, and
     * an audio target follows unless the device runs API 23 or later and the permission named by
     * string constant 3 is not granted. With an audio graph its sample rate is used and the
     * channel count is fixed at 2; without one both are passed as null. For example, on API 30
     * with the permission denied the list holds only the video target.
     */
    private List buildOutputTargets(ImageDimensions size, OutputConfig outputSettings, int orientationHint) {
        Integer sampleRate = null;
        Integer channelCount = null;
        ArrayList target = new ArrayList();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean checkPermission = false;
        if (sdkInt >= 23) {
            checkPermission = true;
        }
        target.add(new VideoOutputTarget(size, orientationHint, captureConfig));
        if (!checkPermission || (ColorResolver.checkPermission(super.appContext, StringConstants2.getString(3)) == 0)) {
            AudioGraphHolder audioGraphHolder = this.audioGraphHolder;
            if (audioGraphHolder != null) {
                // The graph is made ready before its sample rate is read.
                AudioGraphHolder.ensureReady(audioGraphHolder);
                sampleRate = Integer.valueOf(audioGraphHolder.getSampleRate());
                channelCount = 2;
            }
            target.add(new AudioOutputTarget(outputSettings, captureConfig, captureFlags, sampleRate, channelCount));
        }
        return target;
    }

    /**
     * Clears the photo flag and the pending capture together under stateLock so takePhoto can
     * accept the next request; takePhoto calls it on each failure path reached after it set the
     * flag.
     */
    public static void resetCaptureState(CameraCaptureCoordinator coordinator) {
        synchronized (coordinator.stateLock) {
            coordinator.captureInProgress = false;
            coordinator.pendingCapture = null;
        }
    }

    /**
     * Stores the new rotation, forwards it to the media pipeline host as message 24, then applies
     * it to the camera when one is the input. On the host's own looper the message is dispatched
     * inline, since waiting there would block the thread that must handle it; from any other
     * thread the call blocks for up to one second. Without a camera input, message 25 goes to the
     * host and the callback, if any, gets an IllegalStateException.
     */
    private void applyCameraRotation(int rotationDegrees, RotationCallback callback) {
        super.displayRotation = rotationDegrees;
        MediaPipelineHost host = this.mediaPipelineHost;
        if (host != null) {
            Integer rotation = rotationDegrees;
            if (host.handler.getLooper() == Looper.myLooper()) {
                MediaPipelineHost.dispatchMessage(host, 24, rotation);
            } else {
                // Hand the rotation to the pipeline thread and wait up to a second for it.
                CountDownLatch latch = new CountDownLatch(1);
                boolean sent = false;
                Object lock = host.lock;
                synchronized (lock) {
                    // A released host gets no message, and sent stays false so the wait below is
                    // skipped.
                    if (!host.released) {
                        BlockingMessage message = new BlockingMessage(latch);
                        MediaPipelineHandler pipelineHandler = host.handler;
                        // The latch is wrapped in the BlockingMessage and sent along with the
                        // rotation; the await below ends only when that latch is counted down or
                        // the second runs out.
                        sent = pipelineHandler.sendMessage(pipelineHandler.obtainMessage(24, 1, 0, new Pair(rotation, message)));
                    }
                }
                try {
                    // A timeout is reported through the host's error reporter, and execution goes
                    // on to the camera step without the rotation being confirmed.
                    if (sent && !latch.await(1000L, TimeUnit.MILLISECONDS)) {
                        host.errorReporter.report("MediaPipeline::sendBlockingMessage",
                                new Exception("Camera wants to DEADLOCK. Contact @jdoe (or Camera SDK) with steps and rageshake"),
                                true);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt status so callers further up can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
            }
        }
        if (isCameraAvailable(this)) {
            CameraSession session = this.cameraSession;
            int rotation = super.displayRotation;
            RotationResultCallback resultCallback = new RotationResultCallback(this, callback);
            // Holds the session lock so the config swap and the device call cannot interleave with
            // switchCamera, closeCamera or setCaptureSettings, which lock the same session.
            synchronized (session) {
                CameraDevice device = session.cameraDevice;
                if (device != null) {
                    CameraConfig config = session.cameraConfig;
                    if (config != null) {
                        // Rebuilt from the old config's fields with the new rotation, so later
                        // reads of cameraConfig see it.
                        session.cameraConfig = new CameraConfig(config.cameraId, config.facing, config.previewWidth, config.previewHeight, config.fpsRange, config.focusMode, config.flashMode, rotation, config.sensorOrientation);
                    }
                    device.setDisplayRotation(rotation, new RotationCommand(session, rotation, resultCallback));
                }
            }
            return;
        }
        MediaPipelineHost host2 = this.mediaPipelineHost;
        if (host2 != null) {
            MediaPipelineHost.dispatchEmptyMessage(host2, 25);
        }
        if (callback != null) {
            callback.onFailure(new IllegalStateException("Not able to applyCameraRotation, isCameraInput returned false."));
        }
    }

    /**
     * Tears down the current media pipeline (binder reset, then message 5) and the capture
     * controller, then builds a replacement from captureConfig. With boomerang disabled the result
     * is an IdleCaptureController. With it enabled, a set listener leads to the StopPipeline path;
     * otherwise a MediaPipeline is built when useMediaPipeline is on, else a PreviewPipeline. On
     * normal return exactly one of mediaPipeline and captureController is non-null, and the
     * recording methods rely on this when they use whichever is set.
     */
    private void rebuildPipeline() {
        MediaPipeline pipeline = this.mediaPipeline;
        if (pipeline != null) {
            pipeline.bufferBinder.reset();
            Object[] args = new Object[0];
            PipelineHandler pipelineHandler = pipeline.pipelineHandler;
            pipelineHandler.sendMessage(pipelineHandler.obtainMessage(5, args));
            this.mediaPipeline = null;
        }
        if (this.captureController != null) {
            this.captureController.stop();
            this.captureController = null;
        }
        if (this.captureConfig.boomerangEnabled) {
            Integer mode = VisibilityState2.SECOND;
            if (this.captureListener == null || mode == VisibilityState2.FIRST) {
            } else {
                WeakReference weakReference = this.surfaceRef;
                boolean hasSurface = false;
                if (weakReference != null) {
                    if (weakReference.get() != null) {
                        hasSurface = true;
                    }
                }
                // The boomerang path needs a live host from setSurface; its injector supplies the
                // renderer for the StopPipeline.
                Checks.checkState(hasSurface);
                BoomerangHost host = (BoomerangHost) this.surfaceRef.get();
                Context context = super.appContext;
                CaptureListener listener = this.captureListener;
                RecordingSession recordingSession = getRecordingSession();
                CaptureConfig config = this.captureConfig;
                Handler handler = this.callbackHandler;
                CaptureErrorHandler captureErrorHandler = this.errorHandler;
                CameraLogger cameraLogger = this.logger;
                int modeValue = mode;
                // Only a mode whose int value is 1 gets past this check; any other throws with a
                // mode name in the message.
                if (modeValue != 1) {
                    throw new IllegalStateException(StringUtil2.concat("Invalid capture mode ",
                            mode != null ? 1 - modeValue != 0 ? "NORMAL" : "BOOMERANG" : "null"));
                }
                this.captureController = new StopPipeline(context, captureErrorHandler, recordingSession, handler, config, listener, cameraLogger, (BoomerangRenderer) ServiceLocator.getInstance(0, 24708, host.injector));
                this.mediaPipeline = null;
                return;
            }
            if (this.captureConfig.useMediaPipeline) {
                FrameSink sink = this.recordingSink;
                // With an audio graph the source stage reads from it; without one a
                // MicrophoneSource on the pipeline handler is used.
                if (this.audioGraphHolder != null) {
                    // A null handler is passed when useOwnThread is set, otherwise the callback
                    // handler.
                    pipeline = new MediaPipeline(this.captureConfig.useOwnThread ? null : this.callbackHandler, new BufferBinder(this.callbackHandler), sink, this.captureConfig);
                    pipeline.bufferBinder.silentErrorHandlerProxy = new PipelineErrorForwarder(pipeline.handler, sink);
                    pipeline.addStage(new SourceStage(pipeline.handler, new AudioGraphSource(this.deviceCallback, this.audioGraphHolder.audioSource, this.audioGraphHolder), sink));
                } else {
                    pipeline = new MediaPipeline(this.captureConfig.useOwnThread ? null : this.callbackHandler, new BufferBinder(this.callbackHandler), sink, this.captureConfig);
                    pipeline.bufferBinder.silentErrorHandlerProxy = new PipelineErrorForwarder(pipeline.handler, sink);
                    pipeline.addStage(new SourceStage(pipeline.handler, new MicrophoneSource(pipeline.handler, this.deviceCallback), sink));
                }
                // The recording stage is added after the source stage in both branches.
                pipeline.addStage(new RecordingStage(pipeline.handler, getRecordingSession(), sink));
                this.mediaPipeline = pipeline;
                return;
            }
            this.captureController = new PreviewPipeline(this.errorHandler, getRecordingSession(), this.deviceCallback, this.callbackHandler, this.captureConfig, this.captureFlags);
            return;
        }
        this.captureController = new IdleCaptureController(this.callbackHandler);
    }

    /**
     * True only while the input is the camera (captureMode FIRST) and a CameraSession exists.
     */
    public static boolean isCameraAvailable(CameraCaptureCoordinator cameraCaptureCoordinator) {
        if (cameraCaptureCoordinator.captureMode != VisibilityState2.FIRST || cameraCaptureCoordinator.cameraSession == null) {
            return false;
        }
        return true;
    }

    /**
     * Resumes the audio graph by posting a task on the graph's own handler. The new Handler()
     * binds to the calling thread's looper, so this must run on a thread that has a Looper.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AudioGraphHolder holder = this.audioGraphHolder;
        if (holder != null) {
            Handler handler = new Handler();
            holder.handler.post(new AudioGraphResumeTask(holder, null, handler));
        }
    }

    /**
     * Turns flash off, stops the media pipeline or pauses the controller, cancels an in-flight
     * photo on its own handler, and posts a pause task to the audio graph. The cancel is posted
     * under stateLock, so resetCaptureState cannot clear pendingCapture between the check and the
     * post.
     */
    @Override
    public final void onPause() {
        super.onPause();
        applyRequestMode(FlashMode.OFF);
        MediaPipeline pipeline = this.mediaPipeline;
        if (pipeline != null) {
            pipeline.bufferBinder.reset();
            this.mediaPipeline.stop();
        } else {
            this.captureController.pause();
        }
        synchronized (this.stateLock) {
            if (this.captureInProgress && this.pendingCapture != null) {
                this.pendingCapture.handler.post(new CancelCaptureTask(this.pendingCapture));
            }
        }
        AudioGraphHolder holder = this.audioGraphHolder;
        if (holder != null) {
            holder.handler.post(new AudioGraphPauseTask(holder, null, null));
        }
    }

    /**
     * A bitmap input sets captureMode to THIRD before the base class handles it, so camera-only
     * methods stop acting from then on.
     */
    @Override
    public final void onBitmapReady(Bitmap bitmap, boolean z) {
        this.captureMode = VisibilityState2.THIRD;
        super.onBitmapReady(bitmap, z);
    }

    /**
     * Frame inputs use mode FOURTH, which likewise makes isCameraAvailable false.
     */
    @Override
    public final void onFrameReady(VideoInput input) {
        this.captureMode = VisibilityState2.FOURTH;
        super.onFrameReady(input);
    }

    /**
     * Bitmap frames share mode THIRD with plain bitmaps.
     */
    @Override
    public final void onBitmapFrameReady(BitmapFrame frame) {
        this.captureMode = VisibilityState2.THIRD;
        super.onBitmapFrameReady(frame);
    }

    /**
     * Returns 0 when there is no camera input or no device.
     */
    public final int getZoomLevel() {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            if (device != null) {
                return device.getZoomLevel();
            }
        }
        return 0;
    }

    /**
     * Also returns 0 when the device reports no capabilities; setZoom treats 0 as no zoom
     * available.
     */
    public final int getMaxZoomLevel() {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            CameraDevice3 capabilities = null;
            if (device != null) {
                capabilities = device.getCapabilities();
            }
            if (capabilities != null) {
                return capabilities.getMaxZoomLevel();
            }
        }
        return 0;
    }

    /**
     * Maps sensor orientation to quarter turns: 270 gives 270 % 360 / 90 = 3, and 450 gives 90 /
     * 90 = 1. Unlike the other getters it throws when the camera input has no device yet, and it
     * returns 0 for non-camera inputs.
     */
    public final int getRotationQuadrant() {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            if (device != null) {
                return (device.getSensorOrientation() % 360) / 90;
            }
            throw new IllegalStateException("Camera is not ready.");
        }
        return 0;
    }

    public final AudioGraphHolder getAudioGraph() {
        return this.audioGraphHolder;
    }

    public final CameraDevice getCamera() {
        if (isCameraAvailable(this)) {
            return this.cameraSession.cameraDevice;
        }
        return null;
    }

    public final CameraParams2 getCameraSettings() {
        if (isCameraAvailable(this)) {
            return this.cameraSession.cameraParams;
        }
        return null;
    }

    /**
     * Falls back to BACK only when no session exists. It does not check the input mode, so after a
     * switch to another input it still reports the last session's facing.
     */
    public final CameraFacing2 getCameraFacing() {
        if (this.cameraSession != null) {
            return this.cameraSession.cameraFacing;
        }
        return CameraFacing2.BACK;
    }

    /**
     * Uses whichever of mediaPipeline and captureController rebuildPipeline set.
     */
    public final ProcessorState getRecordingState() {
        MediaPipeline pipeline = this.mediaPipeline;
        if (pipeline != null) {
            return pipeline.bufferBinder.state;
        }
        return this.captureController.getState();
    }

    public final Integer getCaptureMode() {
        return this.captureMode;
    }

    /**
     * Flash is switched off only while recording is running or starting; the stop is sent either
     * way.
     */
    public final void stopRecording() {
        if (getRecordingState() == ProcessorState.RECORDING || getRecordingState() == ProcessorState.RECORDING_STARTED) {
            applyRequestMode(FlashMode.OFF);
        }
        MediaPipeline pipeline = this.mediaPipeline;
        if (pipeline != null) {
            pipeline.stop();
        } else {
            this.captureController.stop();
        }
    }

    /**
     * The ratio is passed through unchanged; setZoom computes it from a level.
     */
    public final void setZoomRatio(float f) {
        if (isCameraAvailable(this)) {
            CameraSession session = this.cameraSession;
            CameraOptionsBuilder builder = new CameraOptionsBuilder();
            builder.zoom = f;
            session.applyOptions(builder.build());
        }
    }

    /**
     * Acts only when the rotation changes. With a media pipeline, the pipeline is stopped before
     * the rotation is applied; with a controller, the rotation goes first and the controller is
     * stopped after.
     */
    public final void setDisplayRotation(int rotation) {
        if (super.displayRotation != rotation) {
            MediaPipeline pipeline = this.mediaPipeline;
            if (pipeline != null) {
                pipeline.stop();
                applyCameraRotation(rotation, null);
                return;
            }
            applyCameraRotation(rotation, null);
            this.captureController.stop();
        }
    }

    /**
     * Stored on the session only for a camera input; for other inputs the call does nothing.
     */
    public final void setFlashMode(int mode) {
        if (isCameraAvailable(this)) {
            this.cameraSession.flashMode = mode;
        }
    }

    /**
     * Records the rotation before the session's preview starts; without a camera input the
     * callback gets onUnavailable instead.
     */
    public final void startPreview(int rotation, ImageDimensions size, CameraParams2 params, boolean z, CaptureCallback callback) {
        if (isCameraAvailable(this)) {
            super.displayRotation = rotation;
            this.cameraSession.startPreview(rotation, size, params, z, callback);
            return;
        }
        callback.onUnavailable();
    }

    /**
     * Switches the input to a view (mode SECOND). isCameraAvailable turns false, and the existing
     * cameraSession is kept but no longer reached by the camera methods. The view input is also
     * passed as the session argument when it is a CameraSession, else null.
     */
    public final void setPreviewView(View view) {
        this.captureMode = VisibilityState2.SECOND;
        ViewInput viewInput = new ViewInput(view, new CoordinatorListener(this));
        CameraSession session = null;
        if ((Object) viewInput instanceof CameraSession) {
            session = (CameraSession) (Object) viewInput;
        }
        setInput(viewInput, session);
    }

    public final void setFocusListener(FocusListener3 listener) {
        if (isCameraAvailable(this)) {
            this.cameraSession.focusListener = listener;
        }
    }

    public final void applySettings(CameraOptions options) {
        if (isCameraAvailable(this)) {
            this.cameraSession.applyOptions(options);
        }
    }

    /**
     * Opens the camera input around a device that already exists. It builds a new CameraSession
     * from the base class's rotation, mirroring and preview flags, hands the device to any
     * controller, attaches it with the given config and size, and makes the session the active
     * input. The rotation comes from config first, so the session is built with it.
     */
    public final void startPreviewWithCamera(CameraDevice device, CameraConfig config, ImageDimensions size) {
        this.captureMode = VisibilityState2.FIRST;
        super.displayRotation = config.displayRotation;
        Context context = super.appContext;
        Handler handler = this.callbackHandler;
        CoordinatorListener listener = new CoordinatorListener(this);
        CaptureConfig traceConfig = this.captureConfig;
        int rotation = super.displayRotation;
        boolean mirror = super.mirrorEnabled;
        boolean previewOnly = super.previewOnly;
        boolean recordingHint = super.recordingHint;
        GlContext glContext = this.glContext;
        CameraLogger cameraLogger = this.logger;
        this.cameraSession = new CameraSession(context, handler, listener, traceConfig, rotation, mirror, previewOnly, recordingHint, glContext, cameraLogger);
        if (this.captureController != null) {
            this.captureController.setCameraDevice(device);
        }
        this.cameraSession.attachCamera(device, config, size);
        setInput(this.cameraSession.inputSource, this.cameraSession);
        super.activeInput = this.cameraSession;
    }

    /**
     * Only acts in state THIRD. It closes the device with a callback that holds the session's
     * switchLatch, then clears the preview callback and the settings, preview and switching flags
     * under the session lock. Without a camera input, a non-null callback gets onUnavailable.
     */
    public final void closeCamera(CaptureCallback callback) {
        if (isInState(VisibilityState2.THIRD)) {
            if (isCameraAvailable(this)) {
                CameraSession session = this.cameraSession;
                synchronized (session) {
                    CountDownLatch countDownLatch = session.switchLatch;
                    CameraDevice device = session.cameraDevice;
                    if (device != null) {
                        device.close(new CloseCallback(countDownLatch, callback));
                        session.cameraDevice.setPreviewCallback(null);
                        session.settingsPending = false;
                        session.previewRunning = false;
                        session.switching.set(false);
                    }
                }
            } else if (callback != null) {
                callback.onUnavailable();
            }
        }
    }

    /**
     * Toggles between front and back cameras. It needs an open device and more than one available
     * camera, else the callback gets onUnavailable; for non-camera inputs it does nothing and
     * calls nothing.
     */
    public final void switchCamera(CaptureCallback callback) {
        if (isCameraAvailable(this)) {
            CameraSession session = this.cameraSession;
            synchronized (session) {
                boolean canSwitch = false;
                CameraDevice device = session.cameraDevice;
                if (device != null && device.isOpen() && CameraInfo.getAvailableCameras().size() > 1) {
                    canSwitch = true;
                }
                CameraDevice device2;
                if (canSwitch && (device2 = session.cameraDevice) != null && device2.isOpen()) {
                    // The switching flag admits one switch at a time; a second call while one runs
                    // returns without calling its callback. A fresh switchLatch is made for each
                    // switch that starts.
                    if (session.switching.compareAndSet(false, true)) {
                        session.callback = callback;
                        session.switchLatch = new CountDownLatch(1);
                        try {
                            // Facing is flipped before the device call, so the session already
                            // reports the target facing while the switch runs.
                            session.cameraFacing = session.cameraFacing == CameraFacing2.FRONT ? CameraFacing2.BACK : CameraFacing2.FRONT;
                            session.cameraDevice.switchCamera(new CameraStartCallback(session));
                        } catch (Exception e) {
                            // On a synchronous failure the latch is released and the flag cleared
                            // so a later switch can start; the error reaches the callback through
                            // the main handler.
                            session.switchLatch.countDown();
                            session.switching.set(false);
                            if (session.callback != null) {
                                session.mainHandler.post(new SwitchFailedTask(session, e));
                            }
                        }
                    }
                } else {
                    callback.onUnavailable();
                }
            }
        }
    }

    /**
     * Stores the options on the session and applies them at once when a preview surface exists;
     * otherwise they stay pending with settingsPending set. Whether the options lacked a focus
     * mode is passed to the wrapping SettingsCallback.
     */
    public final void setCaptureSettings(CaptureCallback callback, CameraOptions options) {
        FocusMode focusMode = options.focusMode;
        boolean noFocusMode = false;
        if (focusMode == null) {
            noFocusMode = true;
        }
        if (isCameraAvailable(this)) {
            CameraSession session = this.cameraSession;
            SettingsCallback settingsCallback = new SettingsCallback(this, callback, noFocusMode);
            synchronized (session) {
                session.settingsPending = true;
                session.callback = settingsCallback;
                session.pendingOptions = options;
                if (session.previewSurface != null) {
                    CameraSession.applyPendingOptions(session);
                }
            }
        }
    }

    public final void setCameraFacing(CameraFacing2 facing) {
        openCameraFacing(facing, null, false);
    }

    /**
     * Works like startPreviewWithCamera, but creates the device itself through CameraDeviceFactory
     * and attaches it with no config or size. The factory gets the facing, the optional index, the
     * restart flag, the session's camera handler and its camera API option. Here the controller
     * receives the device after attachment rather than before.
     */
    public final void openCameraFacing(CameraFacing2 facing, Integer cameraIndex, boolean restart) {
        this.captureMode = VisibilityState2.FIRST;
        Context context = super.appContext;
        Handler handler = this.callbackHandler;
        CoordinatorListener listener = new CoordinatorListener(this);
        CaptureConfig traceConfig = this.captureConfig;
        int rotation = super.displayRotation;
        boolean mirror = super.mirrorEnabled;
        boolean previewOnly = super.previewOnly;
        boolean recordingHint = super.recordingHint;
        GlContext glContext = this.glContext;
        CameraLogger cameraLogger = this.logger;
        this.cameraSession = new CameraSession(context, handler, listener, traceConfig, rotation, mirror, previewOnly, recordingHint, glContext, cameraLogger);
        this.cameraSession.cameraFacing = facing;
        CameraSession session = this.cameraSession;
        CameraDevice device = CameraDeviceFactory.create(session.context, facing, session.cameraHandler, cameraIndex, session.sessionOptions.cameraApi, restart);
        session.attachCamera(device, null, null);
        if (this.captureController != null) {
            this.captureController.setCameraDevice(device);
        }
        setInput(this.cameraSession.inputSource, this.cameraSession);
        super.activeInput = this.cameraSession;
    }

    /**
     * Applies an option set holding only the flash mode. onPause and stopRecording use it to turn
     * flash off, and startRecordingToFile uses it for the requested mode.
     */
    public final void applyRequestMode(FlashMode flashMode) {
        CameraOptionsBuilder builder = new CameraOptionsBuilder();
        builder.flashMode = flashMode;
        CameraOptions options = builder.build();
        if (isCameraAvailable(this)) {
            this.cameraSession.applyOptions(options);
        }
    }

    /**
     * Listeners go straight to the device; without a camera input or device the call is dropped.
     */
    public final void addFrameListener(CameraEventListener listener) {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            if (device != null) {
                device.addListener(listener);
            }
        }
    }

    public final void removeFrameListener(CameraEventListener listener) {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            if (device != null) {
                device.removeListener(listener);
            }
        }
    }

    /**
     * Reads the current display rotation from the WindowManager, stores it, and restarts the
     * preview at that rotation, using size for all three CameraParams2 sizes.
     */
    public final void updateRotation(ImageDimensions size, CaptureCallback callback) {
        if (isCameraAvailable(this)) {
            CameraParams2 params = new CameraParams2(size, size, size);
            int rotation = super.displayRotation = this.windowManager.getDefaultDisplay().getRotation();
            CameraSession session = this.cameraSession;
            synchronized (session) {
                session.startPreview(rotation, size, params, false, callback);
            }
            return;
        }
        callback.onUnavailable();
    }

    /**
     * Validates the request, claims the single capture slot, then takes the photo through the
     * camera device or by grabbing a frame. The size comes from settings.previewViewSize when both
     * of its sides are positive, otherwise from viewSize. A null settings or a null resulting size
     * throws. The paused, busy, unavailable, preview-not-started and invalid-size cases report
     * through settings.notifyError instead.
     */
    public final void takePhoto(ImageDimensions viewSize, PhotoCaptureSettings settings) {
        ImageDimensions requestedSize = viewSize;
        ImageDimensions effectiveSize = requestedSize;
        boolean canCapture = false;
        if (settings == null) {
            throw new IllegalArgumentException("photoCaptureSettings is null.");
        }
        ImageDimensions settingsSize = settings.previewViewSize;
        boolean hasSettingsSize;
        // For example, 1080x0 counts as no settings size, so viewSize is used instead.
        if (settingsSize == null || settingsSize.width <= 0 || settingsSize.height <= 0) {
            hasSettingsSize = false;
        } else {
            hasSettingsSize = true;
        }
        if (hasSettingsSize) {
            effectiveSize = settingsSize;
        }
        if (effectiveSize == null) {
            throw new IllegalArgumentException("No previewViewSize provided.");
        }
        // State FIRST is reported as paused, and the capture flag is left untouched.
        if (isInState(VisibilityState2.FIRST)) {
            settings.notifyError(new IllegalStateException("CaptureCoordinator paused."), false);
        } else {
            Integer result;
            Object obj = this.stateLock;
            synchronized (obj) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A request within a second of the running capture is ignored; a later one is rejected.
                if (this.captureInProgress) {
                    // For example, with a capture accepted at 5000 ms, a request at 5600 ms falls
                    // inside the window and gets no callback at all, while one at 6200 ms is told
                    // another capture is in progress.
                    if (elapsedRealtime - this.lastCaptureTime < 1000) {
                        result = VisibilityState2.SECOND;
                    } else {
                        result = VisibilityState2.THIRD;
                    }
                } else {
                    // Claims the slot; each failure after this point calls resetCaptureState, or
                    // later requests would keep meeting a busy flag.
                    this.captureInProgress = true;
                    this.lastCaptureTime = elapsedRealtime;
                    result = VisibilityState2.FIRST;
                }
            }
            if (result != VisibilityState2.SECOND) {
                if (result == VisibilityState2.THIRD) {
                    settings.notifyError(new IllegalStateException("Another capture in progress."), false);
                } else if (!isCameraAvailable(this)) {
                    resetCaptureState(this);
                    settings.notifyError(new IllegalStateException("CameraCaptureCoordinator not available."), false);
                } else {
                    boolean previewStarted = true;
                    if (isCameraAvailable(this)) {
                        CameraDevice device = this.cameraSession.cameraDevice;
                        // A missing device counts as preview not started.
                        previewStarted = device != null && device.isPreviewStarted();
                        if (!previewStarted) {
                            resetCaptureState(this);
                            settings.notifyError(new IllegalStateException("Preview not started."), false);
                        }
                    }
                    if (previewStarted) {
                        // viewSize is used when settings had no usable size, so a non-positive
                        // viewSize ends up rejected here.
                        if (effectiveSize.width > 0 && effectiveSize.height > 0) {
                            canCapture = true;
                        } else {
                            resetCaptureState(this);
                            settings.notifyError(new IllegalArgumentException(StringUtil2.join("Invalid view size: ", effectiveSize.width, "x", effectiveSize.height)), false);
                        }
                    }
                }
            }
        }
        if (canCapture) {
            boolean frontFacing = false;
            if (isCameraAvailable(this)) {
                if (this.cameraSession.cameraFacing == CameraFacing2.FRONT) {
                    frontFacing = true;
                }
            }
            boolean hasEnabledTrack;
            // Scans mediaTracks under this object's monitor for any enabled track, skipping null
            // entries.
            synchronized (this) {
                Iterator iterator = this.mediaTracks.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        hasEnabledTrack = false;
                        break;
                    }
                    MediaTrackWrapper trackWrapper = (MediaTrackWrapper) iterator.next();
                    if (trackWrapper != null && trackWrapper.track.isEnabled()) {
                        hasEnabledTrack = true;
                        break;
                    }
                }
            }
            boolean useEffects = false;
            if (hasEnabledTrack) {
                // Effects capture needs an enabled track, a device year class of 2014 or later,
                // and captureWithEffects; a 2013-class device, for example, never uses it.
                useEffects = DeviceYearClass.get(super.appContext) < 2014 ? false : this.captureConfig.captureWithEffects;
            }
            EffectsCapture effectsCapture = null;
            if (useEffects) {
                EffectsCaptureConfig effectsConfig = new EffectsCaptureConfig(false);
                effectsCapture = new EffectsCapture(this.mediaTracks, VisibilityState2.FIRST, null, effectsConfig, this.frameHelper, this.cameraSession, 0L, null);
            }
            ImageDimensions captureSize = settings.previewViewSize;
            boolean hasCaptureSize;
            if (captureSize == null || captureSize.width <= 0 || captureSize.height <= 0) {
                hasCaptureSize = false;
            } else {
                hasCaptureSize = true;
            }
            ImageDimensions outputSize = hasCaptureSize ? captureSize : requestedSize;
            // The rotation argument is the stored display rotation minus the window's current
            // rotation; for example, 3 stored and 1 now gives 2. The capture is stored so onPause
            // can cancel it.
            PendingCapture capture = new PendingCapture(settings, effectsCapture, outputSize, frontFacing, super.displayRotation - this.windowManager.getDefaultDisplay().getRotation(), this.captureExecutor, this.callbackHandler, this.captureConfig, this.photoHelper, this.audioHelper, this.stateTracker);
            this.pendingCapture = capture;
            CaptureSourceOptions source = settings.captureSource;
            boolean wantsCamera = source.forceCamera ? true : source.prefersCamera();
            // Falls back to grabbing a rendered frame when the camera itself can't take the photo.
            boolean useFrameCapture;
            // The camera takes the photo only when the source wants the camera, effects are in use
            // or no track is enabled, and a camera input is present; an enabled track without
            // effects, for example, forces a frame grab.
            if (wantsCamera && (!hasEnabledTrack || useEffects)) {
                useFrameCapture = !isCameraAvailable(this);
            } else {
                useFrameCapture = true;
            }
            if (!useFrameCapture) {
                CameraSession session = this.cameraSession;
                CameraOptionsBuilder builder = new CameraOptionsBuilder();
                FlashMode flashMode = settings.flashMode;
                // Only the settings that are given are copied; unset ones keep the builder's
                // defaults.
                if (flashMode != null) {
                    builder.flashMode = flashMode;
                }
                Float zoom = settings.zoom;
                if (zoom != null) {
                    builder.zoom = zoom.floatValue();
                }
                View view = settings.focusView;
                if (view != null) {
                    builder.focusView = view;
                }
                builder.captureHint = settings.captureHint;
                CameraOptions options = builder.build();
                CameraDevice device = session.cameraDevice;
                if (device != null) {
                    device.capturePhoto(options, capture);
                } else {
                    // A session without a device fails the capture through the capture's own
                    // failure path rather than throwing.
                    capture.onCaptureFailed(new BaseCameraException("Camera not ready."));
                }
            } else {
                PendingCapture.captureFromFrame(capture, true);
            }
        }
    }

    /**
     * Starts video recording unless in state FIRST. On API 23 and later, a missing permission
     * (string constant 3) fails through onError when requireAudio is set, or else leads to
     * recording with audio disabled; below 23 no check is made. With a media pipeline, the targets
     * and callback go as message 1; otherwise output settings are copied or defaulted and the
     * controller records.
     */
    public final void startVideoRecording(ImageDimensions size, ProcessingResultCallback callback, OutputConfig outputSettings, boolean requireAudio) {
        if (!isInState(VisibilityState2.FIRST)) {
            int sdkInt = Build.VERSION.SDK_INT;
            boolean checkPermission = false;
            if (sdkInt >= 23) {
                checkPermission = true;
            }
            boolean audioPermitted;
            if (checkPermission) {
                audioPermitted = ColorResolver.checkPermission(super.appContext, StringConstants2.getString(3)) == 0;
                if (!audioPermitted && requireAudio) {
                    callback.onError(new IllegalStateException("No audio permissions granted"));
                    return;
                }
            } else {
                audioPermitted = false;
            }
            int orientationHint;
            if (isCameraAvailable(this)) {
                // The hint is 1 when the camera session is mirrored and 0 otherwise; for other
                // inputs the display rotation is passed instead.
                orientationHint = this.cameraSession.isMirrored() ? 1 : 0;
            } else {
                orientationHint = super.displayRotation;
            }
            if (this.mediaPipeline != null) {
                List output = buildOutputTargets(size, outputSettings, orientationHint);
                MediaPipeline pipeline = this.mediaPipeline;
                Object[] args = {output, new RecordingStartCallback(callback), this.callbackHandler};
                PipelineHandler pipelineHandler = pipeline.pipelineHandler;
                pipelineHandler.sendMessage(pipelineHandler.obtainMessage(1, args));
                return;
            }
            OutputSettingsBuilder builder;
            // Given settings are copied field by field into a fresh builder.
            if (outputSettings != null) {
                builder = new OutputSettingsBuilder();
                builder.audioDisabled = outputSettings.audioDisabled;
                builder.videoDisabled = outputSettings.videoDisabled;
                builder.channelCount = outputSettings.channelCount;
                builder.videoBitrate = outputSettings.videoBitrate;
                builder.audioBitrate = outputSettings.audioBitrate;
                builder.highProfile = outputSettings.highProfile;
                builder.frameRate = outputSettings.frameRate;
                builder.keyFrameInterval = outputSettings.keyFrameInterval;
                builder.profile = outputSettings.profile;
            } else {
                builder = new OutputSettingsBuilder();
                // Defaults: one channel unless captureConfig sets audioChannelCount, high profile
                // taken from captureFlags, and profile 5 when useHighQualityProfile is on.
                int channelCount = 1;
                CaptureConfig config = this.captureConfig;
                if (!(config == null || config.audioChannelCount == null)) {
                    channelCount = config.audioChannelCount;
                }
                builder.channelCount = channelCount;
                boolean highProfile = false;
                if (this.captureFlags != null && this.captureFlags.highProfile) {
                    highProfile = true;
                }
                builder.highProfile = highProfile;
                if (this.captureConfig.useHighQualityProfile) {
                    builder.profile = 5;
                }
            }
            // Reached with the permission missing only when requireAudio was false.
            if (checkPermission && !audioPermitted) {
                builder.audioDisabled = true;
            }
            this.captureController.startRecording(size, callback, orientationHint, new OutputConfig(builder));
        }
    }

    /**
     * Rebuilds the pipeline only when the listener changes, by identity or equals; setting the
     * same listener again keeps the running pipeline. The new listener is stored first because
     * rebuildPipeline reads it.
     */
    public final void setCaptureListener(CaptureListener listener) {
        CaptureListener currentListener = this.captureListener;
        if (!(currentListener == listener || (currentListener != null && currentListener.equals(listener)))) {
            this.captureListener = listener;
            rebuildPipeline();
        }
    }

    /**
     * Held weakly. It must be set and still reachable before a listener is set with boomerang
     * enabled, or rebuildPipeline fails its state check.
     */
    public final void setSurface(BoomerangHost host) {
        this.surfaceRef = new WeakReference<>(host);
    }

    /**
     * Records to a file unless in state FIRST. It applies an optional flash mode, logs the request
     * and gathers track info for the callback. With a media pipeline it sends message 3 with fresh
     * output targets when size is given, or message 2 with only the file; otherwise the controller
     * records.
     */
    public final void startRecordingToFile(File file, RecordingListener listener, FlashMode flashMode, ImageDimensions size, OutputConfig outputSettings) {
        if (!isInState(VisibilityState2.FIRST)) {
            if (flashMode != null) {
                applyRequestMode(flashMode);
            }
            this.logger.logEvent("recording_requested");
            HashMap hashMap = new HashMap<>();
            MediaPipeline pipeline = this.mediaPipeline;
            if (pipeline != null) {
                BufferBinder binder = pipeline.bufferBinder;
                StringBuilder recordingTracks = new StringBuilder();
                // Track keys are joined with a trailing comma; keys a and b give a,b, as the info
                // string.
                for (Object track : binder.tracks.keySet()) {
                    recordingTracks.append(track);
                    recordingTracks.append(",");
                }
                hashMap.put("recording_tracks_info", recordingTracks.toString());
            } else {
                hashMap.put("recording_tracks_info", this.captureController.getTracksInfo());
            }
            RecordingCallback recordingCallback = new RecordingCallback(this, hashMap, listener);
            MediaPipeline pipeline2 = this.mediaPipeline;
            if (pipeline2 != null) {
                Object[] input;
                int what;
                if (size != null) {
                    int orientationHint;
                    if (isCameraAvailable(this)) {
                        orientationHint = this.cameraSession.isMirrored() ? 1 : 0;
                    } else {
                        orientationHint = super.displayRotation;
                    }
                    input = new Object[]{buildOutputTargets(size, outputSettings, orientationHint), file, recordingCallback};
                    what = 3;
                } else {
                    input = new Object[]{file, recordingCallback};
                    what = 2;
                }
                PipelineHandler pipelineHandler = pipeline2.pipelineHandler;
                pipelineHandler.sendMessage(pipelineHandler.obtainMessage(what, input));
                return;
            }
            this.captureController.recordToFile(file, recordingCallback);
        }
    }

    public final boolean isCameraOpen() {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            if (device != null && device.isOpen()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check that takePhoto uses before it claims the camera path: a camera input, a device,
     * and a started preview.
     */
    public final boolean isPreviewStarted() {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            if (device != null && device.isPreviewStarted()) {
                return true;
            }
        }
        return false;
    }

    /** Sets the zoom between 0 and getMaxZoomLevel; the camera takes it as a share of its most. */
    public final void setZoom(int level) {
        // For example, with a max of 10, level 5 gives 0.5, 15 is clamped to 10 and gives 1.0, and
        // -3 gives 0. A max of 0 leaves the zoom unchanged.
        int maxLevel = getMaxZoomLevel();
        if (maxLevel > 0) {
            setZoomRatio(Math.max(0, Math.min(level, maxLevel)) / (float) maxLevel);
        }
    }

    /** This coordinator, which takes the zoom, while the open camera can zoom; else null. */
    public final CameraCaptureCoordinator getZoomHandler() {
        return isZoomSupported() ? this : null;
    }

    /**
     * Needs a camera input, a device, and capabilities that report zoom support; it does not
     * require the device to be open.
     */
    public final boolean isZoomSupported() {
        if (isCameraAvailable(this)) {
            CameraSession session = this.cameraSession;
            CameraDevice device = session.cameraDevice;
            if (!(device == null || device.getCapabilities() == null || !session.cameraDevice.getCapabilities().isZoomSupported())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for any non-null mode other than the camera, and for the camera only once its preview
     * has started.
     */
    public final boolean isRecordingActive() {
        Integer mode = this.captureMode;
        return mode != null && (mode != VisibilityState2.FIRST || isPreviewStarted());
    }

    /**
     * Unlike isZoomSupported, this requires the device to be open and the preview started before
     * it asks the capabilities.
     */
    public final boolean isFocusSupported() {
        if (isCameraAvailable(this)) {
            CameraSession session = this.cameraSession;
            CameraDevice device = session.cameraDevice;
            if (!(device == null || !device.isOpen() || !session.cameraDevice.isPreviewStarted() || session.cameraDevice.getCapabilities() == null || !session.cameraDevice.getCapabilities().isFocusSupported())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test that switchCamera applies: an open device and more than one available camera.
     */
    public final boolean isCameraReadyForCapture() {
        if (isCameraAvailable(this)) {
            CameraDevice device = this.cameraSession.cameraDevice;
            if (device != null && device.isOpen() && CameraInfo.getAvailableCameras().size() > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same checks as isFocusSupported, applied to stabilization.
     */
    public final boolean isStabilizationSupported() {
        if (isCameraAvailable(this)) {
            CameraSession session = this.cameraSession;
            CameraDevice device = session.cameraDevice;
            if (!(device == null || !device.isOpen() || !session.cameraDevice.isPreviewStarted() || session.cameraDevice.getCapabilities() == null || !session.cameraDevice.getCapabilities().isStabilizationSupported())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes the window manager for display-rotation reads, creates the error handler and state
     * tracker from the host's product name, and defaults captureFlags from a default builder when
     * none are given. It sets up the renderer unless the flags say it is ready. The audio graph is
     * stored before rebuildPipeline so the pipeline uses the graph source instead of the
     * microphone. rebuildPipeline runs with no listener, so the StopPipeline path is not taken at
     * construction.
     */
    public CameraCaptureCoordinator(HandlerThread handlerThread, Context context, Handler handler, ExecutorService executorService, CameraLogger cameraLogger, CaptureConfig config, int sessionType, CoordinatorConfig coordinatorConfig, ErrorCallback3 errorCallback, CaptureFlags flagsHolder, AudioGraphHolder audioGraph) {
        super(handlerThread, context, handler, executorService, cameraLogger, config, sessionType, coordinatorConfig, errorCallback, null);
        CaptureFlags flagsHolder2 = flagsHolder;
        this.windowManager = (WindowManager) super.appContext.getSystemService("window");
        this.captureConfig = config;
        Checks.checkNotNull(coordinatorConfig);
        // mediaPipelineHost is read here, so the base constructor must already have set it.
        String productName = this.mediaPipelineHost.options.productName;
        CameraLogger logger2 = this.logger;
        this.errorHandler = new CaptureErrorHandler(productName, logger2);
        this.stateTracker = new CaptureStateTracker(productName, logger2);
        if (flagsHolder == null) {
            CaptureFlagsBuilder builder = new CaptureFlagsBuilder();
            flagsHolder2 = new CaptureFlags(builder);
        }
        this.captureFlags = flagsHolder2;
        if (!this.captureFlags.rendererReady) {
            setUpRenderer();
        }
        this.audioGraphHolder = audioGraph;
        rebuildPipeline();
        this.captureListener = null;
    }

    /** The camera the current shader config asks for; null for the default camera. */
    public final void setCameraId(String cameraId) {
        this.requestedCameraId = cameraId;
    }
}
