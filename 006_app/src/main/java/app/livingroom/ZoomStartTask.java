package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.google.common.base.Preconditions;

/**
 * Starts zoom capture with the loaded zoom effect: the effect is kept as the controller's pending
 * source and made the composer's effect source, so the camera renders it.
 */
public final class ZoomStartTask implements Runnable {
    public final ZoomCaptureController controller;
    public final InspirationModelWithSource source;

    public ZoomStartTask(ZoomCaptureController controller, InspirationModelWithSource source) {
        this.controller = controller;
        this.source = source;
    }

    @Override
    public final void run() {
        this.controller.pendingSource = this.source;
        Object obj = this.controller.composerRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) obj;
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getEditorProvider().getEditor(ZoomCaptureController.logger);
        InspirationEffectsModelBuilder builder = InspirationEffectsModel.newBuilder(((ComposerModelImpl) composerModelHolder.getComposerModel()).getEffectsModel());
        builder.setInspirationModelWithSource(this.source);
        editor.setEffectsModel(builder.build());
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
