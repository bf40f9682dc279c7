/*
 * Menu item listener on the failed upload sheet that logs the retry action and retries the upload
 * for the sheet's media state. It finds the optimistic model by the thumbnail's file path and asks
 * the upload manager to retry by waterfall id. When the manager does not retry, it enqueues either
 * the operation the manager still has or a newly built private gallery operation under the same
 * waterfall id.
 */
package app.livingroom;

import android.net.Uri;
import android.view.MenuItem;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.composer.publish.api.model.FeedDestinationParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.google.common.collect.ImmutableList;

public final class RetryUploadMenuListener implements MenuItem.OnMenuItemClickListener {
    public final FailedUploadSheet host;

    public RetryUploadMenuListener(FailedUploadSheet failedUploadSheet) {
        this.host = failedUploadSheet;
    }

    /**
     * Retries a failed private gallery upload, re-creating the upload operation
     * when the upload manager no longer knows it.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((AnalyticsLogger8) ServiceLocator.getInstance(2, 61074, this.host.serviceProvider)).logEvent("private_gallery_failed_upload_action_sheet", "retry_upload", null);
        // Requires the sheet's media state, because the thumbnail lookups below read it.
        Preconditions4.checkNotNull(this.host.mMediaState);
        FailedUploadSheet sheet = this.host;
        ScopeSnapshot sheetInjectors = sheet.serviceProvider;
        PrivateGalleryUploader uploader = (PrivateGalleryUploader) ServiceLocator.getInstance(1, 17591, sheetInjectors);
        MediaState state = sheet.mMediaState;
        AnalyticsLogger logger = (AnalyticsLogger8) ServiceLocator.getInstance(2, 61074, sheetInjectors);
        // A missing model or a null waterfall id makes the click do nothing beyond the action log
        // above.
        String path = state.getThumbnail().uri.getPath();
        PrivateGalleryOptimisticModel model = ((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, ((MediaStateStore) ServiceLocator.getInstance(2, 17586, uploader.injectors)).injectors))
                .getModel(path);
        if (model != null) {
            String waterfallId = model.waterfallId;
            if (waterfallId != null) {
                USLEBaseShape retryEvent;
                MediaItem item;
                String modelPath = model.mediaData.mMediaData.getUri().getPath();
                // A null path is replaced so that hashCode and withString receive a non-null
                // value.
                if (modelPath == null) {
                    modelPath = "";
                }
                retryEvent = new USLEBaseShape(logger.newEvent("retry_save_to_private_gallery"), 0);
                // The retry event carries both the path's hash and the path itself.
                retryEvent.withInteger(modelPath.hashCode(), 39);
                retryEvent.withString(modelPath, 229);
                ((AnalyticsEventBuilder) retryEvent).log();
                // When the manager does not retry a waiting operation, the code looks the
                // operation up and enqueues it itself.
                if (!((UploadManager) ServiceLocator.getInstance(0, 17848, uploader.injectors)).retryWaitingOperation(waterfallId, UploadTrigger.UserRetry)) {
                    UploadOperation operation = ((UploadManager) ServiceLocator.getInstance(0, 17848, uploader.injectors)).getOperation(waterfallId);
                    // A new operation is built only when the manager has none for this id. It
                    // reuses the waterfall id, so later events match the same cached model.
                    if (operation == null) {
                        UploadConfigHolder uploadConfigHolder2 = (UploadConfigHolder) ServiceLocator.getInstance(1, 17609, uploader.injectors);
                        Thumbnail thumbnail = state.getThumbnail();
                        // Thumbnail type 1 builds the media item from the thumbnail's own path,
                        // scale and crop; any other type asks LocalMediaCheck for a photo item at
                        // the URI.
                        if (thumbnail.type == 1) {
                            MediaItemBuilder mediaItemBuilder = new MediaItemBuilder();
                            Uri thumbnailUri = thumbnail.uri;
                            mediaItemBuilder.setPath(thumbnailUri.getPath());
                            mediaItemBuilder.path = thumbnailUri.getPath();
                            mediaItemBuilder.editInfo.scale = thumbnail.scale;
                            mediaItemBuilder.setCrop(thumbnail.crop);
                            item = LocalMediaCheck.toMediaItem(mediaItemBuilder.build());
                        } else {
                            item = ((LocalMediaCheck) ServiceLocator.getInstance(17658, uploader.injectors)).getMediaItem(thumbnail.uri, VisibilityState2.PHOTO);
                        }
                        PrivateGalleryPublishParams privateGalleryPublishParams = model.publishParams;
                        // The publish params carry the model's private gallery params, with the
                        // waterfall id as composer session id, no tags and no extra data.
                        PublishPostParamsBuilder builder = PublishPostParams.newBuilder();
                        builder.setComposerSessionId(waterfallId);
                        builder.analyticsSource = "inspirations-private-gallery";
                        builder.composerSourceName = "inspiration";
                        builder.privateGalleryPublishParams = privateGalleryPublishParams;
                        builder.extraData = null;
                        FeedDestinationBuilder feedDestinationBuilder = new FeedDestinationBuilder();
                        feedDestinationBuilder.privacy = PhotoUploadPrivacy.EVERYONE.value;
                        // Long.parseLong throws NumberFormatException if the user id is not
                        // numeric, and the same id is parsed again for targetId below.
                        feedDestinationBuilder.profileId = Long.parseLong((String) uploadConfigHolder2.userIdProvider.get());
                        builder.destinationParams = new FeedDestinationParams(feedDestinationBuilder);
                        builder.taggedIds = EmptyLists.EMPTY;
                        ArgumentChecks.checkNotNull(builder.taggedIds, "taggedIds");
                        UploadOperationBuilder operationBuilder = new UploadOperationBuilder();
                        operationBuilder.source = "inspiration";
                        operationBuilder.uploadSource = "inspirations-private-gallery";
                        operationBuilder.waterfallId = waterfallId;
                        operationBuilder.setPublishPostParams(builder.build());
                        // The operation holds exactly one media item, matching the first-item
                        // checks made by the event filter and the callback.
                        operationBuilder.mediaItems = ImmutableList.of(item);
                        operationBuilder.targetId = Long.parseLong((String) uploadConfigHolder2.userIdProvider.get());
                        operationBuilder.uploadType = "private_gallery";
                        operationBuilder.deadline = -1L;
                        operationBuilder.privacy = PhotoUploadPrivacy.EVERYONE;
                        operationBuilder.publishMethod = PublishMethod.MULTIMEDIA;
                        operationBuilder.mediaType = UploadMediaType.PRIVATE_GALLERY;
                        operation = operationBuilder.build();
                    }
                    ((UploadManager) ServiceLocator.getInstance(0, 17848, uploader.injectors)).enqueue(operation, UploadTrigger.UserRetry, operation.getWaterfallId());
                }
            }
        }
        // The click is reported as handled on every path.
        return true;
    }
}
