/*
 * Controls the shutter button for the AR lighting capture mode, reacting to composer events and to
 * changes between an old and a new composer model. Each entry point reads the current model
 * through a weak reference to the composer state holder. A precondition check fails if that holder
 * is gone. onModelUpdated does nothing while saving. Otherwise it restores the button when saving
 * ends, re-attaches listeners and recomputes the enabled state when the mode is entered or left,
 * and, inside the mode, reacts to capture-lock, capture-ready and capture-text changes. The
 * helpers share the button view held by the view stub holder and the cached listener fields of the
 * base class.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationARLightingCaptureButtonController extends BaseCaptureButtonController implements AttachmentHost {
    /**
     * Passed to the base class, and used as the tag when an editor is requested in
     * onCaptureButtonEvent.
     */
    private static final Logger3 logger = Logger3.forClass(InspirationARLightingCaptureButtonController.class);
    /**
     * Holds the composer state holder weakly, so this controller does not keep it alive. Every
     * read goes through get() and checkNotNull, which throws NullPointerException once the holder
     * has been collected.
     */
    private final WeakReference composerModelRef;
    public CaptureButtonCallbacks captureState;
    public ScopeSnapshot serviceLocator;

    public InspirationARLightingCaptureButtonController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ContentViewBase captureButtonHost, ViewStubHolder2 viewStubHolder, PermissionRequester permissionRequester, ArViewController arViewController, InspirationLogger2 inspirationLogger) {
        super(composerStateHolder, captureButtonHost, viewStubHolder, permissionRequester, arViewController, inspirationLogger, logger);
        // Built with five slots, one for each lookup below (indices 0 to 4). It must exist before
        // those lookups run.
        this.serviceLocator = new ScopeSnapshot(5, injectorContext);
        // A null holder throws NullPointerException here, before the weak reference is created.
        Preconditions.checkNotNull(composerStateHolder);
        this.composerModelRef = new WeakReference(composerStateHolder);
        ScopeSnapshot scopeSnapshot = this.serviceLocator;
        // Each service is fetched by slot index and id from the snapshot, then stored into
        // base-class fields, so the base class has them once construction finishes.
        Context context = (Context) ServiceLocator.getService(0, 41360, scopeSnapshot);
        CaptureConfig captureConfig = (CaptureConfig) ServiceLocator.getService(1, 49215, scopeSnapshot);
        APAProviderShape0S0000000 aPAProviderShape0S0000000 = (APAProviderShape0S0000000) ServiceLocator.getService(2, 26677, scopeSnapshot);
        APAProviderShape0S0000000 aPAProviderShape0S00000002 = (APAProviderShape0S0000000) ServiceLocator.getService(3, 26359, scopeSnapshot);
        APAProviderShape0S0000000 aPAProviderShape0S00000003 = (APAProviderShape0S0000000) ServiceLocator.getService(4, 27087, scopeSnapshot);
        super.context = context;
        super.captureConfig = captureConfig;
        super.firstProvider = aPAProviderShape0S0000000;
        super.secondProvider = aPAProviderShape0S00000002;
        super.thirdProvider = aPAProviderShape0S00000003;
    }

    /**
     * Works only in inspiration mode. In AR lighting mode it makes the button visible, attaches
     * listeners and reports CAPTURE_BUTTON without fading, then shows the nux if present. The
     * enabled state is recomputed for any inspiration-mode model, whatever the capture mode.
     */
    private void maybeShowArCapture() {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        if (ComposerEventDispatcher.isInspirationMode(model)) {
            if (CaptureModeRegistry.isArLightingMode(model)) {
                this.viewStubHolder.getView().setVisibility(View.VISIBLE);
                showCaptureButton(false);
                if (super.getNuxController() != null) {
                    super.getNuxController().show();
                }
            }
            updateEnabledState();
        }
    }

    /**
     * Disables the button only when both AR lighting mode and capture lock hold. For example, a
     * locked capture in another mode leaves the button enabled.
     */
    private void updateEnabledState() {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        if (CaptureModeRegistry.isArLightingMode(model) && model.getInspirationState().isCaptureLocked()) {
            this.viewStubHolder.getView().setEnabled(false);
        } else {
            this.viewStubHolder.getView().setEnabled(true);
        }
    }

    /**
     * Inside AR lighting mode it shows the nux and attaches click, long-click and touch listeners.
     * Outside it only hides the nux, so listeners already attached stay on the view.
     */
    private void setArListeners() {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        if (CaptureModeRegistry.isArLightingMode((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel())) {
            if (super.getNuxController() != null) {
                super.getNuxController().show();
            }
            // Each listener is created on first use and cached in its base-class field. Later
            // calls reattach the same instance instead of allocating a new one.
            this.viewStubHolder.getView().setOnClickListener(this.shutterClickListener == null ? (View.OnClickListener) (this.shutterClickListener = new ShutterClickListener(this)) : this.shutterClickListener);
            this.viewStubHolder.getView().setOnLongClickListener(this.shutterLongClickListener == null ? (View.OnLongClickListener) (this.shutterLongClickListener = new ShutterLongClickListener(this)) : this.shutterLongClickListener);
            this.viewStubHolder.getView().setOnTouchListener(this.shutterTouchListener == null ? (View.OnTouchListener) (this.shutterTouchListener = new ShutterTouchListener(this)) : this.shutterTouchListener);
            return;
        } else if (super.getNuxController() != null) {
            super.getNuxController().hide();
            return;
        } else {
            return;
        }
    }

    /**
     * Order matters: the view is made visible and wired before the callbacks are told the capture
     * state, with fadeIn chosen by the caller.
     */
    private final void showCaptureButton(boolean fadeIn) {
        this.viewStubHolder.getView().setVisibility(View.VISIBLE);
        setArListeners();
        getCallbacks().setCaptureState(VisibilityState2.CAPTURE_BUTTON, fadeIn);
    }

    /**
     * Ignored unless the model is in AR lighting mode and not saving.
     */
    public final void onCaptureButtonEvent(ComposerEvent composerEvent) {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) composerModelImpl;
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        if (CaptureModeRegistry.isArLightingMode(model) && !ComposerEventDispatcher.isSaving(model)) {
            if (composerEvent == ComposerEvent.EDITOR_OPENED) {
                // The editor from the holder's controller becomes the listener of the
                // CAPTURE_BUTTON setter. notifyDataChanged then pushes the change.
                ComposerTransaction editor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getController().getEditor(logger);
                getSetter(VisibilityState2.CAPTURE_BUTTON).setListener(editor);
                editor.notifyDataChanged();
            } else if (composerEvent == ComposerEvent.CAPTURE_CANCELLED) {
                // Restores the button after a cancelled capture. The second listener call reuses
                // the cached listeners, so it attaches no duplicates.
                maybeShowArCapture();
                setArListeners();
            }
        }
    }

    public final void onModelUpdated(Object oldModelObj, Object newModelObj) {
        ComposerModelImpl oldModel = (ComposerModelImpl) oldModelObj;
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        // No button changes happen while the model is saving. They resume on the first update
        // after saving ends.
        if (!ComposerEventDispatcher.isSaving(model)) {
            // Catches the switch from saving to not saving, for example when a save finishes.
            if (ComposerEventDispatcher.isSaving(oldModel)) {
                maybeShowArCapture();
            }
            // Runs on entering or leaving AR lighting mode, so the nux is shown or hidden and the
            // enabled flag is reset in both directions.
            if (CaptureModeRegistry.isArLightingMode(model) != CaptureModeRegistry.isArLightingMode(oldModel)) {
                setArListeners();
                updateEnabledState();
            }
            if (CaptureModeRegistry.isArLightingMode(model)) {
                // Inside the mode, only a flip of the capture lock needs the enabled state
                // recomputed.
                if (oldModel.getInspirationState().isCaptureLocked() != model.getInspirationState().isCaptureLocked()) {
                    updateEnabledState();
                }
                // Entering capture mode wires listeners and reports NUX_BUTTON with fade.
                // Otherwise a capture-ready change, or a transition that ends in inspiration mode,
                // shows the button with fade.
                if (ComposerEventDispatcher.isCaptureModeEntered(oldModel, model)) {
                    setArListeners();
                    getCallbacks().setCaptureState(VisibilityState2.NUX_BUTTON, true);
                } else if (ComposerEventDispatcher.isCaptureReady(oldModel, model) || (ComposerEventDispatcher.isInspirationTransition(oldModel, model) && ComposerEventDispatcher.isInspirationMode(model))) {
                    showCaptureButton(true);
                }
                // Checked on its own, so a text change can report NUX_BUTTON again after either
                // branch above.
                if (ComposerDiffChecks.isCaptureTextChanged(oldModel, model)) {
                    getCallbacks().setCaptureState(VisibilityState2.NUX_BUTTON, true);
                }
            }
        }
    }
}
