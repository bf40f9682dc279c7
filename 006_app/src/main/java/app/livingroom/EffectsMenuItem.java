/*
 * Effects tool item. Each getVisibility call works out its visibility from the composer model,
 * which it reads through a weak reference to the session host. Its listener is the action passed
 * in, and it is always enabled.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class EffectsMenuItem extends ToolVisibility {
    public final boolean isRecording;
    /**
     * Held weakly so the item does not keep the host alive. Once the host has been collected,
     * getVisibility throws from checkNotNull.
     */
    public final WeakReference hostRef;
    private final ComposerTool itemAction;

    public EffectsMenuItem(ComposerModelHolder sessionHost, ComposerTool action, Boolean isFrontCamera) {
        Preconditions.checkNotNull(sessionHost);
        hostRef = new WeakReference<>(sessionHost);
        itemAction = action;
        isRecording = isFrontCamera;
    }

    @Override
    public final ComposerTool getListener() {
        return itemAction;
    }

    @Override
    public final int getVisibility() {
        Object ref = hostRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ref).getComposerModel();
        InspirationConfiguration config = ((ConfigurationSupplier) model).getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(config);
        boolean videoTrim = config.isVideoTrimMode;
        boolean isLive = model.getCameraState().getCaptureMode() == CaptureMode.LIVE;
        ComposerMode mode = model.getInspirationState().getMode();
        boolean isMusicOrCountdown = mode == ComposerMode.MUSIC_PICKER_EDITING_MODE || mode == ComposerMode.PRECAPTURE_COUNTDOWN_TIMER_MODE;

        // Returns 8 if any case holds, otherwise 0. The stored isRecording flag must agree with
        // the mode: with it true the item gets 8 outside live, music/countdown and video trim;
        // with it false it gets 8 inside any of them. Text editing, at most one camera device, or
        // shouldHideTools also give 8. Example: not live, no trim, another mode, isRecording
        // false, two devices and shouldHideTools false gives 0.
        return (!isLive && !isMusicOrCountdown && !videoTrim && isRecording) || (isLive && !isRecording) ||
               (isMusicOrCountdown && !isRecording) || (videoTrim && !isRecording) ||
               (mode == ComposerMode.TEXT_EDITING) || (CameraDeviceList.getDevices().size() <= 1) || InspirationEligibility.shouldHideTools(model) ? 8 : 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
