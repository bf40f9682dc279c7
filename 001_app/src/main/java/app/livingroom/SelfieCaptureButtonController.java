/*
 * Manages the capture button while the composer is in selfie mode. Composer events and model
 * changes drive it. ON_DATA_READY pushes a default capture state through an editor, and visibility
 * events or leaving edit mode recompute visibility. Changes of mode, capture lock, media,
 * readiness and permission rebind the shutter listeners, update the enabled state or set a capture
 * state through getCallbacks. Both entry points ignore edit mode. The constructor fills the base
 * class's context, config and provider fields from the injection scope once super has returned.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Inspiration Capture button controller for Selfie capture mode.
 * This controller handles selfie capture mode related interactions.
 */
public final class SelfieCaptureButtonController extends BaseCaptureButtonController implements AttachmentHost {

    private static final Logger3 logger = Logger3.forClass(SelfieCaptureButtonController.class);

    public CaptureButtonCallbacks captureButtonCallbacks;
    public ScopeSnapshot snapshot;
    private final WeakReference<ComposerStateHolder> modelRef;

    public SelfieCaptureButtonController(
            InjectorContext injectorContext,
            ComposerStateHolder model,
            ContentViewBase captureButtonHost,
            ViewStubHolder2 captureViewProvider,
            PermissionRequester permissionRequester,
            ArViewController arViewController,
            InspirationLogger2 inspirationLogger) {
        super(
                model,
                captureButtonHost,
                captureViewProvider,
                permissionRequester,
                arViewController,
                inspirationLogger,
                logger);
        this.snapshot = new ScopeSnapshot(5, injectorContext);
        Preconditions.checkNotNull(model);
        modelRef = new WeakReference<>(model);

        // Resolve the base controller's dependencies from the injection scope
        ScopeSnapshot injector = this.snapshot;
        Context context = (Context) ServiceLocator.get(0, 41360, injector);
        CaptureConfig captureConfig = (CaptureConfig) ServiceLocator.get(1, 49215, injector);
        APAProviderShape0S0000000 primaryProviderFactory =
                (APAProviderShape0S0000000) ServiceLocator.get(2, 26677, injector);
        APAProviderShape0S0000000 secondaryProviderFactory =
                (APAProviderShape0S0000000) ServiceLocator.get(3, 26359, injector);
        APAProviderShape0S0000000 tertiaryProviderFactory =
                (APAProviderShape0S0000000) ServiceLocator.get(4, 27087, injector);
        // These base fields are assigned only after the super constructor has run, so they are
        // unset while it executes.
        super.context = context;
        super.captureConfig = captureConfig;
        super.firstProvider = primaryProviderFactory;
        super.secondProvider = secondaryProviderFactory;
        super.thirdProvider = tertiaryProviderFactory;
    }

    /**
     * Acts only while inspiration is active. In selfie mode it shows the button, binds the
     * listeners, resets the callbacks to the default state without animation and shows the NUX. It
     * then refreshes the enabled state in any mode.
     */
    private void updateCaptureVisibility() {
        ComposerStateHolder model = Preconditions.checkNotNull(modelRef.get());
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerDataProvider) model).getComposerModel();

        boolean inspirationActive = ComposerEventDispatcher.isInspirationActive(composerModel);
        if (inspirationActive) {
            if (CaptureModeRegistry.isSelfieMode(composerModel)) {
                this.viewStubHolder.get().setVisibility(View.VISIBLE);
                this.viewStubHolder.get().setVisibility(View.VISIBLE);
                bindShutterListeners();
                getCallbacks().setCaptureState(VisibilityState2.DEFAULT_STATE, false);
                if (getNuxController() != null) {
                    getNuxController().show();
                }
            }
            updateEnabledState();
        }
    }

    /**
     * Disables the button only when selfie mode and capture lock are both true; every other case
     * enables it, so leaving selfie mode also re-enables it.
     */
    private void updateEnabledState() {
        ComposerStateHolder model = Preconditions.checkNotNull(modelRef.get());
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerDataProvider) model).getComposerModel();

        if (CaptureModeRegistry.isSelfieMode(composerModel)
                && composerModel.getInspirationState().isCaptureLocked()) {
            this.viewStubHolder.get().setEnabled(false);
        } else {
            this.viewStubHolder.get().setEnabled(true);
        }
    }

    /**
     * In selfie mode it shows the NUX and attaches the click, long-click and touch listeners to
     * the same view. Outside selfie mode it only hides the NUX and leaves any listeners already on
     * the view in place.
     */
    private void bindShutterListeners() {
        ComposerStateHolder model = Preconditions.checkNotNull(modelRef.get());
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerDataProvider) model).getComposerModel();

        boolean isSelfieMode =
                CaptureModeRegistry.isSelfieMode(composerModel);
        CaptureButtonNux captureAnimator = getNuxController();
        if (isSelfieMode) {
            if (captureAnimator != null) {
                getNuxController().show();
            }

            // Listeners are created once and reused on later bindings
            View clickView = this.viewStubHolder.get();
            if (super.shutterClickListener == null) {
                super.shutterClickListener = new ShutterClickListener(this);
            }
            clickView.setOnClickListener(super.shutterClickListener);
            View longClickView = this.viewStubHolder.get();
            if (super.shutterLongClickListener == null) {
                super.shutterLongClickListener = new ShutterLongClickListener(this);
            }
            longClickView.setOnLongClickListener(super.shutterLongClickListener);
            View touchView = this.viewStubHolder.get();
            if (super.shutterTouchListener == null) {
                super.shutterTouchListener = new ShutterTouchListener(this);
            }
            touchView.setOnTouchListener(super.shutterTouchListener);
        } else if (captureAnimator != null) {
            getNuxController().hide();
        }
    }

    @Override
    public final void onComposerEvent(ComposerEvent event) {
        ComposerStateHolder model = Preconditions.checkNotNull(modelRef.get());
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerDataProvider) model).getComposerModel();

        // Events are ignored outside selfie mode and while editing.
        if (!CaptureModeRegistry.isSelfieMode(composerModel)
                || ComposerEventDispatcher.isInEditMode(composerModel)) {
            return;
        }

        if (event == ComposerEvent.ON_DATA_READY) {
            ComposerTransaction composerModelEditor =
                    (ComposerModelEditor)
                            ((ControllerSupplier) model).getController().getEditor(logger);

            // The default-state setter is handed the editor before notifyDataChanged is called on
            // that same editor.
            getSetter(VisibilityState2.DEFAULT_STATE).setListener(composerModelEditor);
            composerModelEditor.notifyDataChanged();
        } else if (event == ComposerEvent.ON_VISIBILITY_CHANGE) {
            // Control capture area visibility here
            updateCaptureVisibility();
        }
    }

    @Override
    public final void onModelChanged(Object oldModelObject, Object ignored) {
        ComposerModelImpl oldModel = (ComposerModelImpl) oldModelObject;

        ComposerStateHolder model = Preconditions.checkNotNull(modelRef.get());
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerDataProvider) model).getComposerModel();

        // Ignore state change for edit mode
        if (ComposerEventDispatcher.isInEditMode(composerModel)) {
            return;
        }

        // When the old model was in edit mode and the new one is not, the return above has been
        // passed, so visibility is recomputed on leaving edit mode.
        if (ComposerEventDispatcher.isInEditMode(oldModel)) {
            updateCaptureVisibility();
        }

        // A switch into or out of selfie mode is handled before the selfie-only return below, so
        // leaving selfie mode still hides the NUX and re-enables the button.
        if (CaptureModeRegistry.isSelfieMode(composerModel)
                != CaptureModeRegistry.isSelfieMode(oldModel)) {
            bindShutterListeners();
            updateEnabledState();
        }

        if (!CaptureModeRegistry.isSelfieMode(composerModel)) {
            return;
        }

        // Handle enabled state change
        if (oldModel.getInspirationState().isCaptureLocked() != composerModel.getInspirationState().isCaptureLocked()) {
            updateEnabledState();
        }

        // A media change takes precedence and animates to the shown state. Otherwise, capture
        // readiness, or an inspiration transition that ends active, re-shows the button in the
        // default state.
        if (ComposerEventDispatcher.hasMediaChanged(oldModel, composerModel)) {
            // Rebind listeners
            bindShutterListeners();
            getCallbacks().setCaptureState(VisibilityState2.SHOWN_STATE, true /* animate */);
        } else if (ComposerEventDispatcher.isCaptureReady(oldModel, composerModel)
                || (ComposerEventDispatcher.isInspirationTransition(oldModel, composerModel)
                && ComposerEventDispatcher.isInspirationActive(composerModel))) {
            this.viewStubHolder.get().setVisibility(View.VISIBLE);
            bindShutterListeners();
            getCallbacks().setCaptureState(VisibilityState2.DEFAULT_STATE, true /* animate */);
        }

        // This runs after and independently of the branch above, so in a single change that also
        // touches media or readiness, the shown state set here is the last one applied.
        if (ComposerDiffChecks.isPermissionChanged(oldModel, composerModel)) {
            getCallbacks().setCaptureState(VisibilityState2.SHOWN_STATE, true /* animate */);
        }
    }
}
