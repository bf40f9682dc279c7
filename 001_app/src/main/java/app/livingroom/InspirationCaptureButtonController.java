/*
 * Controls the main capture button's visibility, shutter listeners, nux and accessibility
 * description from composer events and model diffs. onModelUpdated takes one of two paths. With
 * inspiration active, both visibility and listeners follow the capture mode's cameraNuxEnabled
 * flag. Otherwise a series of diff checks handles capture-mode entry, readiness, mode changes,
 * entering or leaving the shutter modes, nux dismissal and text or permission changes.
 * shouldShowCaptureButton defines the modes in which the button takes part. The model is read
 * through a weak reference to the composer state holder, and every read fails a precondition check
 * once that holder is gone.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class InspirationCaptureButtonController extends BaseCaptureButtonController implements AttachmentHost {
    private static final Logger3 logger = Logger3.forClass(InspirationCaptureButtonController.class);
    /**
     * Weak reference to the composer state holder. Every read is followed by checkNotNull, which
     * throws NullPointerException if the holder has been collected.
     */
    private final WeakReference composerModelRef;
    public CaptureButtonCallbacks captureState;
    /**
     * Format string for the content description. It is loaded from resources on the first
     * capture-text change and reused afterwards.
     */
    public String cameraDescription;
    public final NuxHelper nuxHelper;
    public ScopeSnapshot serviceLocator;

    public InspirationCaptureButtonController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ContentViewBase captureButtonHost, ViewStubHolder2 viewStubHolder, PermissionRequester permissionRequester, ArViewController arViewController, InspirationLogger2 inspirationLogger, APAProviderShape0S0000000 previewChromeControllerProvider) {
        super(composerStateHolder, captureButtonHost, viewStubHolder, permissionRequester, arViewController, inspirationLogger, logger);
        // Five slots, matching the lookups at indices 0 to 4 below.
        this.serviceLocator = new ScopeSnapshot(5, injectorContext);
        Preconditions.checkNotNull(composerStateHolder);
        this.composerModelRef = new WeakReference(composerStateHolder);
        // Built from the provider passed in, the same holder and the same view stub holder the
        // base class receives.
        NuxHelper nuxHelper = new NuxHelper(previewChromeControllerProvider, composerStateHolder, viewStubHolder);
        this.nuxHelper = nuxHelper;
        ScopeSnapshot scopeSnapshot = this.serviceLocator;
        // Services are fetched by slot index and id, then assigned to base-class fields before the
        // constructor returns.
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
        // Schedules a delayed accessibility announcement on the button view, with 500L as the
        // delay argument.
        AccessibilityAnnouncer.announceDelayed(super.viewStubHolder.getView(), 500L);
    }

    /**
     * Shows the nux only if a nux controller exists and the model's nux flags are not marked
     * dismissed.
     */
    private void maybeShowNux() {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        if (super.getNuxController() != null && !model.getNuxState().getNuxConfig().getNuxFlags().nuxDismissed) {
            super.getNuxController().show();
        }
    }

    /**
     * With true, it may show the nux and attaches the cached click, long-click and touch
     * listeners, creating each on first use. With false, it only hides the nux and leaves any
     * attached listeners in place.
     */
    private void setCaptureListenersEnabled(boolean isVisible) {
        if (isVisible) {
            maybeShowNux();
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
     * With true, it makes the view visible and applies a button accessibility role. With false,
     * hiding is delegated to the view stub holder.
     */
    private void setCaptureButtonVisible(boolean isVisible) {
        ViewStubHolder2 viewStubHolder2 = this.viewStubHolder;
        if (isVisible) {
            viewStubHolder2.getView().setVisibility(View.VISIBLE);
            AccessibilityUtils.applyButtonRole(this.viewStubHolder.getView(), VisibilityState2.ZOOM_BUTTON);
            return;
        }
        viewStubHolder2.hide();
    }

    /**
     * True if any one of four conditions holds. For example, AR effect mode with inspiration
     * inactive still returns true.
     */
    private static boolean shouldShowCaptureButton(ComposerModelImpl model) {
        return (CaptureModeRegistry.isNormalMode(model) || CaptureModeRegistry.isBirthdayNormalMode(model) || CaptureModeRegistry.isArEffectMode(model) || model.getInspirationState().isInspirationActive()) ? true : false;
    }

    /**
     * Acts only in inspiration mode and when shouldShowCaptureButton holds.
     */
    public final void onCaptureButtonEvent(ComposerEvent composerEvent) {
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) composerModelImpl;
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        if (ComposerEventDispatcher.isInspirationMode(model)) {
            if (shouldShowCaptureButton(model)) {
                if (composerEvent == ComposerEvent.EDITOR_OPENED) {
                    // The nux is hidden before the editor is wired as the CAPTURE_BUTTON setter's
                    // listener. notifyDataChanged then pushes the change.
                    setCaptureListenersEnabled(false);
                    ComposerTransaction editor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getController().getEditor(logger);
                    getSetter(VisibilityState2.CAPTURE_BUTTON).setListener(editor);
                    editor.notifyDataChanged();
                    return;
                } else if (composerEvent == ComposerEvent.CAPTURE_CANCELLED) {
                    // A cancelled capture reports CAPTURE_BUTTON without fading.
                    getCallbacks().setCaptureState(VisibilityState2.CAPTURE_BUTTON, false);
                }
            }
        }
    }

    public final void onModelUpdated(Object oldModelObj, Object newModelObj) {
        ComposerModelImpl oldModel = (ComposerModelImpl) oldModelObj;
        Object composerModelImpl = this.composerModelRef.get();
        Preconditions.checkNotNull(composerModelImpl);
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) composerModelImpl)).getComposerModel();
        // With inspiration active, this branch alone runs. The mode's cameraNuxEnabled flag drives
        // visibility and listeners together, and every diff check below is skipped.
        if (model.getInspirationState().isInspirationActive()) {
            CaptureMode newCaptureMode = model.getCameraState().getCaptureMode();
            boolean visibleInspirationCaptureButton = newCaptureMode.cameraNuxEnabled;
            setCaptureButtonVisible(visibleInspirationCaptureButton);
            setCaptureListenersEnabled(visibleInspirationCaptureButton);
        } else {
            // Entering capture mode only reports NUX_BUTTON with fade. A capture-ready change, or
            // a transition ending in inspiration mode, reports CAPTURE_BUTTON with fade.
            if (ComposerEventDispatcher.isCaptureModeEntered(oldModel, model)) {
                getCallbacks().setCaptureState(VisibilityState2.NUX_BUTTON, true);
            } else if (ComposerEventDispatcher.isCaptureReady(oldModel, model) || (ComposerEventDispatcher.isInspirationTransition(oldModel, model) && ComposerEventDispatcher.isInspirationMode(model))) {
                getCallbacks().setCaptureState(VisibilityState2.CAPTURE_BUTTON, true);
                // Visibility follows the mode's internalCaptureButtonEnabled flag, while listeners
                // follow shouldShowCaptureButton, so the two can differ.
                setCaptureButtonVisible(model.getCameraState().getCaptureMode().internalCaptureButtonEnabled);
                setCaptureListenersEnabled(shouldShowCaptureButton(model));
            }
            // On a mode change, the button is shown and bound to the new mode's zoom settings when
            // the mode enables it, and hidden otherwise.
            if (CaptureModeRegistry.isModeChanged(model, oldModel)) {
                if (model.getCameraState().getCaptureMode().internalCaptureButtonEnabled) {
                    setCaptureButtonVisible(true);
                    ZoomViewBinder.bind(model.getCameraState().getCaptureMode(), this.viewStubHolder.getView());
                } else {
                    setCaptureButtonVisible(false);
                }
            }
            // Entering one of the shutter modes attaches the listeners, leaving one detaches them
            boolean shouldShowButton = (!CaptureModeRegistry.isNormalMode(oldModel) && CaptureModeRegistry.isNormalMode(model))
                    || (!CaptureModeRegistry.isBirthdayNormalMode(oldModel) && CaptureModeRegistry.isBirthdayNormalMode(model))
                    || (!CaptureModeRegistry.isArEffectMode(oldModel) && CaptureModeRegistry.isArEffectMode(model));
            // Because the leave test is an else-if, moving straight between two shutter modes
            // keeps listeners on. For example, normal to AR effect makes the enter test true, so
            // the leave test is never reached.
            if (shouldShowButton) {
                setCaptureListenersEnabled(true);
            } else if ((CaptureModeRegistry.isNormalMode(oldModel) && !CaptureModeRegistry.isNormalMode(model))
                    || (CaptureModeRegistry.isBirthdayNormalMode(oldModel) && !CaptureModeRegistry.isBirthdayNormalMode(model))
                    || (CaptureModeRegistry.isArEffectMode(oldModel) && !CaptureModeRegistry.isArEffectMode(model))) {
                setCaptureListenersEnabled(false);
            }
            // Nux dismissal changes are only tracked in normal mode: a flag cleared again may show
            // the nux, and a flag newly set hides it.
            if (CaptureModeRegistry.isNormalMode(model)) {
                boolean nuxDismissed = model.getNuxState().getNuxConfig().getNuxFlags().nuxDismissed;
                boolean oldNuxDismissed = oldModel.getNuxState().getNuxConfig().getNuxFlags().nuxDismissed;
                if (!nuxDismissed && oldNuxDismissed) {
                    maybeShowNux();
                } else if (nuxDismissed && !oldNuxDismissed && super.getNuxController() != null) {
                    super.getNuxController().hide();
                }
            }
            Resources resources = this.viewStubHolder.getView().getResources();
            // A permission change takes precedence: it sets a fixed description, and the
            // capture-text branch is skipped for that update.
            if (ComposerDiffChecks.isPermissionChanged(oldModel, model)) {
                this.viewStubHolder.getView().setContentDescription(resources.getString(2131822241));
            } else if (ComposerDiffChecks.isCaptureTextChanged(oldModel, model)) {
                getCallbacks().setCaptureState(VisibilityState2.NUX_BUTTON, true);
                if (this.cameraDescription == null) {
                    this.cameraDescription = resources.getString(2131822242);
                }
                // The cached format string is filled with the mode's text, using a locale-safe
                // format. The result is joined to a further string with ", ", giving "A, B" for
                // parts A and B.
                String captureButtonContentDescription = StringFormatUtil.formatStrLocaleSafe(this.cameraDescription, resources.getString(model.getCameraState().getCaptureMode().textId));
                ViewStubHolder2 viewStubHolder2 = this.viewStubHolder;
                viewStubHolder2.getView().setContentDescription(StringUtil2.concatStrings(captureButtonContentDescription, ", ", resources.getString(2131822240)));
            }
        }
    }
}
