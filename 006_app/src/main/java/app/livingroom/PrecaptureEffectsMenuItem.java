/*
 * Precapture effects tool item. Each getVisibility call reads the composer model through a weak
 * reference to the session host and returns View.GONE or View.VISIBLE. The result depends on
 * capture mode, the video trim config, the active tray handler, session status and inspiration
 * mode. isEnabled reads the same model and disables the item while ComposerDiffChecks reports it
 * busy.
 */
package app.livingroom;

import android.view.View;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class PrecaptureEffectsMenuItem extends ToolVisibility {
    private ScopeSnapshot injector;
    /**
     * Fixed at construction; getVisibility compares it with the live capture mode, so the item
     * shows either in live or outside it.
     */
    private final boolean isLiveEnabled;
    public final WeakReference hostRef;
    private final ComposerTool itemAction;

    public PrecaptureEffectsMenuItem(InjectorContext context, ComposerModelHolder sessionHost, ComposerTool action, Boolean isLive) {
        injector = new ScopeSnapshot(1, context);
        Preconditions.checkNotNull(sessionHost);
        hostRef = new WeakReference<>(sessionHost);
        itemAction = action;
        isLiveEnabled = isLive;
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
        boolean isLive = model.getCameraState().getCaptureMode() == CaptureMode.LIVE;
        InspirationConfiguration config = ((ConfigurationSupplier) model).getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(config);
        boolean videoTrim = config.isVideoTrimMode;
        // The stored flag must agree with the mode. With isLiveEnabled true the item is gone
        // outside live unless video trim is on; with it false it is gone in live or in video trim.
        // Example: not live, no trim, isLiveEnabled false passes all three.
        boolean shouldHideDueToLiveMode = !isLive && isLiveEnabled && !videoTrim;
        boolean shouldHideIfInLive = isLive && !isLiveEnabled;
        boolean shouldHideIfInCapture = videoTrim && !isLiveEnabled;

        // A blocking handler for the active bottom tray, looked up through this item's snapshot,
        // or a CLOSED session also gives GONE before the mode is checked.
        if (shouldHideDueToLiveMode || shouldHideIfInLive || shouldHideIfInCapture
                || ((TrayHandlerRegistry) ServiceLocator.get(0, 18076, injector)).getTrayHandler(model.getBottomTrayState().getActiveTray()).isBlocking()
                || model.getSessionState().getStatus() == VisibilityState2.CLOSED) {
            return View.GONE;
        }

        ComposerMode mode = model.getInspirationState().getMode();
        return (mode == ComposerMode.TEXT_EDITING ||
                mode == ComposerMode.MUSIC_PICKER_EDITING_MODE ||
                mode == ComposerMode.PRECAPTURE_COUNTDOWN_TIMER_MODE ||
                InspirationEligibility.shouldHideTools(model)) ? View.GONE : View.VISIBLE;
    }

    @Override
    public final boolean isEnabled() {
        Object ref = hostRef.get();
        Preconditions.checkNotNull(ref);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ref).getComposerModel();
        // Read fresh on each call; throws through checkNotNull once the host has been collected.
        return !ComposerDiffChecks.isBusy(model);
    }
}
