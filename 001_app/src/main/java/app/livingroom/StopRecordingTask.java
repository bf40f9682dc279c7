/*
 * Stops an in-progress recording on the coordinator, choosing a path by its current state. Stopped
 * or stopping coordinators only finish the stop, and prepared ones are released first. Otherwise
 * the state becomes STOP_STARTED, stop events are logged, the recording handle is detached and
 * cleared, and the audio host and audio recorder are stopped asynchronously. If any of the four
 * required recording components is null, an error is reported instead.
 */
package app.livingroom;

import com.facebook.cameracore.mediapipeline.services.audio.interfaces.AudioPlatformComponentHost;

public final class StopRecordingTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.mediapipeline.recorder.RecorderCoordinatorImpl$5";
    /**
     * All state this task reads and changes lives on this coordinator; the task keeps none of its
     * own.
     */
    public final PreviewPipeline coordinator;

    public StopRecordingTask(PreviewPipeline recorderCoordinatorImpl) {
        this.coordinator = recorderCoordinatorImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PreviewPipeline recorderCoordinatorImpl = this.coordinator;
        // A repeated stop request lands here and only runs finishStop, so events are not logged
        // twice and the recorder is not stopped twice.
        if (recorderCoordinatorImpl.state == ProcessorState.STOPPED || recorderCoordinatorImpl.state == ProcessorState.STOP_STARTED) {
            PreviewPipeline.finishStop(recorderCoordinatorImpl);
            return;
        }
        PreviewPipeline recorderCoordinatorImpl2 = this.coordinator;
        // Prepared but never recording: prepared resources are released before the stop is
        // finished.
        if (recorderCoordinatorImpl2.state == ProcessorState.PREPARED) {
            PreviewPipeline.releasePrepared(recorderCoordinatorImpl2);
            PreviewPipeline.finishStop(recorderCoordinatorImpl2);
            return;
        }
        PreviewPipeline recorderCoordinatorImpl3 = this.coordinator;
        // Set first so that a later run of this task, unless the state is reset elsewhere, takes
        // the early finishStop branch.
        recorderCoordinatorImpl3.state = ProcessorState.STOP_STARTED;
        CaptureErrorHandler errorHandler = recorderCoordinatorImpl3.errorHandler;
        errorHandler.eventSink.markEvent(8, errorHandler.eventKey);
        CaptureErrorHandler errorHandler2 = recorderCoordinatorImpl3.errorHandler;
        errorHandler2.eventSink.markEvent(12, errorHandler2.eventKey);
        errorHandler2.eventSink.logEvent("stop_recording_video_started", null);
        // The session comes from a reference whose get can return null; the handle is then not
        // removed, but the fields below are still cleared.
        RecordingSession recordingSession = (RecordingSession) recorderCoordinatorImpl3.recordingSessionRef.get();
        if (recordingSession != null) {
            RecordingHandle recordingHandle = recorderCoordinatorImpl3.recordingHandle;
            Recorder recorder = recordingSession.recorder;
            recorder.removeHandle(recordingHandle);
        }
        recorderCoordinatorImpl3.pendingHandle = null;
        recorderCoordinatorImpl3.pendingListener = null;
        recorderCoordinatorImpl3.recordingHandle = null;
        AudioRecorder audioRecorder = recorderCoordinatorImpl3.audioRecorder;
        // The stop completes asynchronously through StopCallback on callbackExecutor, so run
        // returns here without calling finishStop itself.
        if (audioRecorder != null && recorderCoordinatorImpl3.avRecorder != null && recorderCoordinatorImpl3.audioHandlerThread != null && recorderCoordinatorImpl3.videoHandlerThread != null) {
            AudioHostProvider audioHostProvider = (AudioHostProvider) recorderCoordinatorImpl3.audioHostProviderRef.get();
            if (audioHostProvider != null) {
                AudioPlatformComponentHost audioPlatformComponentHostEnsureAudioHost = audioHostProvider.getHost();
                if (audioPlatformComponentHostEnsureAudioHost != null) {
                    audioPlatformComponentHostEnsureAudioHost.stopRecording();
                }
            }
            recorderCoordinatorImpl3.audioRecorder.stop(new StopCallback(recorderCoordinatorImpl3), recorderCoordinatorImpl3.callbackExecutor);
            return;
        }
        // Report which required components were missing when stopping was requested
        StringBuilder sb = new StringBuilder();
        if (audioRecorder == null) {
            sb.append("mAudioRecorder ");
        }
        if (recorderCoordinatorImpl3.avRecorder == null) {
            sb.append("mAvRecorder ");
        }
        if (recorderCoordinatorImpl3.audioHandlerThread == null) {
            sb.append("mAudioHandlerThread ");
        }
        if (recorderCoordinatorImpl3.videoHandlerThread == null) {
            sb.append("mVideoHandlerThread ");
        }
        // The failure goes through reportError rather than being thrown from run.
        PreviewPipeline.reportError(recorderCoordinatorImpl3, new RecorderStateException(StringUtil2.format("RecorderCoordinatorImpl field (", sb.toString(), ") unexpectedly null before stopping")));
    }
}
