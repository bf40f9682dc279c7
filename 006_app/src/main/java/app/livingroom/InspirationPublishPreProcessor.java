package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.ipc.media.data.MediaData;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledFuture;

/**
 * Readies what the camera made for publishing. A pass (PublishPreProcessRunnable) renders text
 * mode and text canvases to photos, flattens the selected photo's overlays onto it and points a
 * video at its edited file, then hands the attachments to the result sink. The pass's status
 * stands in the publish state: "in_progress", then "success" or "fail".
 */
public final class InspirationPublishPreProcessor {
    public static final Logger3 EDITOR_KEY = Logger3.forClass(InspirationPublishPreProcessor.class);

    public final ScopeSnapshot scope;
    public final Context context;
    /** Gives the composer (a ComposerStateHolder) the pass reads and edits. */
    public final Supplier composerSupplier;
    /** The publish flow the pass runs for, handed back to the sink with the result. */
    public final Object processor;
    public final PreProcessResultSink resultSink;
    /** Asks for the storage permission a share back to a third-party app needs. */
    public final PermissionChecker thirdPartyEvents;
    /** The attachments as the pass has processed them so far. */
    public ImmutableList mediaList;
    /** What text mode and the text canvas show, captured before the pass; null when not in them. */
    public TextCanvasSource textModeState;
    public TextCanvasSource textCanvasState;
    public ProgressDialog2 progressDialog;
    public ScheduledFuture retryFuture;
    public ScheduledFuture publishFuture;

    public InspirationPublishPreProcessor(InjectorLike injector, Context context, Supplier composerSupplier, Object processor, PreProcessResultSink resultSink, PermissionChecker thirdPartyEvents) {
        this.scope = new ScopeSnapshot(15, injector);
        this.context = context;
        this.composerSupplier = composerSupplier;
        this.processor = processor;
        this.resultSink = resultSink;
        this.thirdPartyEvents = thirdPartyEvents;
    }

    /** Runs a pass on the main thread, where the composer is edited. */
    public final void start() {
        ExecutorProvider.getUiExecutor(this.scope).execute(new PublishPreProcessRunnable(this));
    }

    static ComposerStateHolder composer(InspirationPublishPreProcessor preProcessor) {
        Object state = preProcessor.composerSupplier.get();
        Preconditions.checkNotNull(state);
        return (ComposerStateHolder) state;
    }

    static ComposerModelImpl model(InspirationPublishPreProcessor preProcessor) {
        return (ComposerModelImpl) composer(preProcessor).getComposerModel();
    }

    static ComposerModelEditor editor(InspirationPublishPreProcessor preProcessor) {
        return (ComposerModelEditor) ((ControllerSupplier) composer(preProcessor)).getController().getEditor(EDITOR_KEY);
    }

    /** Whether the composer's publish state still shows a pass running. */
    public static boolean isInProgress(InspirationPublishPreProcessor preProcessor) {
        return "in_progress".equals(model(preProcessor).getInspirationPublishState().publishPreProcessingStatus);
    }

    /**
     * Writes the pass's status to the publish state. Once the pass has ended (any status but
     * "in_progress") its delayed tasks are cancelled and the progress dialog goes.
     */
    public static void setStatus(InspirationPublishPreProcessor preProcessor, String status) {
        ComposerModelEditor editor = editor(preProcessor);
        InspirationPublishStateBuilder stateBuilder = new InspirationPublishStateBuilder(model(preProcessor).getInspirationPublishState());
        stateBuilder.publishPreProcessingStatus = status;
        ArgumentChecks.check(status, "publishPreProcessingStatus");
        editor.setPublishState(new InspirationPublishState(stateBuilder));
        editor.notifyDataChanged();
        if (!"in_progress".equals(status)) {
            endPass(preProcessor);
        }
    }

    private static void endPass(InspirationPublishPreProcessor preProcessor) {
        if (preProcessor.retryFuture != null) {
            preProcessor.retryFuture.cancel(true);
            preProcessor.retryFuture = null;
        }
        if (preProcessor.publishFuture != null) {
            preProcessor.publishFuture.cancel(true);
            preProcessor.publishFuture = null;
        }
        if (preProcessor.progressDialog != null && preProcessor.progressDialog.isShowing()) {
            preProcessor.progressDialog.dismiss();
        }
        preProcessor.progressDialog = null;
    }

    /**
     * Ends the pass as failed: the status becomes "fail", the error is reported, and the sink gets
     * the composer's attachments as they stand.
     */
    public static void fail(InspirationPublishPreProcessor preProcessor, Throwable error) {
        setStatus(preProcessor, "fail");
        PerformanceMarker marker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
        if (marker != null) {
            marker.annotate("pre_processing_error", String.valueOf(error.getMessage()));
            marker.markPoint("pre_processing_failed");
        }
        ((ErrorReporter7) ServiceLocator.get(3, 16967, preProcessor.scope)).reportWithException("InspirationPublishPreProcessor", "Publish pre-processing failed", error);
        preProcessor.resultSink.deliver(preProcessor.processor, model(preProcessor).getAttachments(), true);
    }

    /** Puts the processed attachments into the composer. */
    public static void syncMediaList(InspirationPublishPreProcessor preProcessor) {
        ComposerModelEditor editor = editor(preProcessor);
        editor.setMedia(preProcessor.mediaList);
        editor.notifyDataChanged();
    }

    /**
     * Keeps the composer's selection on an attachment of the synced list, and drops the text
     * states the pass has rendered into it.
     */
    public static void refreshComposer(InspirationPublishPreProcessor preProcessor) {
        ComposerModelImpl model = model(preProcessor);
        int size = model.getAttachments().size();
        if (size > 0 && model.selectedInspirationMediaStateIndex >= size) {
            ComposerModelEditor editor = editor(preProcessor);
            editor.setIndex(size - 1);
            editor.notifyDataChanged();
        }
        preProcessor.textModeState = null;
        preProcessor.textCanvasState = null;
    }

    /**
     * The selected photo already carries its rendered text canvas (its edited image): that file
     * is what is posted, read off the main thread and then taken by MediaPostProcessCallback.
     */
    public static void processTextMedia(final InspirationPublishPreProcessor preProcessor, ComposerModelImpl composerModel) {
        final ComposerMedia media = ComposerMediaUtils.getMedia(composerModel);
        if (media == null || media.mInspirationEditingData == null || media.mInspirationEditingData.editedImageUri == null) {
            fail(preProcessor, new PreProcessError("text_media_missing"));
            return;
        }
        final Uri uri = Uri.parse(media.mInspirationEditingData.editedImageUri);
        startMarker(preProcessor);
        ListenableFuture result = ExecutorProvider.getIoExecutor(preProcessor.scope).submit(() -> {
            MediaItem item = ((LocalMediaCheck) ServiceLocator.get(2, 17658, preProcessor.scope)).getMediaItem(uri, VisibilityState2.PHOTO);
            return new MediaProcessResult(media, item, null);
        });
        FutureCallbacks.addCallback(result, new MediaPostProcessCallback(preProcessor, composerModel), ExecutorProvider.getUiExecutor(preProcessor.scope));
    }

    /**
     * Flattens the selected photo: its edits' overlay is burned onto it into a new file, which
     * MediaPostProcessCallback then puts in the photo's place. A video goes on as its own file;
     * its edits travel with it as video editing data.
     */
    public static void processPhotoMedia(final InspirationPublishPreProcessor preProcessor, ComposerModelImpl composerModel) {
        final ComposerMedia media = ComposerMediaUtils.getMedia(composerModel);
        if (media == null) {
            fail(preProcessor, new PreProcessError("no_media_selected"));
            return;
        }
        startMarker(preProcessor);
        ListenableFuture result;
        if (ComposerMediaUtil.isVideo(media)) {
            result = Futures.immediateFuture(new MediaProcessResult(media, media.mediaItem, null));
        } else {
            final BurnState burnState = new BurnState();
            MediaData data = media.mediaItem.getMediaData();
            CreativeEditingData editingData = media.mCreativeEditingData != null ? media.mCreativeEditingData : CreativeEditingData.newBuilder().build();
            OverlayBurnFunction burn = new OverlayBurnFunction(new BurnContext(preProcessor.scope.scopeAwareInjector), burnState, editingData,
                    new ImageDimensions(data.getWidth(), data.getHeight()), true, false, CacheRetentionPeriod.DEFAULT, false);
            // The burn waits on the I/O pool, so it runs on the background pool to keep from waiting on itself.
            final ListenableFuture burned = ExecutorProvider.getBackgroundExecutor(preProcessor.scope).submit(() -> burn.apply(media.mediaItem.getUri()));
            result = Futures.transform(burned, editResult -> {
                Uri uri = ((EditResult) editResult).uri;
                MediaItem item = uri == null ? null : ((LocalMediaCheck) ServiceLocator.get(2, 17658, preProcessor.scope)).getMediaItem(uri, VisibilityState2.PHOTO);
                return new MediaProcessResult(media, item, burnState);
            }, ExecutorProvider.getIoExecutor(preProcessor.scope));
        }
        FutureCallbacks.addCallback(result, new MediaPostProcessCallback(preProcessor, composerModel), ExecutorProvider.getUiExecutor(preProcessor.scope));
    }

    private static void startMarker(InspirationPublishPreProcessor preProcessor) {
        PerformanceMarker marker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
        if (marker != null) {
            marker.markPoint("media_post_processor_start");
        }
    }
}
