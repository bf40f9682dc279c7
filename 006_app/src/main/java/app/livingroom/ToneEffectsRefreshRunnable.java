/*
 * Reapplies the tone effects to the composer, but only while InspirationToneManager reports a tone
 * as selected. ToneFilterController.onModelChanged posts it when the tone effects tray goes from
 * visible to hidden. The edit goes through an editor tagged with the controller's LOG and is
 * published with notifyDataChanged.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class ToneEffectsRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.tone.InspirationToneEffectController$1";
    public final ToneFilterController controller;

    public ToneEffectsRefreshRunnable(ToneFilterController toneFilterController) {
        this.controller = toneFilterController;
    }

    @Override
    public final void run() {
        Object obj = this.controller.composerRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj;
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelHolder.getComposerModel();
        // With no tone selected, no editor is requested, nothing is edited and no change is
        // published.
        if (InspirationToneManager.isToneSelected(composerModelImpl)) {
            DataChangeNotifier notifier = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getEditorProvider().getEditor(ToneFilterController.LOG);
            ToneModelHelper.applyToneEffects(notifier, composerModelImpl);
            notifier.notifyDataChanged();
        }
    }
}
