package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationState;

/**
 * A camera button of the inspiration composer: its view, the animator of its capture states, and
 * the shutter listeners, which start a capture (click) or a recording (long click, held until the
 * finger is lifted) by writing the capture flags into the composer model. Subclasses decide per
 * capture mode when the button shows and listens.
 */
public abstract class BaseCaptureButtonController implements AttachmentHost {
    public final ComposerStateHolder composerStateHolder;
    public final ContentViewBase captureButtonHost;
    public final ViewStubHolder2 viewStubHolder;
    public final PermissionRequester permissionRequester;
    public final ArViewController arViewController;
    public final InspirationLogger2 inspirationLogger;
    public final Logger3 callerLogger;
    public Context context;
    public CaptureConfig captureConfig;
    public APAProviderShape0S0000000 firstProvider;
    public APAProviderShape0S0000000 secondProvider;
    public APAProviderShape0S0000000 thirdProvider;
    public View.OnClickListener shutterClickListener;
    public View.OnLongClickListener shutterLongClickListener;
    public View.OnTouchListener shutterTouchListener;
    /** The shutter listeners as the zoom-capture button installs them. */
    public View.OnClickListener zoomClickListener;
    public View.OnLongClickListener zoomLongClickListener;
    public View.OnTouchListener zoomTouchListener;
    /** Null until a NUX is set for this button; subclasses check before showing it. */
    public CaptureButtonNux nuxController;
    /** Null until a zoom control is set for this button. */
    public CaptureButtonNux zoomController;
    /** The button state (a VisibilityState2 constant) the last editor was bound for. */
    public Integer boundState;
    private CaptureButtonCallbacks callbacks;

    public BaseCaptureButtonController(ComposerStateHolder composerStateHolder, ContentViewBase captureButtonHost, ViewStubHolder2 viewStubHolder, PermissionRequester permissionRequester, ArViewController arViewController, InspirationLogger2 inspirationLogger, Logger3 callerLogger) {
        this.composerStateHolder = composerStateHolder;
        this.captureButtonHost = captureButtonHost;
        this.viewStubHolder = viewStubHolder;
        this.permissionRequester = permissionRequester;
        this.arViewController = arViewController;
        this.inspirationLogger = inspirationLogger;
        this.callerLogger = callerLogger;
    }

    /** A composer event; a button that reacts to none keeps this default. */
    public void onCaptureButtonEvent(ComposerEvent composerEvent) {
    }

    /** A model change; a button that reacts to none keeps this default. */
    public void onModelUpdated(Object oldModel, Object newModel) {
    }

    @Override
    public void onComposerEvent(ComposerEvent event) {
        onCaptureButtonEvent(event);
    }

    @Override
    public void onUpdate(Object model, Object state) {
        onModelUpdated(model, state);
    }

    public final CaptureButtonNux getNuxController() {
        return this.nuxController;
    }

    public final CaptureButtonNux getZoomController() {
        return this.zoomController;
    }

    /** The animator of the button's capture states, made on first use from the button's view. */
    public final CaptureButtonCallbacks getCallbacks() {
        if (this.callbacks == null) {
            this.callbacks = new ColorCaptureButtonAnimator(this.viewStubHolder, 0);
        }
        return this.callbacks;
    }

    /** Binds the next editor to the given button state. */
    public final BaseCaptureButtonController getSetter(Integer state) {
        this.boundState = state;
        return this;
    }

    /**
     * Writes the idle capture flags into the editor, so a capture left running when the editor
     * opened does not carry over; the caller commits.
     */
    public final void setListener(DataChangeNotifier editor) {
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) this.composerStateHolder).getComposerModel();
        InspirationStateBuilder builder = InspirationState.newBuilder(model.getInspirationState());
        builder.isCapturing = false;
        builder.isRecording = false;
        ((ComposerModelEditor) editor).setInspirationState(builder.build());
    }

    /** Sets the capture flags in the model; nothing happens without camera permission. */
    public final void setCaptureFlags(boolean capturing, boolean recording) {
        if (!this.permissionRequester.hasPermissions(PermissionType.CAMERA)) {
            return;
        }
        ComposerModelImpl model = (ComposerModelImpl) ((ComposerModelHolder) this.composerStateHolder).getComposerModel();
        InspirationStateBuilder builder = InspirationState.newBuilder(model.getInspirationState());
        builder.isCapturing = capturing;
        builder.isRecording = recording;
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.composerStateHolder).getController().getEditor(this.callerLogger);
        editor.setInspirationState(builder.build());
        editor.commit();
    }

    public final boolean isRecording() {
        return ((ComposerModelImpl) ((ComposerModelHolder) this.composerStateHolder).getComposerModel()).getInspirationState().isRecording();
    }
}
