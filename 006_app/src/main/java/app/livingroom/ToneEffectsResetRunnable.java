/*
 * Clears the selected tone on behalf of ToneTrayController. It rebuilds the composer's
 * InspirationToneEffectsModel with selectedTone set to null, writes it through an editor tagged
 * with ToneTrayController.LOG, and publishes the change. The work matches
 * ToneEffectsClearRunnable; only the owning controller and the tag on the edit differ.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.google.common.base.Preconditions;

public final class ToneEffectsResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.tone.InspirationToneTrayController$2";
    public final ToneTrayController controller;

    public ToneEffectsResetRunnable(ToneTrayController toneTrayController) {
        this.controller = toneTrayController;
    }

    @Override
    public final void run() {
        Object obj = this.controller.composerRef.get();
        // checkNotNull throws here if the tray controller's reference no longer yields a composer
        // holder.
        Preconditions.checkNotNull(obj);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj;
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelHolder.getComposerModel();
        DataChangeNotifier notifier = ((ControllerSupplier) composerModelHolder).getEditorProvider().getEditor(ToneTrayController.LOG);
        ComposerModelEditor editor = (ComposerModelEditor) notifier;
        InspirationToneEffectsModel model = composerModelImpl.A0Q();
        InspirationToneEffectsModelBuilder builder = new InspirationToneEffectsModelBuilder(model);
        builder.selectedTone = null;
        editor.setToneEffectsModel(new InspirationToneEffectsModel(builder));
        // The edit only becomes visible to listeners once it is published.
        notifier.notifyDataChanged();
    }
}
