/*
 * Keeps the share button controller and the models from before and after a change. When run, it
 * passes all three to refreshLabelOnModeChange, the same call CardInListener makes.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * Run when the card-out animation ends: the share button's label follows the model change.
 */
public final class CardOutListener implements Runnable {
    public final InspirationShareButtonController controller;
    public final ComposerModelImpl oldModel;
    public final ComposerModelImpl newModel;

    public CardOutListener(InspirationShareButtonController controller, ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        this.controller = controller;
        this.oldModel = oldModel;
        this.newModel = newModel;
    }

    @Override
    public final void run() {
        // The models are the ones captured at construction, so a later model change does not alter
        // this refresh.
        InspirationShareButtonController.refreshLabelOnModeChange(this.controller, this.oldModel, this.newModel);
    }
}
