/*
 * Handles a tap on the sticker button in one of three ways. If the picker is already open, it does
 * nothing. If the bottom tray already has the sticker type, it rebuilds the tray state with that
 * type and animation off, then pushes it through the composer editor. Otherwise it starts a
 * performance marker annotated with the sticker_tap source, starts a sticker session on the
 * owner's tracker, logs an OPEN_STICKER_TOOL event with the TAP_STICKER_BUTTON source, and asks
 * the host to enter sticker editing.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.google.common.base.Preconditions;

public final class StickerClickAction extends InterstitialTriggerBase {
    public final StickerTool owner;

    public StickerClickAction(StickerTool tool) {
        super();
        this.owner = tool;
    }

    @Override
    public final void onClick() {
        Object model = this.owner.hostRef.get();
        Preconditions.checkNotNull(model);

        ComposerStateHolder stateHolder = (ComposerStateHolder) model;
        ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;

        // Nothing to do while the picker is already open
        if (!ComposerChevronHelper.isPickerOpen(modelHolder)) {
            // The sticker tray type is already present, so only the tray state is rewritten; no
            // marker, session or log event is produced on this path.
            if (ComposerChevronHelper.hasTrayType((ComposerModelImpl) modelHolder.getComposerModel(), BottomTrayState.STICKER)) {

                ComposerModelEditor controller = (ComposerModelEditor)
                    ((ControllerSupplier) stateHolder).getControllers().getController(StickerTool.logger);

                // Starts from the current tray state so its other fields carry over; only the tray
                // type and animation flag are changed.
                InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.
                    newBuilder(((ComposerModelImpl) modelHolder.getComposerModel()).getInspirationBottomTrayState());

                builder.setTrayType(BottomTrayState.STICKER);
                builder.shouldAnimate = false;

                controller.setBottomTrayState(builder.build());
                controller.notifyDataChanged();
            }
            else {
                Analytics analytics = (Analytics) ServiceLocator.getService(3, 18126, this.owner.injector);
                // The marker is started and then annotated under the same id, so the annotation
                // applies to the marker just started.
                analytics.getMarkerBuilder().start(11927600);

                analytics = (Analytics) ServiceLocator.getService(3, 18126, this.owner.injector);
                analytics.getMarkerBuilder().annotate(11927600, "source", "sticker_tap");

                this.owner.tracker.startStickerSession(TrayOpenTrigger.TAP_STICKER_BUTTON);

                InspirationLogger inspLogger = (InspirationLogger) ServiceLocator.
                    getService(4, 18181, this.owner.injector);

                AnalyticsEvent7 source = AnalyticsEvent7.TAP_STICKER_BUTTON;
                DiscardAction act = DiscardAction.OPEN_STICKER_TOOL;

                EventParamsBuilder builder = EventParamsFactory.create();
                builder.setSource(source);

                InspirationLogger.logEvent(inspLogger, act, builder);

                // The local model from the top of onClick still holds the host strongly, so this
                // re-read returns the same host.
                Object model_ = this.owner.hostRef.get();
                Preconditions.checkNotNull(model_);
                ComposerEventDispatcher.dispatchEditingRequested((ComposerModelHolder) model_,
                    ComposerMode.STICKER_EDITING_REQUESTED, StickerTool.logger);
            }
        }
    }
}
