/*
 * Drives the composer's share button. The button is inflated and set up lazily from a view stub,
 * its label, style and visibility follow composer model changes, and a tap runs the share attempt.
 * The composer state is reached only through a weak reference, and each method that reads it fails
 * fast on a null check if the holder is gone. onModelChanged is the main entry point: it clears
 * pending flags on a new session, fires a deferred share when the media becomes shareable, and
 * shows or hides the button. When the button appears it may also show a tooltip or nux.
 * handleShareAttempt trims video media, logs the attempt, and then either shows a nux or posts a
 * ShareTaskRunnable to the main-thread executor.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class InspirationShareButtonController implements AttachmentHost, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.capture.InspirationShareButtonController";
    /**
     * Also used as the tag when handleShareAttempt asks the controllers for a model editor.
     */
    public static final Logger3 logger = Logger3.forClass(InspirationShareButtonController.class);
    /**
     * Its inflated state decides whether getShareButton still has to set the button up.
     */
    public final ViewStubHolder2 buttonHolder;
    /**
     * Told that the share is ready when a deferred share fires for a model that needs no upload.
     */
    public final ShareReadyListener callback;
    /**
     * Created on first use by getNestedController and reused after that.
     */
    private NestedShareController nestedController;
    /**
     * Service scope that every ServiceLocator lookup in this class passes along with a slot index.
     */
    public ScopeSnapshot injector;
    /**
     * Set after the tooltip or text nux is shown from onModelChanged, so that branch runs at most
     * once per controller.
     */
    public boolean hasLaunchedSurvey;

    /**
     * When true, onModelChanged shares as soon as the model goes from not shareable to shareable.
     * It is cleared after it fires or when the session changes.
     */
    public boolean shouldShareOnReady;
    private ColorableButton shareLabelView;
    /**
     * Cleared by the event with ordinal 3, by a session change, or once the publish status is no
     * longer "in_progress".
     */
    public boolean waitingForUpload;
    /**
     * Weak, so the controller does not keep the composer state alive. Each reader checks the
     * result for null before casting it.
     */
    public final WeakReference modelRef;

    public InspirationShareButtonController(InjectorContext injectorContext, ComposerStateHolder composerStateHolder, ViewStubHolder2 mediaActionsStub, ShareReadyListener callback) {
        this.injector = new ScopeSnapshot(13, injectorContext);
        // Checked before wrapping, because a null inside the weak reference would only fail later,
        // at the first read.
        Preconditions.checkNotNull(composerStateHolder);
        this.modelRef = new WeakReference(composerStateHolder);
        this.buttonHolder = mediaActionsStub;
        this.callback = callback;

        // Inspiration mode starts the share_button_initialized perf marker and reel mode ends it.
        // Any other mode records nothing.
        if (ComposerEventDispatcher.isInspirationMode((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel())) {
            ((PerfMarkerLogger) ServiceLocator.getService(5, 18101, this.injector)).markStart("share_button_initialized");
        } else if (ComposerEventDispatcher.isReelMode((ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel())) {
            ((PerfMarkerLogger) ServiceLocator.getService(5, 18101, this.injector)).markEnd("share_button_initialized");
        }
    }

    /**
     * Returns the button view and configures it on the first call. Calls made during setup,
     * through getShareLabel and setLabelText, re-enter this method. They return the view directly
     * only because the stub reports itself inflated once getView has run. Otherwise they would
     * repeat the setup.
     */
    private View getShareButton() {
        // The button is set up only once, when its view stub is first inflated.
        if (!this.buttonHolder.isInflated()) {
            View shareButton = this.buttonHolder.getView();
            Object holder = this.modelRef.get();
            Preconditions.checkNotNull(holder);
            ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) holder)).getComposerModel();
            // Inspiration entry gets symmetric padding. The existing layout params are copied into
            // LinearLayout params, which keeps width and height, before the gravity is changed.
            if (((InspirationExperiments) ServiceLocator.getService(4, 18118, this.injector)).isInspirationEntryEnabled(composerModelImpl)) {
                int inspirationShareButtonVerticalOffset = ((Context) ServiceLocator.getService(0, 41360, this.injector)).getResources().getDimensionPixelOffset(2132082699);
                int inspirationShareButtonHorizontalOffset = ((Context) ServiceLocator.getService(0, 41360, this.injector)).getResources().getDimensionPixelOffset(2132082690);
                shareButton.setPadding(inspirationShareButtonHorizontalOffset, inspirationShareButtonVerticalOffset, inspirationShareButtonHorizontalOffset, inspirationShareButtonVerticalOffset);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(shareButton.getLayoutParams());
                layoutParams.gravity = 8388693;
                shareButton.setLayoutParams(layoutParams);
            }
            // The pre-draw listener gets both this controller and the view, so it can act on the
            // button once it is about to draw.
            shareButton.getViewTreeObserver().addOnPreDrawListener(new ShareButtonPreDrawListener(this, shareButton));
            // Label choice: posting or inspiration mode uses the default string. Otherwise,
            // shareButtonVisible picks a confirmation label, with a different string for page
            // targets. A ready-for-share model gets a share label with its own content
            // description. Anything else falls back to the default string.
            if (ComposerEventDispatcher.isPosting(composerModelImpl) || ComposerEventDispatcher.isInspirationMode(composerModelImpl)) {
                setLabelText(((Context) ServiceLocator.getService(0, 41360, this.injector)).getString(2131826900));
            } else {
                InspirationConfiguration inspirationConfiguration = ((ComposerModel) composerModelImpl).getConfiguration().inspirationConfiguration;
                Preconditions.checkNotNull(inspirationConfiguration);
                if (inspirationConfiguration.shareButtonVisible) {
                    String shareShareConfirmationText = ((Context) ServiceLocator.getService(0, 41360, this.injector)).getString(2131827006);
                    // For example, a PAGE target with shareButtonVisible true gets the
                    // page-specific confirmation string, and any other target type gets the
                    // general one.
                    setLabelText(((TargetDataSupplier) composerModelImpl).getTargetData().getTargetType() == ComposerTargetType.PAGE ? ((Context) ServiceLocator.getService(0, 41360, this.injector)).getString(2131827007) : shareShareConfirmationText);
                } else if (ComposerEventDispatcher.isReadyForShare(composerModelImpl)) {
                    String shareText = ((Context) ServiceLocator.getService(0, 41360, this.injector)).getString(2131827001);
                    String shareDescription = ((Context) ServiceLocator.getService(0, 41360, this.injector)).getString(2131830900);

                    // The label and the description differ here, so setLabelText, which writes one
                    // string to both, is not used.
                    getShareLabel().setText(shareText);
                    getShareButton().setContentDescription(shareDescription);
                } else {
                    setLabelText(((Context) ServiceLocator.getService(0, 41360, this.injector)).getString(2131826900));
                }
            }

            ColorableButton label = getShareLabel();
            // The typeface is resolved from the label's own context and current typeface, so only
            // the family and style are replaced.
            label.setTypeface(FontResolver.resolve(label.getContext(), FontFamily.ROBOTO, 2, label.getTypeface()));
            // The click listener gets a clock and an interval read from the experiment store.
            // Clicks that pass its check run handleShareAttempt.
            shareButton.setOnClickListener(new ShareButtonClickListener(this, (Clock5) ServiceLocator.getService(8, 17468, this.injector), ((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(6, 18120, this.injector)).injector)).getLong(566789654185616L)));
            shareButton.setOnTouchListener(new NoOpTouchListener());
            AccessibilityUtils.setAccessibilityState(shareButton, VisibilityState2.HIDDEN);
            ((View) shareButton.getParent()).setTouchDelegate(TouchDelegateUtil.create(shareButton, ((Context) ServiceLocator.getService(0, 41360, this.injector)).getResources().getDimensionPixelSize(2132082688)));
            // In story mode the button starts GONE unless a share is in progress.
            // onComposerModelChanged sets it to VISIBLE when isShareEnabled turns true.
            if (ComposerEventDispatcher.isStoryMode(composerModelImpl)) {
                if (!ComposerEventDispatcher.isShareInProgress(composerModelImpl)) {
                    shareButton.setVisibility(View.GONE);
                }
            }
            // Text color and background are set once here. After that they change only when
            // onModelChanged sees the inspiration-mode flag flip.
            updateButtonStyle(composerModelImpl);
        }
        return this.buttonHolder.getView();
    }

    /**
     * Builds the nested controller from a lazily provided factory, the composer holder and a
     * NestedShareListener that points back to this controller. It then caches the controller in
     * the field.
     */
    public static NestedShareController getNestedController(InspirationShareButtonController inspirationShareButtonController) {
        if (inspirationShareButtonController.nestedController == null) {
            APAProviderShape runtimeProvider = (APAProviderShape) ServiceLocator.getLazyService(27100, inspirationShareButtonController.injector);
            Object holder = inspirationShareButtonController.modelRef.get();
            Preconditions.checkNotNull(holder);
            ComposerModelHolder composerModelHolder = (ComposerModelHolder) holder;
            inspirationShareButtonController.nestedController = new NestedShareController(runtimeProvider, composerModelHolder, new NestedShareListener(inspirationShareButtonController));
        }
        return inspirationShareButtonController.nestedController;
    }

    /**
     * Caches the label view found inside the button. The first call can trigger the button's full
     * setup through getShareButton.
     */
    private ColorableButton getShareLabel() {
        if (this.shareLabelView == null) {
            this.shareLabelView = (ColorableButton) ViewFinder2.findViewById(getShareButton(), 2131303709);
        }
        return this.shareLabelView;
    }

    /**
     * Inspiration mode uses one text color and background pair, and every other mode uses the
     * default pair. Both views are looked up by id on the stub's view on each call, not through
     * the cached label.
     */
    private void updateButtonStyle(ComposerModelImpl composerModelImpl) {
        boolean isInspiration = ComposerEventDispatcher.isInspirationMode(composerModelImpl);
        int colorResource = 2131099826;
        int shareButtonBgDrawable = 2132151226;
        if (isInspiration) {
            colorResource = 2131099846;
            shareButtonBgDrawable = 2132148341;
        }
        ((TextView) ViewFinder2.findViewById(this.buttonHolder.getView(), 2131303709)).setTextColor(DrawableResolver2.resolveColor(((Context) ServiceLocator.getService(0, 41360, this.injector)).getResources(), colorResource, ((Context) ServiceLocator.getService(0, 41360, this.injector)).getTheme()));
        ViewFinder2.findViewById(this.buttonHolder.getView(), 2131303706).setBackgroundResource(shareButtonBgDrawable);
    }

    /**
     * With a selected media item, a normal trace is started. Otherwise, when text-mode conversion
     * is enabled, a fresh performance marker is built and marked up. With neither condition,
     * nothing is logged.
     */
    public static void logTextModeConversionStart(InspirationShareButtonController inspirationShareButtonController) {
        Object holder = inspirationShareButtonController.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) holder)).getComposerModel();
        if (ComposerMediaUtils.getSelectedMedia(composerModelImpl) != null) {
            ((InspirationLoggerHolder) ServiceLocator.getService(12, 18053, inspirationShareButtonController.injector)).startTrace(StringConstants2.$const$string(42), composerModelImpl);
        } else if (isTextModeConversionEnabled(inspirationShareButtonController, composerModelImpl)) {
            InspirationLoggerHolder inspirationLoggerHolder = (InspirationLoggerHolder) ServiceLocator.getService(12, 18053, inspirationShareButtonController.injector);
            String source = StringConstants2.$const$string(42);
            PerformanceMarker performanceMarker2 = inspirationLoggerHolder.marker;
            // Any marker still open is marked new_trace_started and dropped before the new one is
            // stored, so the holder keeps at most one marker.
            if (performanceMarker2 != null) {
                performanceMarker2.markPoint("new_trace_started");
                inspirationLoggerHolder.marker = (PerformanceMarker) null;
            }
            inspirationLoggerHolder.marker = ((MarkerRegistry) ServiceLocator.getService(0, 27529, inspirationLoggerHolder.scope)).startMarker(11927657);
            // The source, session id and configuration start reason are attached before the three
            // conversion points are marked, one after another.
            inspirationLoggerHolder.marker.addAnnotation("source", source);
            inspirationLoggerHolder.marker.addAnnotation("session_id", composerModelImpl.getSessionId());
            PerformanceMarker performanceMarker = inspirationLoggerHolder.marker;
            InspirationConfiguration inspirationConfiguration = ((ComposerModel) composerModelImpl).getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            performanceMarker.addAnnotation("start_reason", inspirationConfiguration.getStartReason().getName());

            inspirationLoggerHolder.marker.markPoint("text_mode_to_photo_conversion");
            inspirationLoggerHolder.marker.markPoint("update_processing_state");
            inspirationLoggerHolder.marker.markPoint("text_mode_processing_complete");
        }
    }

    /**
     * Runs the share flow for a tap or a deferred share. Video media is rebuilt and trimmed first.
     * The attempt is then logged for inspiration and story modes. Finally the nux is shown or the
     * share task is posted.
     */
    public static void handleShareAttempt(InspirationShareButtonController inspirationShareButtonController) {
        Object holder = inspirationShareButtonController.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelHolder composerModelHolder = (ComposerModelHolder) ((ComposerStateHolder) holder);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModelHolder.getComposerModel();
        // In video mode, the media is rebuilt from the local media data, optionally zoom-cropped,
        // trimmed, and written back as the only attachment.
        if (ComposerEventDispatcher.isVideoMode(composerModelImpl)) {
            ModeConfig modeConfig = (ModeConfig) ServiceLocator.getLazyService(18061, inspirationShareButtonController.injector);
            Logger3 tag = logger;
            ComposerModel composerModel = (ComposerModel) composerModelHolder.getComposerModel();
            ComposerModelImpl composerModelImpl2 = (ComposerModelImpl) composerModel;
            LocalMediaData localMediaData = composerModelImpl2.getMediaState().localMediaData;
            Preconditions.checkNotNull(localMediaData);
            ComposerMedia firstMedia = ModeConfig.createMedia(modeConfig, composerModelImpl2, MediaFileUtils.createMediaItem(localMediaData), -11184811, -11184811);
            MediaData mediaData = firstMedia.mediaItem.getMediaData();
            // The zoom crop applies only when the crop helper allows it for these media
            // dimensions.
            if (((InspirationCropHelper) ServiceLocator.getService(1, 18065, modeConfig.injector)).shouldAllowZoomCrop((AttachmentListSupplier) composerModelHolder.getComposerModel(), mediaData.mWidth, mediaData.mHeight)) {
                float scale = InspirationCropHelper.getFillScale(mediaData.mWidth, mediaData.mHeight, ((Config2) ServiceLocator.getService(5, 18066, modeConfig.injector)).getScreenWidth(), ((Config2) ServiceLocator.getService(5, 18066, modeConfig.injector)).getScreenHeight());
                ComposerMediaBuilder newBuilder = ComposerMediaBuilder.of(firstMedia);
                CreativeEditingDataBuilder newCreativeEditingDataBuilder = CreativeEditingData.newBuilder();
                // The fill scale is squared before it is stored. For example, a fill scale of 1.5
                // stores 2.25.
                newCreativeEditingDataBuilder.scale = scale * scale;
                newBuilder.creativeEditingData = newCreativeEditingDataBuilder.build();
                firstMedia = newBuilder.build();
                Preconditions.checkNotNull(firstMedia);
            }
            DurationCalculator durationCalculator = (DurationCalculator) ServiceLocator.getService(4, 17820, modeConfig.injector);
            InspirationConfiguration inspirationConfiguration = composerModel.getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            // Trimming uses the duration the calculator derives from maxCaptureSeconds, not the
            // raw seconds.
            ComposerMedia trimmedMedia = MediaTrimUtil.trimMediaToDuration(firstMedia, durationCalculator.calculate(inspirationConfiguration.maxCaptureSeconds));
            Preconditions.checkNotNull(trimmedMedia);
            ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerModelHolder).getControllers().getEditor(tag);
            composerModelEditor.setMedia(ImmutableList.of(trimmedMedia));
            ((StateCommitter) composerModelEditor).notifyDataChanged();
        }
        if (ComposerEventDispatcher.isInspirationMode(composerModelImpl)) {
            MultimediaEditorLogger multimediaEditorLogger = (MultimediaEditorLogger) ServiceLocator.getService(10, 17731, inspirationShareButtonController.injector);
            JSONObject mediaJson = new JSONObject();
            int i = 0;
            // A JSONException stops the loop and is soft-reported. The event is still logged with
            // the entries added so far.
            try {
                while (true) {
                    if (i >= ((AttachmentListSupplier) composerModelImpl).getAttachments().size()) {
                        break;
                    }
                    ComposerMedia composerMedia = (ComposerMedia) ((AttachmentListSupplier) composerModelImpl).getAttachments().get(i);
                    // Keys are 1-based because i is incremented before the put. Attachments 0, 1
                    // and 2 become keys "1", "2" and "3".
                    i++;
                    mediaJson.put(Integer.toString(i), MediaItem.toJson(composerMedia.mediaItem));
                }
            } catch (JSONException e) {
                ((ErrorReporter7) ServiceLocator.getService(2, 16967, multimediaEditorLogger.injector)).softReport("multimedia_logger_error", e);
            }

            // The destination is STORY even though this branch is chosen by inspiration mode.
            MultimediaDestination multimediaEventExtraDestination = MultimediaDestination.STORY;
            MultimediaEditorExtras multimediaEditorExtras = new MultimediaEditorExtras();
            multimediaEditorExtras.putString("destination", multimediaEventExtraDestination.mValue);
            multimediaEditorExtras.putString("media_map", mediaJson.toString());
            MultimediaEditorLogger.logEvent(multimediaEditorLogger, MultimediaEditorEvent.SHARE_ATTEMPTED, composerModelImpl, multimediaEditorExtras);
        }
        // Story mode logs its own attempt event through a different logger. A model that is in
        // both inspiration and story mode logs twice.
        if (ComposerEventDispatcher.isStoryMode(composerModelImpl)) {
            InspirationLogger inspirationLogger = (InspirationLogger) ServiceLocator.getService(11, 18099, inspirationShareButtonController.injector);
            ShareDestination shareEventExtraDestination = ShareDestination.STORY;
            EventParamsBuilder inspirationLogExtras = EventParamsBuilder.create();
            inspirationLogExtras.put("destination", shareEventExtraDestination.mValue);
            InspirationLogger.logEvent(inspirationLogger, DiscardAction.SHARE_ATTEMPTED, composerModelImpl, inspirationLogExtras);
        }

        ShareInterstitialListener shareListener = new ShareInterstitialListener(inspirationShareButtonController);
        InspirationNuxHelper inspirationNuxHelper = (InspirationNuxHelper) ServiceLocator.getService(2, 61009, inspirationShareButtonController.injector);
        // When show returns false, the share task is posted to the main-thread executor. When the
        // nux is shown, shareListener goes with it and any open performance trace is ended here
        // instead.
        if (!((NuxManager) ServiceLocator.getService(2, 10485, inspirationNuxHelper.injector)).show((Context) ServiceLocator.getService(1, 41360, inspirationNuxHelper.injector), InspirationNuxHelper.promptNuxId, ShareNuxTrigger.class, shareListener)) {
            ((MainThreadExecutor2) ServiceLocator.getLazyService(17994, inspirationShareButtonController.injector)).execute(new ShareTaskRunnable(inspirationShareButtonController));
        } else {
            PerformanceMarker performanceMarker = ((InspirationLoggerHolder) ServiceLocator.getService(12, 18053, inspirationShareButtonController.injector)).marker;
            if (performanceMarker != null) {
                performanceMarker.endTrace();
            }
        }
    }

    /**
     * A target change wins: the label then follows shareButtonVisible, using the confirmation or
     * the share string. Otherwise, new media or a share-state change resets the label to the
     * default string. With none of these, the label is left as it is.
     */
    public static void refreshLabelOnModeChange(InspirationShareButtonController inspirationShareButtonController, ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        if (ComposerEventDispatcher.didTargetChange(oldModel, newModel)) {
            InspirationConfiguration inspirationConfiguration = ((ComposerModel) newModel).getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            boolean shareButtonVisible = inspirationConfiguration.shareButtonVisible;
            inspirationShareButtonController.setLabelText(((Context) ServiceLocator.getService(0, 41360, inspirationShareButtonController.injector)).getResources().getString(shareButtonVisible ? 2131827006 : 2131827001));
        } else if (ComposerEventDispatcher.didNewMediaArrive(oldModel, newModel) || ComposerEventDispatcher.didShareStateChange(oldModel, newModel)) {
            inspirationShareButtonController.setLabelText(((Context) ServiceLocator.getService(0, 41360, inspirationShareButtonController.injector)).getString(2131826900));
        }
    }

    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        Object holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) holder)).getComposerModel();
        // Events are matched by enum ordinal, so reordering the event enum changes which events
        // these cases catch. Ordinal 3 clears waitingForUpload and then, like ordinal 10, builds
        // the button if the model is ready to share. Other events are ignored.
        switch (composerEvent.ordinal()) {
            case 3:
                this.waitingForUpload = false;
                // falls through to the ready check
            case 10:
                if (ComposerEventDispatcher.isReadyForShare(composerModelImpl)) {
                    getShareButton();
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onModelChanged(Object oldModelObject, Object newModelObject) {
        // The new model is read from the holder. newModelObject is used only as the experiment
        // host for the old model's isShareEnabled check.
        ComposerModelImpl oldModel = (ComposerModelImpl) oldModelObject;
        ComposerExperimentHost composerExperimentHost = (ComposerExperimentHost) newModelObject;

        Object holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerStateHolder compareState = (ComposerStateHolder) holder;
        ComposerModelImpl newModel = (ComposerModelImpl) ((ComposerModelHolder) compareState).getComposerModel();
        InspirationConfiguration inspirationConfiguration = ((ComposerModel) newModel).getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(inspirationConfiguration);

        // waitingForUpload clears once the current publish status is anything other than
        // "in_progress".
        if (this.waitingForUpload) {
            Object currentHolder = this.modelRef.get();
            Preconditions.checkNotNull(currentHolder);
            boolean processingFinished = !((ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) currentHolder)).getComposerModel()).getInspirationPublishState().status.equals("in_progress");
            if (processingFinished) {
                this.waitingForUpload = false;
            }
        }

        // A session change resets both pending flags before the ready check below, so a deferred
        // share never carries over into a new session.
        if (ComposerEventDispatcher.didComposerSessionChange(oldModel, newModel)) {
            this.shouldShareOnReady = false;
            this.waitingForUpload = false;
        }
        // A deferred share fires only when canShare goes from false to true, for example when the
        // last attachment finishes processing. A model that was already shareable does not fire
        // it. Models needing an upload go through handleShareAttempt, and the rest only notify the
        // callback.
        if (ComposerEventDispatcher.isReadyForShare(newModel) && this.shouldShareOnReady && !canShare(oldModel) && canShare(newModel)) {
            if (ComposerEventDispatcher.needsUpload(newModel)) {
                handleShareAttempt(this);
            } else {
                this.callback.onShareReady();
            }
            this.shouldShareOnReady = false;
        }
        // Non-interactive models get the button built now, even if it is not yet visible.
        if (!ComposerEventDispatcher.isInteractive(newModel)) {
            getShareButton();
        }
        // Visibility changes only when isShareEnabled flips. True to false hides the stub. False
        // to true shows the button and may show a tooltip or nux.
        boolean shownBefore = isShareEnabled(oldModel, composerExperimentHost);
        boolean showAfter = isShareEnabled(newModel, (ComposerExperimentHost) compareState.getComposerState());
        if (shownBefore && !showAfter) {
            this.buttonHolder.hide();
        }
        if (!shownBefore && showAfter) {
            getShareButton().setVisibility(View.VISIBLE);
            Object latestHolder = this.modelRef.get();
            Preconditions.checkNotNull(latestHolder);
            ComposerModelImpl compareModel2 = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) latestHolder)).getComposerModel();
            if (!ComposerEventDispatcher.isPosting(compareModel2)) {
                // Business targets publishing directly dispatch the share nux each time the button
                // appears. This path does not set hasLaunchedSurvey.
                if (((TargetDataSupplier) compareModel2).getTargetData().getTargetType() == ComposerTargetType.BUSINESS && ((ComposerModel) compareModel2).getConfiguration().inspirationConfiguration.destination == ComposerLaunchAction2.PUBLISH) {
                    InspirationNuxHelper inspirationNuxHelper = (InspirationNuxHelper) ServiceLocator.getService(2, 61009, this.injector);
                    View view = getShareButton();
                    ((InterstitialDispatcher) ServiceLocator.getService(3, 61011, inspirationNuxHelper.injector)).dispatch(InspirationNuxHelper.shareNuxId, InspirationShareNuxTrigger.class, InspirationNuxHelper.scopeKey, view);
                } else {
                    ComposerLaunchAction2 composerLaunchAction2 = ((ComposerModel) compareModel2).getConfiguration().inspirationConfiguration.destination;
                    // Destinations that return to or launch the composer get no tooltip or nux
                    // here. The others get one at most once per controller.
                    if (composerLaunchAction2 != ComposerLaunchAction2.RETURN_TO_COMPOSER && composerLaunchAction2 != ComposerLaunchAction2.LAUNCH_COMPOSER && !this.hasLaunchedSurvey) {
                        if (((ComposerModel) compareModel2).getConfiguration().inspirationConfiguration.showShareTooltip) {
                            InspirationShareNuxTrigger.showTooltip(getShareButton(), (Context) ServiceLocator.getService(0, 41360, this.injector));
                        } else {
                            InspirationNuxHelper inspirationNuxHelper2 = (InspirationNuxHelper) ServiceLocator.getService(2, 61009, this.injector);
                            View view2 = getShareButton();

                            ActionRunner interstitialController2 = (ActionRunner) ServiceLocator.getService(0, 27380, inspirationNuxHelper2.injector);
                            Class<ShareNuxInterstitial> interstitialClass = ShareNuxInterstitial.class;
                            ShareNuxInterstitial interstitial = (ShareNuxInterstitial) interstitialController2.getController("4992", interstitialClass);
                            // The text nux is shown directly when its interstitial is eligible and
                            // not yet shown. Otherwise it is handed to the dispatcher.
                            if (interstitial.eligible && !interstitial.shown) {
                                interstitial.showNux((Context) ServiceLocator.getService(1, 41360, inspirationNuxHelper2.injector), InspirationNuxHelper.textNuxId, view2);
                            } else {
                                ((InterstitialDispatcher) ServiceLocator.getService(3, 61011, inspirationNuxHelper2.injector)).dispatch(InspirationNuxHelper.textNuxId, interstitialClass, InspirationNuxHelper.scopeKey, view2);
                            }
                        }
                        this.hasLaunchedSurvey = true;
                    }
                }
            }
        }
        // The label and style updates below run only with a dynamic share button, whether set in
        // the configuration or detected on the new model.
        if (inspirationConfiguration.dynamicShareButton || ComposerEventDispatcher.hasDynamicShareButton(newModel)) {
            if (((InspirationExperiments) ServiceLocator.getService(4, 18118, this.injector)).isCardAnimationEnabled()) {
                // With card animation on, a label change waits for the end of a running card_in or
                // card_out animation, through listeners. If that animation is not running, nothing
                // is scheduled and the label is not refreshed here.
                boolean cardIn = ComposerEventDispatcher.didShareStateChange(oldModel, newModel) || ComposerEventDispatcher.didNewMediaArrive(oldModel, newModel);
                if (cardIn) {
                    cardIn = ((CardStateRegistry) ServiceLocator.getService(3, 18096, this.injector)).getCardState("card_in").running;
                }
                if (cardIn) {
                    ((CardStateRegistry) ServiceLocator.getService(3, 18096, this.injector)).getCardState("card_in").setOnEnd(new CardInListener(this, oldModel, newModel));
                }
                boolean cardOut = false;
                if (ComposerEventDispatcher.isCardOutTransition(oldModel, newModel)) {
                    cardOut = true;
                } else if (ComposerEventDispatcher.isStoryMode(oldModel)) {
                    cardOut = ComposerEventDispatcher.isInspirationMode(newModel);
                }
                if (cardOut) {
                    cardOut = ((CardStateRegistry) ServiceLocator.getService(3, 18096, this.injector)).getCardState("card_out").running;
                }
                if (cardOut) {
                    ((CardStateRegistry) ServiceLocator.getService(3, 18096, this.injector)).getCardState("card_out").setOnEnd(new CardOutListener(this, oldModel, newModel));
                }
            } else {
                // Without card animation, the label is refreshed right away.
                refreshLabelOnModeChange(this, oldModel, newModel);
            }
            // The style is redone only when the inspiration-mode flag differs between the old and
            // new model.
            if (ComposerEventDispatcher.isInspirationMode(newModel) != ComposerEventDispatcher.isInspirationMode(oldModel)) {
                updateButtonStyle(newModel);
            }
        }
    }

    /**
     * Writes one string to both the visible label and the accessibility description.
     */
    private void setLabelText(String labelText) {
        getShareLabel().setText(labelText);
        getShareButton().setContentDescription(labelText);
    }

    /**
     * In inspiration mode, every attachment must have a processed media item, and an empty
     * attachment list counts as shareable. Otherwise, shareAllowed in the configuration decides
     * first, then whether the selected media item is processed. A missing selected item gives
     * false.
     */
    public static boolean canShare(ComposerModelImpl obj) {
        if (ComposerEventDispatcher.isInspirationMode(obj)) {
            Iterator<ComposerMedia> it = ((AttachmentListSupplier) obj).getAttachments().iterator();
            while (it.hasNext()) {
                MediaItem mediaItem = it.next().mediaItem;
                if (mediaItem == null || !MediaItemUtils.isProcessed(mediaItem)) {
                    return false;
                }
            }
            return true;
        }
        InspirationConfiguration inspirationConfiguration = ((ComposerModel) obj).getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(inspirationConfiguration);
        if (inspirationConfiguration.shareAllowed) {
            return true;
        }
        MediaItem currentItem = ComposerMediaUtils.getSelectedMediaItem(obj);
        if (currentItem == null ? false : MediaItemUtils.isProcessed(currentItem)) {
            return true;
        }
        return false;
    }

    /**
     * Enabled only while a share is in progress. If the configuration also makes the share button
     * visible, the capability checker must allow it too. For example, a share in progress with
     * shareButtonVisible false returns true without asking the checker.
     */
    private static boolean isShareEnabled(ComposerModelImpl obj, ComposerExperimentHost composerExperimentHost) {
        boolean shareInProgress = ComposerEventDispatcher.isShareInProgress(obj);
        if (shareInProgress) {
            InspirationConfiguration inspirationConfiguration = ((ComposerModel) obj).getConfiguration().inspirationConfiguration;
            Preconditions.checkNotNull(inspirationConfiguration);
            if (inspirationConfiguration.shareButtonVisible) {
                shareInProgress = composerExperimentHost.getCapabilityChecker().isEnabled(VisibilityState2.ENABLED);
            }
        }
        return shareInProgress;
    }

    /**
     * Requires story mode, no pending upload, and conversion not disabled by the experiment. Only
     * then does a gatekeeper boolean give the final answer. Otherwise the result is false.
     */
    public static boolean isTextModeConversionEnabled(InspirationShareButtonController inspirationShareButtonController, ComposerModelImpl obj) {
        if (ComposerEventDispatcher.isStoryMode(obj) && !obj.hasPendingUpload() && !((InspirationExperiments) ServiceLocator.getService(4, 18118, inspirationShareButtonController.injector)).isTextModeConversionDisabled(false)) {
            return ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(4, 18118, inspirationShareButtonController.injector)).injector)).getBoolean(288372697604603L);
        }
        return false;
    }
}
