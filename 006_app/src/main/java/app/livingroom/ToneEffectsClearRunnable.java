/*
 * Clears the composer's selected tone on behalf of ToneFilterController. It reads the holder
 * through the controller's weak reference and copies the current InspirationToneEffectsModel into
 * a builder. It then sets selectedTone to null, stores the rebuilt model through an editor tagged
 * with the controller's LOG, and publishes the change.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.google.common.base.Preconditions;

public final class ToneEffectsClearRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.tone.InspirationToneEffectController$2";
    public final ToneFilterController controller;

    public ToneEffectsClearRunnable(ToneFilterController toneFilterController) {
        this.controller = toneFilterController;
    }

    @Override
    public final void run() {
        Object obj = this.controller.composerRef.get();
        // The holder is held weakly and may be gone by the time this runs; checkNotNull throws
        // here rather than letting a null go further.
        Preconditions.checkNotNull(obj);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj;
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelHolder.getComposerModel();
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getEditorProvider().getEditor(ToneFilterController.LOG);
        InspirationToneEffectsModel model = composerModelImpl.A0Q();
        // Copying through the builder keeps every other field of the tone model, so only the
        // selected tone is dropped.
        InspirationToneEffectsModelBuilder builder = new InspirationToneEffectsModelBuilder(model);
        builder.selectedTone = null;
        editor.setToneEffectsModel(new InspirationToneEffectsModel(builder));
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
