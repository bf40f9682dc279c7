package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

import com.facebook.inspiration.model.CameraState;

import android.app.Activity;

import com.facebook.ipc.inspiration.config.InspirationConfiguration;

/** Checks on composer models: what a model holds that leaving would lose. */
public final class ComposerDiffChecks {

    public ComposerDiffChecks() {
    }

    /** The camera is still at work on a capture: capturing, recording, or making the capture ready. */
    /** The composer was set up anew: its session or its configuration differs between the two models. */
    public static boolean hasStructuralChange(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return ComposerEventDispatcher.isNewSession(oldModel, newModel) || !com.google.common.base.Objects.equal(oldModel.getConfiguration(), newModel.getConfiguration());
    }

    public static boolean isBusy(ComposerModelImpl model) {
        com.facebook.inspiration.model.InspirationState state = model.getInspirationState();
        return state.isCapturing() || state.isRecording() || state.isProcessing();
    }

    /** True when the model carries media or attachments that have not been posted yet. */
    public static boolean hasUnsavedChanges(Object model) {
        if (model instanceof MediaComposerModel && !((MediaComposerModel) model).getMedia().isEmpty()) {
            return true;
        }
        return model instanceof HasAttachments && !((HasAttachments) model).getAttachments().isEmpty();
    }

    /**
     * Readies the camera for the configuration before its activity opens. No camera device is
     * reached from here, so the camera counts as ready at once and the listener hears so.
     */
    public static void warmUp(InspirationConfiguration configuration, String callerContext, Activity activity, Object cameraView, CaptureCallback listener) {
        if (listener != null) {
            listener.onSuccess();
        }
    }

    /**
     * Turns the camera to the other lens in one transaction on the holder's composer, then logs
     * the flip with the event and the action that caused it.
     */
    public static void logAction(ComposerModelHolder holder, Logger3 source, InspirationLogger2 sessionLogger, InspirationLogger logger, AnalyticsEvent7 event, CaptureAction action) {
        CameraState cameraState = ((ComposerModelImpl) holder.getComposerModel()).getCameraState();
        CameraStateBuilder builder = CameraState.newBuilder(cameraState);
        builder.frontFacing = !cameraState.frontFacing;
        DataChangeNotifier transaction = ((ControllerSupplier) holder).getSession().beginTransaction(source);
        ((ComposerModelEditor) transaction).setCameraState(builder.build());
        transaction.notifyDataChanged();
        sessionLogger.logAction(event, action);
        logger.logFlipCamera(event);
    }

    /** A capture is being taken: the camera's controls give way to it. */
    public static boolean isCameraReady(ComposerModelImpl model) {
        return model.getInspirationState().isCapturing();
    }

    /** A video is being recorded. */
    public static boolean isCameraInUse(ComposerModelImpl model) {
        return model.getInspirationState().isRecording();
    }

    /** The captured media is being made ready. */
    public static boolean isCameraAvailable(ComposerModelImpl model) {
        return model.getInspirationState().isProcessing();
    }

    /** The capture mode differs between the two models. */
    public static boolean changed(com.facebook.composer.system.model.ComposerModelImpl previous, com.facebook.composer.system.model.ComposerModelImpl current) {
        return previous.getCameraState().getCaptureMode() != current.getCameraState().getCaptureMode();
    }

    /** The capture mode's label changed between the two models. */
    public static boolean isCaptureTextChanged(com.facebook.composer.system.model.ComposerModelImpl previous, com.facebook.composer.system.model.ComposerModelImpl current) {
        return previous.getCameraState().getCaptureMode().textId != current.getCameraState().getCaptureMode().textId;
    }

    /** The camera permission was granted or withdrawn between the two models. */
    public static boolean isPermissionChanged(com.facebook.composer.system.model.ComposerModelImpl previous, com.facebook.composer.system.model.ComposerModelImpl current) {
        return previous.cameraPermissionGranted != current.cameraPermissionGranted;
    }
}
