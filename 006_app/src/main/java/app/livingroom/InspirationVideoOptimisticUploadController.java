/*
 * Watches composer model changes and starts an optimistic video upload once the draft holds
 * exactly one video and the camera check reports false. It cancels that upload when the
 * attachments or the camera check stop matching. The start path builds the UploadOperation itself,
 * using OptimisticUploadManager's fields, and records it under the session id before enqueueing it
 * with UploadManager. The cancel path calls cancelOptimisticUpload with the same id.
 * mOptimisticUploadStarted links the two paths, so each model change either starts, cancels or
 * does nothing.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class InspirationVideoOptimisticUploadController implements ComposerLifecycleListener, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.video.optimisticupload.InspirationVideoOptimisticUploadController";
    public ScopedProvider $ul_injector;
    /**
     * Set after any start attempt, even one that the experiment flag or the manager's guards
     * stopped. It blocks further attempts until the cancel branch clears it.
     */
    public boolean mOptimisticUploadStarted;
    /**
     * Held weakly. onModelChanged fails in checkNotNull with a NullPointerException if the holder
     * has been collected.
     */
    private final WeakReference mComposerModelRef;

    public InspirationVideoOptimisticUploadController(final InjectorContext injector, final ComposerModelHolder composerModel) {
        this.$ul_injector = new ScopedProvider(3, injector);
        Preconditions.checkNotNull(composerModel);
        this.mComposerModelRef = new WeakReference<>(composerModel);
    }

    @Override
    public final void onComposerEvent(final ComposerEvent composerEvent) {
    }

    @Override
    public final void onModelChanged(final Object previousModel, final Object newModel) {
        final Object session = this.mComposerModelRef.get();
        Preconditions.checkNotNull(session);
        final ComposerModelHolder composerModel = (ComposerModelHolder) session;
        final ComposerModelImpl state = (ComposerModelImpl) ((ComposerHost2) composerModel).getComposerModel();
        // While posting is disabled, nothing starts or cancels, and the started flag keeps its
        // value.
        if (InspirationModelUtil.isPostingDisabled(state)) {
            return;
        }
        final ComposerExperimentHost experimentState = (ComposerExperimentHost) ((ComposerStateHolder) composerModel).getComposerState();
        boolean shouldStartUpload = false;
        // Checked only before a start. Because isSingleVideo is tested first, medias.get(0) is
        // reached only after it returned true.
        if (!this.mOptimisticUploadStarted && experimentState.getMediaExperiments().isUploadSupported(UploadMediaType.VIDEO)) {
            final ImmutableList medias = ((HasAttachments) state).getAttachments();
            shouldStartUpload = (AttachmentUtils.isSingleVideo(medias) && !ComposerDiffChecks.isCameraAvailable(state) && AttachmentUtils.isVideoMedia((ComposerMedia) medias.get(0)));
        }
        if (shouldStartUpload) {
            // The experiment gates only the upload work; mOptimisticUploadStarted is set either
            // way.
            if (((ExperimentConfig) ServiceLocator.get(1, 41425, this.$ul_injector)).isEnabled(289510860530972L)) {
                final UploadManager uploadManager = (UploadManager) ServiceLocator.get(0, 17848, this.$ul_injector);
                final ImmutableList medias2 = ((HasAttachments) state).getAttachments();
                final String sessionId = state.getSessionId();
                final ComposerDifferentVoiceData differentVoiceData = state.differentVoiceData;
                ViewerContext viewerContext = null;
                // viewerContext stays null unless a page role resolves. A non-null value later
                // switches the upload type to VIDEO_STATUS.
                if (ComposerPagesRoleSource.resolveViewerContext(differentVoiceData) != null) {
                    viewerContext = ComposerPagesRoleSource.resolveViewerContext(differentVoiceData);
                }
                final long targetId = ((TargetDataSupplier) state).getTargetData().getTargetId();
                // The manager singleton comes from UploadManager's injection context, and its maps
                // are read and written directly here.
                final OptimisticUploadManager optimisticUploadManager = (OptimisticUploadManager) ServiceLocator.get(8, 17733, uploadManager.injectionContext);
                ((ConnectionState2) ServiceLocator.get(1, 17994, optimisticUploadManager.$ul_injector)).ensureConnected();
                // Allows one optimistic upload per session id; a repeat start only logs. The
                // checks run in order, and the first one that fails logs or soft-reports and
                // builds nothing.
                if (optimisticUploadManager.mOptimisticUploads.get(sessionId) != null) {
                    Logger2.logFormattedWarning(OptimisticUploadManager.TAG, "Optimistic upload has already been started for %s", new Object[] { sessionId });
                }
                else if (!((ExperimentConfig) ServiceLocator.get(2, 41425, optimisticUploadManager.$ul_injector)).getBoolean(289510860530972L, ConfigDefaults.DEFAULT_VALUE)) {
                    Logger2.logWarning(OptimisticUploadManager.TAG, "Can't start optimistic upload since it's disabled");
                }
                else if (!AttachmentUtils.isSingleVideo(medias2)) {
                    ((ErrorReporter) ServiceLocator.get(3, 16967, optimisticUploadManager.$ul_injector)).softReport("MediaUpload", StringUtil.concat("Can't start optimistic upload for media other than a single video: ", sessionId));
                }
                else if (!VideoEditChecker.hasCreativeEdits(((ComposerMedia) medias2.get(0)).mVideoCreativeEditingData)) {
                    ((ComposerMedia) medias2.get(0)).mediaItem.getId();
                    final UploadConfigHolder uploadSettings = optimisticUploadManager.mUploadSettings;
                    final MediaItem mediaItem = ((ComposerMedia) medias2.get(0)).mediaItem;
                    Preconditions.checkNotNull(mediaItem);
                    Preconditions.checkNotNull(sessionId);
                    // parseLong throws NumberFormatException on a non-numeric id. Example with
                    // viewer 100: a target of 0 or 100 gives 100, and a target of 200 gives 200.
                    final long viewerId = Long.parseLong((String) uploadSettings.userIdProvider.get());
                    // Fall back to the viewer's own id when no other target was chosen
                    final long uploadTargetId = viewerId == targetId || targetId <= 0L ? viewerId : targetId;
                    final UploadOperationBuilder builder = new UploadOperationBuilder();
                    builder.sessionId = sessionId;
                    builder.mediaItems = ImmutableList.of(mediaItem);
                    builder.privacy = PhotoUploadPrivacy.UNSET;
                    builder.targetId = uploadTargetId;
                    builder.targetType = "own_timeline";
                    builder.uploadType = UploadType.VIDEO_TARGET;
                    builder.mediaType = UploadMediaType.VIDEO;
                    // qualityMode is -2 when the isVideoUploadDisabled provider yields true and -1
                    // otherwise. These are the same values getUploadBitrate returns for a non-raw
                    // upload.
                    builder.optimistic = Boolean.valueOf(true);
                    builder.qualityMode = ((Boolean) ((VideoUploadBitrateCalculator) ServiceLocator.get(2, 17734, uploadSettings.injector)).isVideoUploadDisabled.get()).booleanValue() ? -2 : -1;
                    if (viewerContext != null) {
                        builder.viewerContext = viewerContext;
                        builder.uploadType = UploadType.VIDEO_STATUS;
                    }
                    final UploadOperation operation = builder.build();
                    // Recorded before enqueueing, so a repeat start hits the warning above and
                    // cancelOptimisticUpload can find the operation by session id.
                    optimisticUploadManager.mOptimisticUploads.put(sessionId, operation);
                    ((UploadManager) ServiceLocator.get(0, 17848, optimisticUploadManager.$ul_injector)).enqueueNewUpload(operation);
                }
                else {
                    ((ErrorReporter) ServiceLocator.get(3, 16967, optimisticUploadManager.$ul_injector)).softReport("MediaUpload", StringUtil.concat("Can't start optimistic upload for an edited video: ", sessionId));
                }
            }
            this.mOptimisticUploadStarted = true;
        }
        else if (this.mOptimisticUploadStarted) {
            final ImmutableList medias3 = ((HasAttachments) state).getAttachments();
            shouldStartUpload = (!AttachmentUtils.isSingleVideo(medias3) || ComposerDiffChecks.isCameraAvailable(state) || !AttachmentUtils.isVideoMedia((ComposerMedia) medias3.get(0)));
            if (shouldStartUpload) {
                // When the experiment is off, cancellation is skipped but the flag is still
                // cleared.
                if (((ExperimentConfig) ServiceLocator.get(1, 41425, this.$ul_injector)).getBoolean(289510860530972L, ConfigDefaults.DEFAULT_VALUE)) {
                    final UploadManager uploadManager = (UploadManager) ServiceLocator.get(0, 17848, this.$ul_injector);
                    final String sessionId = state.getSessionId();
                    ((OptimisticUploadManager) ServiceLocator.get(8, 17733, uploadManager.injectionContext)).cancelOptimisticUpload(sessionId);
                }
                this.mOptimisticUploadStarted = false;
            }
        }
    }
}
