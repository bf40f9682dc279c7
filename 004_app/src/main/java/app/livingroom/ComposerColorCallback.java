/*
 * Takes an integer color from a finished future and stores it, as a hex string, as the composer's
 * frame photo layout background color. It resolves the host and model editor, then edits the
 * editor's draft directly. On the first change it creates that draft from the current model, and
 * it posts a dataset-change event before notifying.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class ComposerColorCallback implements FutureCallback {
  public final ColorController controller;

  public ComposerColorCallback(ColorController controller) {
    this.controller = controller;
  }

  @Override
  public void onSuccess(Object item) {
    Integer color = (Integer) item;

    Object host = controller.hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder model = (ComposerModelHolder) host;
    ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) model).getControllerRegistry().get(ColorController.MODEL_EDITOR);

    // Integer.toHexString gives lowercase hex with no prefix or zero padding: 0xFF00FF00 becomes
    // "ff00ff00" and 0x0000FF becomes "ff".
    String hexColor = Integer.toHexString(color);

    editor.threadChecker.checkThread();
    ComposerEditState composerModel = editor.draft;
    // Only update when a draft already exists or the color actually changes.
    if (composerModel != null || !Objects.equal(editor.model.framePhotoLayoutBackgroundColor, hexColor)) {
      if (composerModel == null) {
        composerModel = ComposerModelImpl.toEditState(editor.model);
        editor.draft = composerModel;
      }
      composerModel.framePhotoLayoutBackgroundColor = hexColor;
      editor.eventBus.post(ComposerEvent.ON_DATASET_CHANGE);
    }

    ((DataChangeNotifier) editor).notifyDataChanged();
  }

  @Override
  public void onFailure(Throwable t) {
  }
}
