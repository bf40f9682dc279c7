/*
 * Adapter exposing the camera fragment's composer controller under several interfaces: model,
 * state, controller, event dispatch and record. Each call reads fragmentAccessor.fragment afresh,
 * so it follows whichever fragment the holder points to at that moment. get and getComposerModel
 * both return getModel, and getPluginHost returns getController.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

public final class InspirationComposerAdapter implements ComposerModelHolder, ControllerSupplier, ComposerStateHolder, RecordProvider, ComposerHost {
    public final CameraFragmentHolder fragmentAccessor;

    public InspirationComposerAdapter(CameraFragmentHolder cameraFragmentAccessor) {
        this.fragmentAccessor = cameraFragmentAccessor;
    }

    public final ComposerModelImpl getModel() {
        // The cast throws ClassCastException if the controller returns another model type.
        return (ComposerModelImpl) this.fragmentAccessor.fragment.composerController.getComposerModel();
    }

    public final ComposerModelImpl get() {
        return getModel();
    }

    @Override
    public final Object getComposerModel() {
        return getModel();
    }

    @Override
    public final Object getComposerState() {
        return (ComposerContextState) this.fragmentAccessor.fragment.composerController.getComposerState();
    }

    @Override
    public final TransitionFactory getController() {
        return this.fragmentAccessor.fragment.composerController.getController();
    }

    @Override
    public final TransitionFactory getPluginHost() {
        return getController();
    }

    @Override
    public final void dispatchEvent(ComposerEvent event) {
        this.fragmentAccessor.fragment.composerController.dispatch(event);
    }

    @Override
    public final Object getRecord() {
        return InspirationCameraFragment.buildRecord(this.fragmentAccessor.fragment);
    }
}
