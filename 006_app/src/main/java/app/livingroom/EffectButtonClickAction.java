/*
 * Opens the composer's effects tray on a tap. It reads the composer model through the owner's host
 * and stops if the effects tray already shows. Otherwise it logs the open, then writes a copy of
 * the bottom tray state with the effects type and animation on.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.google.common.base.Preconditions;

/**
 * Handles taps on the effect button: opens the effects tray, unless it already shows.
 */
public final class EffectButtonClickAction extends InterstitialTriggerBase {
    public final EffectTool owner;

    public EffectButtonClickAction(EffectTool tool) {
        super();
        this.owner = tool;
    }

    @Override
    public final void onClick() {
        // A null host fails fast here with a NullPointerException.
        Object model = this.owner.hostRef.get();
        Preconditions.checkNotNull(model);
        // The host must be a state holder, a model holder and a controller supplier at once.
        ComposerStateHolder stateHolder = (ComposerStateHolder) model;
        ComposerModelHolder modelHolder = (ComposerModelHolder) stateHolder;
        ComposerModelImpl composerModel = (ComposerModelImpl) modelHolder.getComposerModel();
        // Returning early keeps repeated taps from logging again or replaying the tray animation.
        if (ComposerChevronHelper.isTrayOpen(composerModel, BottomTrayState.EFFECTS)) {
            return;
        }
        InspirationLogger2.logAction(this.owner.tracker, "open_effects_tray", TrayOpenTrigger.TAP_EFFECTS_TRAY_BUTTON);
        ComposerModelEditor controller = (ComposerModelEditor)
            ((ControllerSupplier) stateHolder).getControllers().getController(EffectTool.logger);
        // The copy keeps every other field of the current tray state.
        InspirationBottomTrayStateBuilder builder = InspirationBottomTrayState.newBuilder(composerModel.getInspirationBottomTrayState());
        builder.setTrayType(BottomTrayState.EFFECTS);
        builder.shouldAnimate = true;
        controller.setBottomTrayState(builder.build());
        // The state is set first, so listeners notified here already see the effects tray.
        controller.notifyDataChanged();
    }
}
