/*
 * Forwards each controller call to an optional target controller, so callers may use it while
 * target is still null. With no target, lifecycle and setModel calls do nothing, and getModel
 * builds a fresh model whose selected-media list is empty.
 */
package app.livingroom;

import com.facebook.composer.media.picker.model.MediaPickerModel;

public final class MediaPickerDelegate implements MediaPickerController {
    /**
     * Public and settable at any time; each method reads it once into a local, so a single call
     * uses one target throughout.
     */
    public MediaPickerController target;

    @Override
    public final MediaPickerModel getModel() {
        MediaPickerController controller = this.target;
        if (controller != null) {
            return controller.getModel();
        }

        // Each call with no target returns a newly built model, so two such calls never return the
        // same instance.
        MediaPickerModelBuilder builder = new MediaPickerModelBuilder();
        builder.setSelectedMedia(EmptyImmutableList.EMPTY);
        return new MediaPickerModel(builder);
    }

    @Override
    public final void onStart() {
        MediaPickerController controller = this.target;
        if (controller != null) {
            controller.onStart();
        }
    }

    @Override
    public final void onStop() {
        MediaPickerController controller = this.target;
        if (controller != null) {
            controller.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        MediaPickerController controller = this.target;
        if (controller != null) {
            controller.onDestroy();
        }
    }

    @Override
    public final void setModel(MediaPickerModel mediaPickerModel) {
        MediaPickerController controller = this.target;
        if (controller != null) {
            controller.setModel(mediaPickerModel);
        }
    }
}
