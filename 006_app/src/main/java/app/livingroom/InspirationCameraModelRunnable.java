/*
 * Runnable that derives the initial effects model from the camera fragment's current composer
 * model and writes it back through a composer editor. The effects manager builds the model first;
 * only then is an edit opened under the fragment's editor tag, the model set, and the change
 * committed.
 */
package app.livingroom;

import com.facebook.inspiration.model.InspirationEffectsModel;

public final class InspirationCameraModelRunnable implements Runnable {
    public final CameraFragmentHolder fragmentHolder;

    public InspirationCameraModelRunnable(CameraFragmentHolder cameraFragmentHolder) {
        this.fragmentHolder = cameraFragmentHolder;
    }

    @Override
    public final void run() {
        InspirationCameraFragment inspirationCameraFragment = this.fragmentHolder.fragment;
        // Reads the composer model when run, not when the runnable was created, so it sees any
        // changes made while it waited.
        InspirationEffectsModel effectsModel = ((InspirationEffectsManager) ServiceLocator.getInstance(40, 18178, inspirationCameraFragment.scopeSnapshot)).createInitialEffectsModel(inspirationCameraFragment.modelHolder.get());
        ComposerModelEditor editor = (ComposerModelEditor) this.fragmentHolder.fragment.composerController.getTransitionFactory().edit(InspirationCameraFragment.EDITOR_TAG);
        editor.setEffectsModel(effectsModel);
        ((DataChangeNotifier) editor).commit();
    }
}
