/*
 * Works on the composer held in the controller's composerRef. It takes an editor tagged with
 * ToneFilterController.LOG and writes an effects model whose source is the given tone. It then
 * writes a tone effects model enabled with that tone's id, and notifies once.
 * ToneEffectsUpdateRunnable builds and runs this with the selected tone source.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.google.common.base.Preconditions;

/**
 * Makes the given tone effect the composer's effect source and its selected tone. Listeners are
 * notified once, after both edits.
 */
public final class ToneSourceUpdateRunnable implements Runnable {
    public final ToneFilterController controller;
    public final InspirationModelWithSource source;

    public ToneSourceUpdateRunnable(ToneFilterController controller, InspirationModelWithSource source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final void run() {
        Object obj = this.controller.composerRef.get();
        // Throws when the reference is empty, before any edit is made.
        Preconditions.checkNotNull(obj);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj;
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getEditorProvider().getEditor(ToneFilterController.LOG);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelHolder.getComposerModel();
        // Built from the current effects model; only the source is set here.
        InspirationEffectsModelBuilder builder = InspirationEffectsModel.newBuilder(composerModelImpl.getEffectsModel());
        builder.setInspirationModelWithSource(this.source);
        editor.setEffectsModel(builder.build());
        InspirationToneEffectsModelBuilder toneBuilder = new InspirationToneEffectsModelBuilder(composerModelImpl.A0Q());
        toneBuilder.isEnabled = true;
        // Uses the id of the same model set as the effect source, so the two stay in step.
        toneBuilder.selectedTone = this.source.getModel().id;
        editor.setToneEffectsModel(new InspirationToneEffectsModel(toneBuilder));
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
