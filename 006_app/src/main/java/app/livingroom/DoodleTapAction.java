/*
 * Handles a doodle button tap by starting a doodle session and switching the composer into doodle
 * mode. It first stores a new session id and start time in the tracker's session data and logs a
 * start event and an OPEN_DOODLE_TOOL action. It then builds a new inspiration state in
 * DOODLE_MODE and a swipeable preview state with isDismissed false, and writes both through the
 * model editor. notifyDataChanged is called once, after both setters.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationSessionData;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationSwipeablePreviewState;

public final class DoodleTapAction extends InterstitialTriggerBase {
    public final DoodleButtonController owner;
    public final ComposerLogger sessionHelper;
    public final ComposerModelHolder composerRef;

    public DoodleTapAction(DoodleButtonController doodleButtonController, ComposerLogger sessionTracker, ComposerModelHolder holder) {
        this.owner = doodleButtonController;
        this.sessionHelper = sessionTracker;
        this.composerRef = holder;
    }

    @Override
    public final void handleClick() {
        ComposerLogger tracker = this.sessionHelper;
        TapTrigger trigger = TapTrigger.TAP_DOODLE_BUTTON;
        SessionDataBuilder builder = InspirationSessionData.toBuilder(tracker.getSessionData());
        builder.doodleSessionId = UuidGenerator.generate().toString();
        // The start time comes from the clock fetched through the tracker's own injector.
        builder.doodleStartTime = ((Clock5) ServiceLocator.get(0, 17468, tracker.injector)).now();
        ComposerLogger.setSessionData(tracker, builder.build());
        BackgroundStyleListener inspirationLogger2 = tracker.logger;
        BackgroundStyleListener.sendEvent(inspirationLogger2, BackgroundStyleListener.createEvent(inspirationLogger2, "start_doodle_session", trigger));
        // This action is logged with null params, unlike the tray listener, which passes a source.
        InspirationLogger.logEvent((InspirationLogger) ServiceLocator.get(2, 18181, this.owner.contextHolder), DiscardAction.OPEN_DOODLE_TOOL, null);
        ConfigurationSupplier composerModel = (ConfigurationSupplier) this.composerRef.getComposerModel();
        InspirationState inspirationState = ((ComposerModelImpl) composerModel).getInspirationState();
        // The editor is looked up in the holder's controllers under DoodleButtonController.logger;
        // the holder must also be a ControllerSupplier, or this cast throws ClassCastException.
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.composerRef).getControllers().get(DoodleButtonController.logger);
        InspirationStateBuilder stateBuilder = InspirationState.toBuilder(inspirationState);
        stateBuilder.setMode(ComposerMode.DOODLE_MODE);
        // The format change reason is fixed to unknown for this switch.
        stateBuilder.formatChangeReason = "unknown";
        FieldChecks.checkNotNull("unknown", "formatChangeReason");
        editor.setInspirationState(stateBuilder.build());
        SwipeablePreviewStateBuilder previewBuilder = new SwipeablePreviewStateBuilder(((ComposerModelImpl) composerModel).getSwipeablePreviewState());
        // Every other field of the current preview state is copied, and only isDismissed is set to
        // false.
        previewBuilder.isDismissed = false;
        editor.setSwipeablePreviewState(new InspirationSwipeablePreviewState(previewBuilder));
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
