/*
 * Music tool item. Each getVisibility call works out its visibility from the composer model, read
 * through a weak reference to the session host, in two gates: whether the chevron helper allows
 * music and the session is open and not capturing, then the current mode. It is always enabled,
 * and its listener is the action given at construction.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class MusicMenuItem extends ToolVisibility {
    private ScopeSnapshot injector;
    private final WeakReference hostRef;
    private ComposerTool itemAction;

    public MusicMenuItem(InjectorContext context, ComposerModelHolder sessionHost, ComposerTool action) {
        // Snapshot with index 1 over the given context, used to look up the chevron helper.
        injector = new ScopeSnapshot(1, context);
        Preconditions.checkNotNull(sessionHost);
        hostRef = new WeakReference<>(sessionHost);
        itemAction = action;
    }

    @Override
    public final ComposerTool getListener() {
        return itemAction;
    }

    @Override
    public final int getVisibility() {
        Object ref = hostRef.get();
        Preconditions.checkNotNull(ref);
        CameraFlavorProvider flavorProvider = (CameraFlavorProvider) ((ComposerModelHolder) ref).getComposerModel();
        ComposerChevronHelper chevronHelper = (ComposerChevronHelper) ServiceLocator.get(0, 18117, injector);
        ComposerModelImpl modelImpl = (ComposerModelImpl) flavorProvider;

        // First gate returns 8 if any holds: the helper rejects the music tool for the model's
        // attachments, the session status is CLOSED, or the camera flavor is capturing.
        if (!chevronHelper.canShowMusicTool((AttachmentListSupplier) flavorProvider)
                || modelImpl.getSessionState().getStatus() == VisibilityState2.CLOSED
                || flavorProvider.getCameraFlavor().isCapturing) {
            return 8;
        }

        ComposerMode mode = modelImpl.getInspirationState().getMode();
        // Second gate, by mode: text editing, music picker editing, precapture countdown, or
        // shouldHideTools give 8; any other mode gives 0.
        return (mode == ComposerMode.TEXT_EDITING ||
                mode == ComposerMode.MUSIC_PICKER_EDITING_MODE ||
                mode == ComposerMode.PRECAPTURE_COUNTDOWN_TIMER_MODE ||
                InspirationEligibility.shouldHideTools(modelImpl)) ? 8 : 0;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
