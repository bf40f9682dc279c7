/*
 * Controls the capture button for the zoom capture mode, reacting to composer events and to
 * changes between an old and a new model. The current model is read through a weak reference to
 * the composer state holder, and a precondition check fails if the holder is gone. While not
 * saving, onModelUpdated refreshes the button when saving ends and rewires it when zoom mode is
 * entered or left. Inside the mode, it updates the enabled state on lock flips and shows or wires
 * the button on capture-ready and capture-mode changes. A zoom controller is shown or hidden
 * alongside, and listeners are cached in the base class's zoom listener fields.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationZoomCaptureButtonController extends BaseCaptureButtonController implements AttachmentHost {
    private static final Logger3 logger = Logger3.forClass(InspirationZoomCaptureButtonController.class);
    /**
     * Weak reference to the composer state holder. Each read is checked with checkNotNull, which
     * throws NullPointerException once the holder is collected.
     */
    private final WeakReference composerModelRef;
    public CaptureButtonCallbacks captureState;
    private ScopeSnapshot serviceLocator;

    public InspirationZoomCaptureButtonController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ContentViewBase captureButtonHost, ViewStubHolder2 viewStubHolder, PermissionRequester permissionRequester, ArViewController arViewController, InspirationLogger2 inspirationLogger) {
        super(composerStateHolder, captureButtonHost, viewStubHolder, permissionRequester, arViewController, inspirationLogger, logger);
        // Sized for the five lookups at indices 0 to 4 below.
        this.serviceLocator = new ScopeSnapshot(5, injectorContext);
        Preconditions.checkNotNull(composerStateHolder);
        this.composerModelRef = new WeakReference(composerStateHolder);
        ScopeSnapshot scopeSnapshot = this.serviceLocator;
        // Services are fetched by slot index and id, then stored into base-class fields, so the
        // base class has them once construction finishes.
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
     * Works only in inspiration mode. In zoom mode it makes the button visible, wires listeners,
     * reports CAPTURE_BUTTON without fade and shows the zoom controller. The enabled state is
     * recomputed for any inspiration-mode model.
     */
    private void refreshZoomCapture() {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        if (ComposerEventDispatcher.isInspirationMode(model)) {
            if (CaptureModeRegistry.isZoomMode(model)) {
                this.viewStubHolder.getView().setVisibility(View.VISIBLE);
                this.viewStubHolder.getView().setVisibility(View.VISIBLE);
                setZoomListeners();
                getCallbacks().setCaptureState(VisibilityState2.CAPTURE_BUTTON, false);
                if (super.getZoomController() != null) {
                    super.getZoomController().show();
                }
            }
            updateEnabledState();
        }
    }

    /**
     * Disables the button only when the model is both in zoom mode and capture-locked. In any
     * other combination the button is enabled.
     */
    private void updateEnabledState() {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        if (CaptureModeRegistry.isZoomMode(model) && model.getInspirationState().isCaptureLocked()) {
            this.viewStubHolder.getView().setEnabled(false);
        } else {
            this.viewStubHolder.getView().setEnabled(true);
        }
    }

    /**
     * In zoom mode it shows the zoom controller and attaches click, long-click and touch
     * listeners. Outside zoom mode it only hides the controller, and listeners stay attached.
     */
    private void setZoomListeners() {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        if (CaptureModeRegistry.isZoomMode((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel())) {
            if (super.getZoomController() != null) {
                super.getZoomController().show();
            }
            // Each listener is created once and cached in its zoom field, so repeated calls
            // reattach the same instance.
            this.viewStubHolder.getView().setOnClickListener(this.zoomClickListener == null ? (View.OnClickListener) (this.zoomClickListener = new ShutterClickListener(this)) : this.zoomClickListener);
            this.viewStubHolder.getView().setOnLongClickListener(this.zoomLongClickListener == null ? (View.OnLongClickListener) (this.zoomLongClickListener = new ShutterLongClickListener(this)) : this.zoomLongClickListener);
            this.viewStubHolder.getView().setOnTouchListener(this.zoomTouchListener == null ? (View.OnTouchListener) (this.zoomTouchListener = new ShutterTouchListener(this)) : this.zoomTouchListener);
            return;
        } else if (super.getZoomController() != null) {
            super.getZoomController().hide();
            return;
        } else {
            return;
        }
    }

    /**
     * Ignored unless the model is in zoom mode and not saving.
     */
    public final void onCaptureButtonEvent(ComposerEvent composerEvent) {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) composerModelImpl;
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        if (CaptureModeRegistry.isZoomMode(model) && !ComposerEventDispatcher.isSaving(model)) {
            if (composerEvent == ComposerEvent.EDITOR_OPENED) {
                // The editor becomes the listener of the ZOOM_BUTTON setter, and notifyDataChanged
                // pushes the change.
                ComposerTransaction editor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getController().getEditor(logger);
                getSetter(VisibilityState2.ZOOM_BUTTON).setListener(editor);
                editor.notifyDataChanged();
            } else if (composerEvent == ComposerEvent.CAPTURE_CANCELLED) {
                // Restores the button after a cancelled capture. The second wiring call reuses the
                // cached listeners.
                refreshZoomCapture();
                setZoomListeners();
            }
        }
    }

    public final void onModelUpdated(Object oldModelObj, Object newModelObj) {
        ComposerModelImpl oldModel = (ComposerModelImpl) oldModelObj;
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        // Nothing changes while the model is saving.
        if (!ComposerEventDispatcher.isSaving(model)) {
            // A switch from saving to not saving refreshes the button.
            if (ComposerEventDispatcher.isSaving(oldModel)) {
                refreshZoomCapture();
            }
            // Runs on entering or leaving zoom mode, so the controller is shown or hidden and the
            // enabled flag reset either way.
            if (CaptureModeRegistry.isZoomMode(model) != CaptureModeRegistry.isZoomMode(oldModel)) {
                setZoomListeners();
                updateEnabledState();
            }
            if (CaptureModeRegistry.isZoomMode(model)) {
                // Inside zoom mode, only a capture-lock flip needs the enabled state recomputed.
                if (oldModel.getInspirationState().isCaptureLocked() != model.getInspirationState().isCaptureLocked()) {
                    updateEnabledState();
                }
                // Entering capture mode wires listeners and reports NUX_BUTTON with fade.
                if (ComposerEventDispatcher.isCaptureModeEntered(oldModel, model)) {
                    setZoomListeners();
                    getCallbacks().setCaptureState(VisibilityState2.NUX_BUTTON, true);
                } else if (ComposerEventDispatcher.isCaptureReady(oldModel, model) || (ComposerEventDispatcher.isInspirationTransition(oldModel, model) && ComposerEventDispatcher.isInspirationMode(model))) {
                    // On a capture-ready change, or a transition ending in inspiration mode, the
                    // button is made visible and wired before CAPTURE_BUTTON is reported with
                    // fade.
                    this.viewStubHolder.getView().setVisibility(View.VISIBLE);
                    setZoomListeners();
                    getCallbacks().setCaptureState(VisibilityState2.CAPTURE_BUTTON, true);
                }
                // Checked on its own, so a text change reports NUX_BUTTON even after one of the
                // branches above ran.
                if (ComposerDiffChecks.isCaptureTextChanged(oldModel, model)) {
                    getCallbacks().setCaptureState(VisibilityState2.NUX_BUTTON, true);
                }
            }
        }
    }
}
