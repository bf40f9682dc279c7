/*
 * Starts publish pre-processing on the shared InspirationPublishPreProcessor. It first marks the
 * publish state as in progress and schedules delayed tasks, then picks a path from the current
 * composer model. Photo and text publishes normalize the attachment list and either deliver it at
 * once or start an asynchronous text-to-photo conversion. Text canvas publishes convert the canvas
 * and continue in TextCanvasConversionCallback, and the remaining cases go to processTextMedia or
 * processPhotoMedia. Each early failure reaches InspirationPublishPreProcessor.fail with a reason
 * string.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.InspirationVideoEditingData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.photos.base.media.VideoItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PublishPreProcessRunnable implements Runnable {

    public final InspirationPublishPreProcessor preProcessor;

    public PublishPreProcessRunnable(InspirationPublishPreProcessor inspirationPublishPreProcessor) {
        this.preProcessor = inspirationPublishPreProcessor;
    }

    @Override
    public final void run() {
        Object state = preProcessor.composerSupplier.get();
        Preconditions.checkNotNull(state);
        ComposerStateHolder stateHolder = (ComposerStateHolder) state;
        // The status becomes "in_progress" before any validation, so observers see it even when a
        // check below fails at once.
        ComposerModelEditor mutator = (ComposerModelEditor) ((ControllerSupplier) stateHolder).getController().getEditor(InspirationPublishPreProcessor.EDITOR_KEY);
        InspirationPublishState publishState = ((ComposerModelImpl) ((ComposerHost) stateHolder).getComposerModel()).getInspirationPublishState();
        InspirationPublishStateBuilder stateBuilder = new InspirationPublishStateBuilder(publishState);
        stateBuilder.publishPreProcessingStatus = "in_progress";
        ArgumentChecks.check("in_progress", "publishPreProcessingStatus");
        mutator.setPublishState(new InspirationPublishState(stateBuilder));
        ((DataChangeNotifier) mutator).notifyDataChanged();
        // Scheduled only while no progress dialog is showing. A pending retry is cancelled with
        // interruption and replaced, so the field holds at most one pending retry.
        if (preProcessor.progressDialog == null || !preProcessor.progressDialog.isShowing()) {
            ScheduledFuture retryFuture = preProcessor.retryFuture;
            if (retryFuture != null) {
                retryFuture.cancel(true);
                preProcessor.retryFuture = null;
            }
            // DelayedRetryTask runs 500 ms later on the scheduled executor from the service
            // locator.
            preProcessor.retryFuture = ((ListeningScheduledExecutorService) ServiceLocator.get(8, 33948, preProcessor.scope)).schedule(new DelayedRetryTask(preProcessor), 500L, TimeUnit.MILLISECONDS);
        }
        // The gated publish task follows the same cancel-and-replace rule. Its delay is a
        // configured long value cast to int and used as milliseconds.
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(14, 18120, preProcessor.scope)).injector)).isEnabled(285306087543717L)) {
            if (preProcessor.progressDialog == null || !preProcessor.progressDialog.isShowing()) {
                ScheduledFuture publishFuture = preProcessor.publishFuture;
                if (publishFuture != null) {
                    publishFuture.cancel(true);
                    preProcessor.publishFuture = null;
                }
                preProcessor.publishFuture = ((ListeningScheduledExecutorService) ServiceLocator.get(8, 33948, preProcessor.scope)).schedule(
                        new DelayedPublishTask(preProcessor), (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(14, 18120, preProcessor.scope)).injector)).getLong(566781064316557L), TimeUnit.MILLISECONDS);
            }
        }
        // The model is fetched again after the status mutation, so the checks below see the state
        // that was just published.
        Object currentState = preProcessor.composerSupplier.get();
        Preconditions.checkNotNull(currentState);
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerHost) (ComposerStateHolder) currentState).getComposerModel();
        if (!ComposerEventDispatcher.hasPublishableContent(composerModel)) {
            InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("no_publishable_content"));
        } else if (ComposerEventDispatcher.isPhotoPublish(composerModel) || ComposerEventDispatcher.isTextPublish(composerModel)) {
            // mediaList first holds the raw attachments; the normalized list replaces it only on
            // the non-text path further down.
            ImmutableList mediaList = preProcessor.mediaList = ((AttachmentListSupplier) composerModel).getAttachments();
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it = mediaList.iterator();
            while (it.hasNext()) {
                ComposerMedia media = (ComposerMedia) it.next();
                MediaItem item = media.mediaItem;
                InspirationEditingData editingData;
                InspirationVideoEditingData videoEditingData;
                // For a video without video creative editing data, the URI from the inspiration
                // video editing data becomes the video path. Media without that URI is left as is.
                if (item instanceof VideoItem && media.mVideoCreativeEditingData == null
                        && (editingData = media.mInspirationEditingData) != null
                        && (videoEditingData = editingData.videoEditingData) != null && videoEditingData.uri != null) {
                    ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.from(media);
                    VideoCreativeEditingDataBuilder videoCreativeEditingDataBuilder = new VideoCreativeEditingDataBuilder();
                    videoCreativeEditingDataBuilder.videoPath = media.mInspirationEditingData.videoEditingData.uri;
                    mediaBuilder.videoCreativeEditingData = videoCreativeEditingDataBuilder.build();
                    media = mediaBuilder.build();
                    Preconditions.checkNotNull(media);
                } else if (item instanceof PhotoItem) {
                    InspirationEditingData photoEditingData = media.mInspirationEditingData;
                    InspirationZoomCropParams zoomCropParams;
                    float f;
                    if (photoEditingData != null && photoEditingData.editedImageUri == null
                            && (zoomCropParams = photoEditingData.zoomCropParams) != null) {
                        float zoom = zoomCropParams.scale;
                        f = zoom * zoom;
                    } else {
                        f = 1.0f;
                    }
                    if (f != 1.0f) {
                        ComposerMediaBuilder mediaBuilder = ComposerMediaBuilder.from(media);
                        // A fresh CreativeEditingData holding only the scale is built, so it
                        // replaces any creative editing data the media had.
                        CreativeEditingDataBuilder creativeEditingDataBuilder = CreativeEditingData.newBuilder();
                        creativeEditingDataBuilder.scale = f;
                        mediaBuilder.creativeEditingData = creativeEditingDataBuilder.build();
                        media = mediaBuilder.build();
                        Preconditions.checkNotNull(media);
                    }
                }
                builder.add(media);
            }
            // A text publish needs textModeState. Conversion continues in
            // TextModeConversionCallback on the scheduled executor, and this method returns before
            // mediaList takes the normalized list built above.
            if (ComposerEventDispatcher.isTextPublish(composerModel)) {
                if (preProcessor.textModeState == null) {
                    InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("not_in_text_mode"));
                    return;
                }
                PerformanceMarker marker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
                if (marker != null) {
                    marker.setBooleanAnnotation("did_text_mode_to_photo_conversion", true);
                }
                PerformanceMarker startMarker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
                if (startMarker != null) {
                    startMarker.markPoint("text_mode_to_photo_conversion_start");
                }
                FutureCallbacks.addCallback(((TextCanvasPhotoConverter) ServiceLocator.getPlain(17896, preProcessor.scope)).convert(preProcessor.textModeState.getUri()), new TextModeConversionCallback(preProcessor, composerModel), (ListeningScheduledExecutorService) ServiceLocator.get(8, 33948, preProcessor.scope));
                return;
            }
            // The normalized list is stored before sync, refresh, the "success" status and
            // delivery, in that order.
            preProcessor.mediaList = builder.build();
            InspirationPublishPreProcessor.syncMediaList(preProcessor);
            InspirationPublishPreProcessor.refreshComposer(preProcessor);
            InspirationPublishPreProcessor.setStatus(preProcessor, "success");
            preProcessor.resultSink.deliver(preProcessor.processor, preProcessor.mediaList, false);
        } else if (!ComposerEventDispatcher.isMediaReady(composerModel)) {
            InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("media_not_ready"));
        } else if (ComposerEventDispatcher.isTextCanvasPublish(composerModel)) {
            // Text canvas conversion needs both a selected media attachment and a text canvas
            // state; each missing piece fails with its own reason.
            if (ComposerMediaUtils.getMedia(composerModel) == null) {
                InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("no_text_canvas_media_selected"));
            } else if (preProcessor.textCanvasState == null) {
                InspirationPublishPreProcessor.fail(preProcessor, new PreProcessError("not_in_text_canvas"));
            } else {
                InspirationLoggerHolder loggerHolder = (InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope);
                PerformanceMarker marker = loggerHolder.marker;
                if (marker != null) {
                    marker.setBooleanAnnotation("did_text_canvas_to_photo_conversion", true);
                    // Both text canvas point spans are closed before the conversion start mark is
                    // written below.
                    loggerHolder.marker.markPointEnd("text_canvas_to_photo_conversion");
                    loggerHolder.marker.markPointEnd("text_canvas_to_photo_mutation");
                }
                PerformanceMarker startMarker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
                if (startMarker != null) {
                    startMarker.markPoint("text_canvas_to_photo_conversion_start");
                }
                // The canvas URI is converted asynchronously, and TextCanvasConversionCallback
                // runs on the scheduled executor when the conversion finishes.
                FutureCallbacks.addCallback(((TextCanvasPhotoConverter) ServiceLocator.getPlain(17896, preProcessor.scope)).convert(preProcessor.textCanvasState.getUri()), new TextCanvasConversionCallback(preProcessor), (ListeningScheduledExecutorService) ServiceLocator.get(8, 33948, preProcessor.scope));
            }
        } else if (InspirationTextCanvasChecker.check(composerModel)) {
            InspirationPublishPreProcessor.processTextMedia(preProcessor, composerModel);
        } else {
            InspirationPublishPreProcessor.processPhotoMedia(preProcessor, composerModel);
        }
    }
}
