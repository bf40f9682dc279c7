/*
 * Finishes the media post-processing step of publish pre-processing and turns its result into the
 * final attachment. It records timing marks, builds a final ComposerMedia (either a rebuilt photo
 * or media with an updated video path), puts it into the attachment list at the selected index and
 * sets the pre-processing status to "success". It then either asks for third-party share
 * permissions or syncs, refreshes and delivers the media list, and last logs flatten, effect and
 * sticker events. The media list, composer supplier and result sink it uses are fields of the
 * shared InspirationPublishPreProcessor, and failures go to InspirationPublishPreProcessor.fail.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.InspirationPublishState;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

/**
 * Callback for the media post-processing result. It holds the pre-processor whose fields it
 * updates and a composer model captured when it was built. That captured model drives the
 * publish-update checks and event logging, while the media rebuild reads a model fetched from the
 * live state.
 */
public final class MediaPostProcessCallback extends FailureHandler {

    public final InspirationPublishPreProcessor preProcessor;

    /**
     * Model captured at construction; it can differ from the model that onSuccess reads from the
     * live state holder.
     */
    public final ComposerModelImpl composerModel;

    public MediaPostProcessCallback(InspirationPublishPreProcessor inspirationPublishPreProcessor, ComposerModelImpl composerModelImpl) {
        this.preProcessor = inspirationPublishPreProcessor;
        this.composerModel = composerModelImpl;
    }

    /**
     * The result must be a MediaProcessResult; any other type throws ClassCastException before any
     * state changes.
     */
    public final void onSuccess(Object obj) {
        MediaProcessResult mediaProcessResult = (MediaProcessResult) obj;
        InspirationLoggerHolder loggerHolder = (InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope);
        BurnState burnState = mediaProcessResult.metadata;
        PerformanceMarker marker = loggerHolder.marker;
        // Timing marks are written only while a marker is active, and the burn annotations only
        // when the result carries metadata.
        if (marker != null) {
            marker.markPoint("media_post_processor_end");
            loggerHolder.marker.markEnd("media_post_processing");
            if (burnState != null) {
                loggerHolder.marker.setBooleanAnnotation("did_burn_in_gradient", burnState.burnedInGradient);
                loggerHolder.marker.setBooleanAnnotation("did_use_camera_core", burnState.usedCameraCore);
                loggerHolder.marker.setBooleanAnnotation("did_use_image_helper", burnState.usedImageHelper);
            }
        }
        // checkNotNull throws NullPointerException when the supplier returns null, which ends the
        // callback before any media is touched.
        Object state = preProcessor.composerSupplier.get();
        Preconditions.checkNotNull(state);
        ComposerStateHolder composerStateHolder = (ComposerStateHolder) state;
        ComposerMedia resultMedia = mediaProcessResult.media;
        // Because && binds tighter than ||, this branch runs when a processed item exists, or when
        // the media has editing data and the gatekeeper check is off. Any other case falls through
        // to the fail_to_generate_photo_item failure at the end.
        if (mediaProcessResult.item != null || ComposerMediaUtil.hasEditingData(resultMedia)
                && !((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(14, 18120, preProcessor.scope)).injector)).isEnabled(287414916553995L)) {
            MediaProcessorHolder mediaProcessorHolder = (MediaProcessorHolder) ServiceLocator.get(7, 18091, preProcessor.scope);
            ComposerHost composerHost = (ComposerHost) composerStateHolder;
            ComposerModelImpl currentModel = (ComposerModelImpl) composerHost.getComposerModel();
            ComposerMedia composerMedia = mediaProcessResult.media;
            MediaItem mediaItem = mediaProcessResult.item;
            // Rebuilds the media either as a new photo from the processed item or with updated video editing data.
            rebuild:
            {
                // A new photo is built when the media has no editing data and has no video editing
                // data with a valid path. This path needs the processed item and its URI, so a
                // null here throws NullPointerException instead of going through handleFailure.
                if (!ComposerMediaUtil.hasEditingData(composerMedia)) {
                    VideoCreativeEditingData videoCreativeEditingData = composerMedia.mVideoCreativeEditingData;
                    if (videoCreativeEditingData == null || !VideoEditingCheck.isValid(videoCreativeEditingData.videoPath)) {
                        Preconditions.checkNotNull(mediaItem);
                        Preconditions.checkNotNull(mediaItem.getUri());
                        int orientation = InspirationMediaSourceHelper.getOrientation(currentModel);
                        InspirationMediaState mediaState = InspirationMediaSourceHelper.getMediaState(currentModel);
                        int savedOrientation;
                        if (mediaState == null) {
                            savedOrientation = 0;
                        } else {
                            savedOrientation = mediaState.orientation;
                        }
                        InspirationPostAction postAction = ((ConfigurationSupplier) currentModel).getConfiguration().inspirationConfiguration.getPostAction();
                        // The current orientation wins unless all of these hold: it is 0, the post
                        // action returns to the composer, and a saved orientation exists. Example:
                        // orientation 0, saved 90, return target RETURN_TO_COMPOSER gives 90;
                        // orientation 180 gives 180 whatever is saved.
                        int finalOrientation = orientation != 0 || postAction == null || postAction.getReturnTarget() != ReturnTarget.RETURN_TO_COMPOSER || savedOrientation == 0 ? orientation
                                : savedOrientation;
                        LocalMediaCheck localMediaCheck = (LocalMediaCheck) ServiceLocator.get(1, 17658, mediaProcessorHolder.injector);
                        Uri uri = mediaItem.getUri();
                        Integer firstOption = VisibilityState2.VALUE_34;
                        Integer secondOption = VisibilityState2.VALUE_0;
                        String mUnifiedStoriesMediaSource = composerMedia.mediaItem.getMediaData().mUnifiedStoriesMediaSource;
                        // The source tag on the original item is preferred; only when it is null
                        // is a source derived from the current mode.
                        String mediaSource = mUnifiedStoriesMediaSource == null ? InspirationMode.getSource(InspirationMediaSourceHelper.resolveMode(currentModel))
                                : mUnifiedStoriesMediaSource;
                        MediaItem originalItem = composerMedia.mediaItem;
                        // The new media wraps the processed URI, and the lines below copy place,
                        // tags, editing data, overlay and ad tokens from the old media so the
                        // rebuild keeps them. Tagged users must be non-null.
                        ComposerMediaBuilder A00 = ComposerMediaBuilder.of(localMediaCheck.buildMedia(uri, firstOption, secondOption, mediaSource, originalItem.getMediaData().mCreationMediaSource,
                                originalItem.getMediaData().mCreationMediaEntryPoint, true, originalItem.localMediaData.mOriginalMediaData));
                        A00.taggedPlace = composerMedia.mTaggedPlace;
                        A00.inspirationMediaState = composerMedia.mInspirationMediaState;
                        A00.inspirationEditingData = composerMedia.mInspirationEditingData;
                        A00.inspirationMediaState = composerMedia.mInspirationMediaState;
                        ImmutableList<ComposerTaggedUser> taggedUsers = composerMedia.mTaggedUsers;
                        Preconditions.checkNotNull(taggedUsers);
                        A00.taggedUsers = taggedUsers;
                        A00.overlayData = composerMedia.mOverlayData;
                        // Both the original and the media URI point at the processed file, so
                        // later editing starts from the processed output and not from the source
                        // image.
                        CreativeEditingDataBuilder creativeEditingDataBuilder = CreativeEditingData.newBuilder();
                        creativeEditingDataBuilder.originalUri = mediaItem.getUri().toString();
                        creativeEditingDataBuilder.mediaUri = mediaItem.getUri().toString();
                        creativeEditingDataBuilder.rotation = mediaItem.A04();
                        creativeEditingDataBuilder.orientation = finalOrientation;
                        creativeEditingDataBuilder.inspirationId = ComposerMediaUtils.getSourceId(currentModel);
                        creativeEditingDataBuilder.sourceTag = currentModel.getConfiguration().getSourceType().mAnalyticsName;
                        CreativeEditingData mCreativeEditingData = composerMedia.mCreativeEditingData;
                        // The old scale is kept when creative editing data exists; otherwise the
                        // scale is 1.0.
                        creativeEditingDataBuilder.scale = mCreativeEditingData != null ? mCreativeEditingData.scale : 1.0f;
                        A00.creativeEditingData = creativeEditingDataBuilder.build();
                        A00.adClientToken = composerMedia.mAdClientToken;
                        A00.arAdsEncodedToken = composerMedia.mArAdsEncodedToken;
                        composerMedia = A00.build();
                        break rebuild;
                    }
                }
                // Reached when the photo rebuild is skipped. With a processed item, its URI
                // becomes the video path and the other existing video editing fields are kept.
                // With no item, the media goes on unchanged.
                String str;
                if (mediaItem != null) {
                    str = mediaItem.getUri().toString();
                } else {
                    str = null;
                }
                if (str != null) {
                    VideoCreativeEditingData existingVideoData = composerMedia.mVideoCreativeEditingData;
                    VideoCreativeEditingDataBuilder videoCreativeEditingDataBuilder;
                    if (existingVideoData != null) {
                        videoCreativeEditingDataBuilder = new VideoCreativeEditingDataBuilder(existingVideoData);
                    } else {
                        videoCreativeEditingDataBuilder = new VideoCreativeEditingDataBuilder();
                    }
                    ComposerMediaBuilder from = ComposerMediaBuilder.from(composerMedia);
                    videoCreativeEditingDataBuilder.videoPath = str;
                    videoCreativeEditingDataBuilder.sourceId = ComposerMediaUtils.getSourceId(currentModel);
                    videoCreativeEditingDataBuilder.sourceTag = currentModel.getConfiguration().getSourceType().mAnalyticsName;
                    from.videoCreativeEditingData = videoCreativeEditingDataBuilder.build();
                    composerMedia = from.build();
                }
            }
            // finalMedia stays null only when composerMedia is null, which leads to the
            // fail_to_generate_composer_media failure below.
            ComposerMedia finalMedia = null;
            String mediaUri = null;
            // For a photo the item URI is used; for video the video path, which may be null. Either
            // way it overwrites the mediaUri in the editing data.
            if (composerMedia != null) {
                if (!ComposerMediaUtil.isVideo(composerMedia)) {
                    mediaUri = composerMedia.mediaItem.getUri().toString();
                } else {
                    VideoCreativeEditingData videoCreativeEditingData = composerMedia.mVideoCreativeEditingData;
                    if (videoCreativeEditingData != null) {
                        mediaUri = videoCreativeEditingData.videoPath;
                    }
                }
                InspirationEditingData inspirationEditingData = composerMedia.mInspirationEditingData;
                InspirationEditingDataBuilder editingDataBuilder;
                if (inspirationEditingData != null) {
                    Preconditions.checkNotNull(inspirationEditingData);
                    editingDataBuilder = InspirationEditingData.toBuilder(inspirationEditingData);
                } else {
                    editingDataBuilder = InspirationEditingData.builder();
                }
                // The edited image URI is always overwritten. For a photo it becomes the item URI.
                // For a video it becomes the video path, or null when there is no video editing
                // data.
                editingDataBuilder.editedImageUri = mediaUri;
                ComposerMediaBuilder from2 = ComposerMediaBuilder.from(composerMedia);
                from2.inspirationEditingData = editingDataBuilder.build();
                finalMedia = from2.build();
            }
            if (finalMedia == null) {
                handleFailure(new PreProcessError("fail_to_generate_composer_media"));
                return;
            }
            Preconditions.checkNotNull(finalMedia);
            // The attachments and the selected index are read from the current model, and the
            // processed media replaces the entry at that index.
            preProcessor.mediaList = ComposerMediaUtils.replaceAttachment(((ComposerModelImpl) composerHost.getComposerModel()).getAttachments(), finalMedia, ((ComposerModelImpl) composerHost.getComposerModel()).selectedInspirationMediaStateIndex);
            PerformanceMarker updateStartMarker = ((InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope)).marker;
            if (updateStartMarker != null) {
                updateStartMarker.markPoint("update_processing_state_start");
            }
            // When no publish update is needed, the composer is not locked and neither force flag
            // is set, only the status is set. Otherwise the new media list and a "success" status
            // are written to the model through the editor.
            if (!ComposerEventDispatcher.needsPublishUpdate(composerModel) && !ComposerChevronHelper.isComposerLocked(composerModel) && !composerModel.getPublishingFlags().forceStateUpdate && !composerModel.getPublishingFlags().forceMediaUpdate) {
                InspirationPublishPreProcessor.setStatus(preProcessor, "success");
            } else {
                ImmutableList mediaList = preProcessor.mediaList;
                Object latestState = preProcessor.composerSupplier.get();
                Preconditions.checkNotNull(latestState);
                ComposerStateHolder latestStateHolder = (ComposerStateHolder) latestState;
                // The media list and the publish state are set on the same editor and then
                // published with one notifyDataChanged call.
                ComposerModelEditor mutator = (ComposerModelEditor) ((ControllerSupplier) latestStateHolder).getController().getEditor(InspirationPublishPreProcessor.EDITOR_KEY);
                mutator.setMedia(mediaList);
                InspirationPublishState publishState = ((ComposerModelImpl) ((ComposerHost) latestStateHolder).getComposerModel()).getInspirationPublishState();
                InspirationPublishStateBuilder stateBuilder = new InspirationPublishStateBuilder(publishState);
                stateBuilder.publishPreProcessingStatus = "success";
                ArgumentChecks.check("success", "publishPreProcessingStatus");
                mutator.setPublishState(new InspirationPublishState(stateBuilder));
                ((DataChangeNotifier) mutator).notifyDataChanged();
            }
            InspirationLoggerHolder updateLoggerHolder = (InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope);
            PerformanceMarker updateEndMarker = updateLoggerHolder.marker;
            if (updateEndMarker != null) {
                updateEndMarker.markPoint("update_processing_state_end");
                updateLoggerHolder.marker.markEnd("update_processing_state");
            }
            // The return target is read from the publish state's origin on the current model, not
            // from the configuration post action used for orientation.
            InspirationPostAction publishAction = ((ComposerModelImpl) composerHost.getComposerModel()).getInspirationPublishState().origin;
            if (publishAction != null && publishAction.getReturnTarget() == ReturnTarget.RETURN_TO_THIRD_PARTY_APP) {
                // For a third-party return, the sync, refresh and deliver steps are not run here;
                // ThirdPartyPublishCallback receives the pre-processor and the final media once
                // permissions resolve.
                preProcessor.thirdPartyEvents.requestPermissions(PermissionType.THIRD_PARTY_SHARE.mManifestFlags, PermissionRequester.defaultConfig, new ThirdPartyPublishCallback(preProcessor, finalMedia));
            } else {
                // Sync runs first, then refresh, then deliver; delivery passes the list stored on
                // the pre-processor at the replaceAttachment step above.
                InspirationPublishPreProcessor.syncMediaList(preProcessor);
                InspirationPublishPreProcessor.refreshComposer(preProcessor);
                preProcessor.resultSink.deliver(preProcessor.processor, preProcessor.mediaList, false);
            }
            InspirationLoggerHolder completeLoggerHolder = (InspirationLoggerHolder) ServiceLocator.get(13, 18053, preProcessor.scope);
            PerformanceMarker completeMarker = completeLoggerHolder.marker;
            if (completeMarker != null) {
                // Records the pixel size of the media that was actually delivered and closes the
                // overall processing span.
                completeMarker.setIntAnnotation("final_media_width", finalMedia.mediaItem.getMediaData().mWidth);
                completeLoggerHolder.marker.setIntAnnotation("final_media_height", finalMedia.mediaItem.getMediaData().mHeight);
                completeLoggerHolder.marker.markEnd("media_processing_complete");
            }
            ((ShareSheetEventLogger) ServiceLocator.get(4, 25918, preProcessor.scope)).logEvent("share_sheet_open");
            // Stays true unless some sticker has isExtended set; an empty sticker list gives true.
            boolean z = true;
            for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder : (Iterable<InspirationOverlayParamsHolder>) ComposerStickerUtils.getStickerState(composerModel)) {
                InspirationStickerParams inspirationStickerParams = inspirationOverlayParamsHolder.params;
                Preconditions.checkNotNull(inspirationStickerParams);
                if (inspirationStickerParams.isExtended) {
                    z = false;
                    break;
                }
            }
            InspirationFlattenLogger inspirationFlattenLogger = (InspirationFlattenLogger) ServiceLocator.get(5, 18088, preProcessor.scope);
            AnalyticsParams analyticsParams = AnalyticsParams.create();
            analyticsParams.putBoolean("has_all_images", z);
            inspirationFlattenLogger.logger.logEvent(InspirationFlattenLogger.FLATTEN_EVENT_TYPE, "flatten", null, analyticsParams);
            // Effect and sticker attempts are logged only when an effect logging id exists. The
            // effect attempt also needs a non-empty fullUri on the inspiration model.
            String loggingId = ComposerMediaUtils.getEffectId(composerModel);
            if (loggingId != null) {
                InspirationModel model = ComposerEventDispatcher.getInspirationModel(composerModel);
                if (!TextUtils.isEmpty(model.fullUri)) {
                    PostEventLogger effectLogger = (PostEventLogger) ServiceLocator.get(6, 18090, preProcessor.scope);
                    String postedEffectId = model.effectId;
                    EventExtrasBuilder effectExtras = new EventExtrasBuilder();
                    effectExtras.put("posted_effect_id", postedEffectId);
                    effectLogger.logEvent("post_with_effect_attempt", loggingId, effectExtras);
                }
                PostEventLogger postEventLogger = (PostEventLogger) ServiceLocator.get(6, 18090, preProcessor.scope);
                Iterable stickers = ComposerStickerUtils.getStickerState(composerModel);
                // Collections are checked with isEmpty; other iterables are checked by asking a
                // fresh iterator for a first element.
                boolean z2 = stickers instanceof Collection ? ((Collection) stickers).isEmpty() : !stickers.iterator().hasNext();
                if (!z2) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (InspirationOverlayParamsHolder inspirationOverlayParamsHolder2 : (Iterable<InspirationOverlayParamsHolder>) stickers) {
                        InspirationStickerParams inspirationStickerParams2 = inspirationOverlayParamsHolder2.params;
                        Preconditions.checkNotNull(inspirationStickerParams2);
                        stringBuilder.append(inspirationStickerParams2.getType().name()).append(":").append(inspirationStickerParams2.stickerId).append(",");
                    }
                    EventExtrasBuilder stickerExtras = new EventExtrasBuilder();
                    // Each entry is "type:stickerId," so the last character is a trailing comma,
                    // which is cut off. Example: two stickers give "T1:a,T2:b," and "T1:a,T2:b" is
                    // logged.
                    stickerExtras.put("posted_stickers_list", stringBuilder.substring(0, stringBuilder.length() - 1));
                    postEventLogger.logEvent("post_with_stickers_attempt", loggingId, stickerExtras);
                    return;
                }
            }
            // Every path through the success branch returns; only a false condition at the top
            // reaches the failure below.
            return;
        }
        handleFailure(new PreProcessError("fail_to_generate_photo_item"));
    }

    /**
     * Every failure from this callback, including the two generation failures above, goes to the
     * pre-processor's shared fail handler.
     */
    public final void handleFailure(Throwable th) {
        InspirationPublishPreProcessor.fail(preProcessor, th);
    }
}
