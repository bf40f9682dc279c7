/*
 * Runs video trimming mode for a composer state holder reached weakly through modelRef.
 * finishTrimming keeps the current trim, logs it, leaves trimming mode and enforces the max
 * duration. cancelTrimming logs a cancel and restores the trim params saved on entry, refitting
 * the music track. On resume, onComposerEvent enforces the max duration when trim bounds linger
 * outside the trim UI. onModelChanged posts a cancel when the trimming tray closes during trimming
 * mode. Every edit goes through the editor obtained with modelKey and ends with notifyDataChanged.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationState;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class VideoTrimmingModeController implements AttachmentHost {
    /**
     * Passed to getEditor here and by VideoTrimmingEntryAction when requesting the model editor.
     */
    public static final Logger3 modelKey = Logger3.of(VideoTrimmingModeController.class);
    public static final Class logTag = VideoTrimmingModeController.class;
    public ScopeSnapshot serviceHolder;
    /**
     * Every method dereferences this and calls checkNotNull, which throws NullPointerException
     * once the holder has been collected.
     */
    public final WeakReference modelRef;

    /**
     * model must be non-null; only a weak reference to it is kept, so the controller does not hold
     * it alive.
     */
    public VideoTrimmingModeController(InjectorContext injectorContext, ComposerStateHolder model) {
        this.serviceHolder = new ScopeSnapshot(6, injectorContext);
        Preconditions.checkNotNull(model);
        this.modelRef = new WeakReference<>(model);
    }

    /**
     * Called by VideoTrimDurationValidator and VideoTrimmingCancelListener with the controller
     * passed in. The done event is built before any state change.
     */
    public static void finishTrimming(VideoTrimmingModeController videoTrimmingModeController) {
        Object obj = videoTrimmingModeController.modelRef.get();
        Preconditions.checkNotNull(obj);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj;
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getEditorProvider().getEditor(modelKey);
        VideoTrimAnalyticsLogger videoTrimAnalyticsLogger = (VideoTrimAnalyticsLogger) InjectorLookup.get(2, 18063, videoTrimmingModeController.serviceHolder);
        SessionIdProvider2 sessionIdProvider = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        AnalyticsLogger4 analyticsLogger = videoTrimAnalyticsLogger.analyticsLogger;
        AnalyticsEvent2 createEvent = VideoTrimAnalyticsLogger.createEvent("inspiration_video_trimming_done", sessionIdProvider);
        AttachmentListSupplier attachmentListSupplier = (AttachmentListSupplier) sessionIdProvider;
        // These are the live trim params from the video editing data, not the snapshot in the
        // inspiration state; the trimmed length is cast to int milliseconds.
        VideoTrimParams videoTrimParams = InspirationAudioHelper.getVideoEditingData(attachmentListSupplier).trimParams;
        createEvent.putInt("trimmed_length", (int) VideoTrimUtil.getTrimmedDurationMs(videoTrimParams, VideoDurationHelper.getVideoDuration(attachmentListSupplier)));
        analyticsLogger.logEvent(createEvent);
        // Clearing videoTrimParams drops the snapshot taken on entry, as the current trim is the
        // one kept.
        InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(composerModel.getInspirationState());
        inspirationStateBuilder.trimmingInProgress = false;
        inspirationStateBuilder.setComposerMode(ComposerMode.NO_FORMAT_IN_PROCESS);
        inspirationStateBuilder.videoTrimParams = null;
        composerModelEditor.setInspirationState(inspirationStateBuilder.build());
        ((TrimmingSegmentHelper) InjectorLookup.get(3, 18060, videoTrimmingModeController.serviceHolder)).enforceMaxDuration(composerModelEditor, composerModel);
        composerModelEditor.notifyDataChanged();
    }

    /**
     * Restores the trim active when trimming mode was entered, and clears the inspiration state
     * the same way finishTrimming does. Video editing data must be present, because the copy
     * constructor reads its fields.
     */
    public final void cancelTrimming() {
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj;
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getEditorProvider().getEditor(modelKey);
        VideoTrimAnalyticsLogger videoTrimAnalyticsLogger = (VideoTrimAnalyticsLogger) InjectorLookup.get(2, 18063, this.serviceHolder);
        SessionIdProvider2 sessionIdProvider = (SessionIdProvider2) ((ComposerModelHolder) composerStateHolder).getComposerModel();
        videoTrimAnalyticsLogger.analyticsLogger.logEvent(VideoTrimAnalyticsLogger.createEvent("inspiration_video_trimming_cancel", sessionIdProvider));
        InspirationVideoEditingData videoEditingData = InspirationAudioHelper.getVideoEditingData(composerModel);
        InspirationState inspirationState = composerModel.getInspirationState();
        // Trim params saved when trimming mode was entered
        VideoTrimParams savedTrimParams = inspirationState.getVideoTrimParams();
        InspirationStateBuilder inspirationStateBuilder = InspirationState.newBuilder(inspirationState);
        inspirationStateBuilder.trimmingInProgress = false;
        inspirationStateBuilder.setComposerMode(ComposerMode.NO_FORMAT_IN_PROCESS);
        inspirationStateBuilder.videoTrimParams = null;
        composerModelEditor.setInspirationState(inspirationStateBuilder.build());
        InspirationVideoEditingDataBuilder inspirationVideoEditingDataBuilder = new InspirationVideoEditingDataBuilder(videoEditingData);
        // If the saved params are null, null becomes the trim params.
        inspirationVideoEditingDataBuilder.trimParams = savedTrimParams;
        // The track is recomputed from the restored trim, the current track and the full video
        // duration.
        inspirationVideoEditingDataBuilder.musicTrack = ((TrimmingSegmentHelper) InjectorLookup.get(3, 18060, this.serviceHolder)).adjustMusicTrack(savedTrimParams, videoEditingData.musicTrack, VideoDurationHelper.getVideoDuration(composerModel));
        composerModelEditor.setMedia(InspirationAudioHelper.withVideoEditingData(composerModel, inspirationVideoEditingDataBuilder.build()));
        composerModelEditor.notifyDataChanged();
    }

    @Override // app.livingroom.AttachmentHost
    public final void onComposerEvent(ComposerEvent composerEvent) {
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) obj;
        if (ComposerEvent.ON_RESUME == composerEvent) {
            ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder).getComposerModel();
            if (InspirationModelUtil.isVideoTrimmingSupported(composerModel)) {
                Object obj2 = this.modelRef.get();
                Preconditions.checkNotNull(obj2);
                ComposerStateHolder composerStateHolder2 = (ComposerStateHolder) obj2;
                ComposerModelImpl composerModelImpl = (ComposerModelImpl) ((ComposerModelHolder) composerStateHolder2).getComposerModel();
                InspirationVideoEditingData videoEditingData = InspirationAudioHelper.getVideoEditingData(composerModelImpl);
                if (composerModelImpl.getInspirationState().getComposerMode() != ComposerMode.TRIMMING_MODE && videoEditingData != null) {
                    VideoTrimParams videoTrimParams = videoEditingData.trimParams;
                    if (videoTrimParams != null && VideoTrimUtil.hasTrimBounds(videoTrimParams) && (((ConfigurationSupplier) composerModelImpl).getConfiguration().inspirationConfiguration != null) && InspirationModelUtil.isVideoTrimmingSupported(composerModelImpl) && ComposerMediaUtil.isSingleVideo(((AttachmentListSupplier) composerModelImpl).getAttachments())) {
                        Logger2.warn(logTag, "VideoTrimParams are in unsafe state outside trim UI -- Enforcing max duration");
                        TrimmingSegmentHelper trimmingSegmentHelper = (TrimmingSegmentHelper) InjectorLookup.get(3, 18060, this.serviceHolder);
                        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) composerStateHolder2).getEditorProvider().getEditor(modelKey);
                        trimmingSegmentHelper.enforceMaxDuration(composerModelEditor, composerModelImpl);
                        composerModelEditor.notifyDataChanged();
                    }
                }
            }
        }
    }

    @Override // app.livingroom.AttachmentHost
    public final void onModelChanged(Object obj, Object composerModel) {
        ComposerModelImpl composerModelImpl = (ComposerModelImpl) obj;
        Object obj2 = this.modelRef.get();
        Preconditions.checkNotNull(obj2);
        ComposerModelImpl inspirationComposerModel = (ComposerModelImpl) ((ComposerModelHolder) ((ComposerStateHolder) obj2)).getComposerModel();
        if (inspirationComposerModel.getInspirationState().getComposerMode() == ComposerMode.TRIMMING_MODE && ComposerChevronHelper.didCloseTray(composerModelImpl.getBottomTrayState(), inspirationComposerModel.getBottomTrayState(), BottomTrayState.VIDEO_TRIMMING)) {
            ((MainThreadExecutor2) InjectorLookup.get(4, 17994, this.serviceHolder)).post(new VideoTrimmingModeStarter(this));
        }
    }
}
