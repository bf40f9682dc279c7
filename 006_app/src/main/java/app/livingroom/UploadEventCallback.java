/*
 * Handler callback that turns the upload message codes into optimistic model updates for the media
 * state store, with models keyed by media file path. Enqueue creates a fresh UPLOADING model and
 * deletes any persisted copy. Success moves the cached model to UPLOADED_BUT_PENDING_FOR_SERVER
 * and rewrites it on disk only if it was already stored. Failure marks the model UPLOAD_FAILED and
 * persists it. Give-up deletes it from disk, from the failed upload registry and from the model
 * cache. The enqueue, success and fail branches call ensureLoaded before they touch models.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;
import com.facebook.photos.upload.event.MediaUploadEnqueuedEvent;
import com.facebook.photos.upload.event.MediaUploadFailedEvent;
import com.facebook.photos.upload.event.MediaUploadSuccessEvent;
import com.facebook.photos.upload.operation.UploadOperation;

public final class UploadEventCallback implements Handler.Callback {

    public final UploadEventHandler owner;

    public UploadEventCallback(UploadEventHandler owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // An unknown code takes no action; true is returned either way, so the message counts as
        // handled.
        switch (msg.what) {
            case UploadEventHandler.ENQUEUE:
                MediaUploadEvent enqueuedEvent = (MediaUploadEnqueuedEvent) msg.obj;
                UploadOperation uploadOperation = enqueuedEvent.uploadOperation;
                PublishPostParams publishPostParams = uploadOperation.publishPostParams;
                // An operation without publish params yields a model with null publish params.
                PrivateGalleryPublishParams publishParams = publishPostParams != null ? publishPostParams.privateGalleryPublishParams : null;
                AnalyticsLogger startLogger = (AnalyticsLogger8) ServiceLocator.getInstance(0, 61074, this.owner.injectors);
                String waterfallId = uploadOperation.waterfallId;
                USLEBaseShape startEvent = new USLEBaseShape(startLogger.newEvent("upload_start"), 0);
                startEvent.withString(waterfallId, 478);
                ((AnalyticsEventBuilder) startEvent).log();
                MediaStateStore optimisticModelController = (MediaStateStore) ServiceLocator.getInstance(1, 17586, this.owner.injectors);
                // Only the first media item is used; the event filter has already checked that it
                // exists.
                LocalMediaData localMediaData = ((MediaItem) enqueuedEvent.uploadOperation.mediaItems.get(0)).localMediaData;
                String str = enqueuedEvent.uploadOperation.waterfallId;
                MediaStateStore.ensureLoaded(optimisticModelController);
                OptimisticModelBuilder optimisticModelBuilder = new OptimisticModelBuilder();
                optimisticModelBuilder.mediaData = localMediaData;
                optimisticModelBuilder.waterfallId = str;
                ArgumentChecks.checkNotNull(str, "waterfallId");
                optimisticModelBuilder.setOptimisticState(MediaUploadState.UPLOADING);
                // creationTime comes from the clock, and OptimisticModelComparator orders models
                // by it.
                optimisticModelBuilder.creationTime = ((Clock5) ServiceLocator.getInstance(0, 17468, optimisticModelController.injectors)).now();
                optimisticModelBuilder.publishParams = publishParams;
                // The new model takes the place of any earlier one for this path: the persisted
                // copy is deleted first, then the model is published.
                PrivateGalleryOptimisticModel privateGalleryOptimisticModel = new PrivateGalleryOptimisticModel(optimisticModelBuilder);
                ((OptimisticModelStore) ServiceLocator.getInstance(4, 17588, optimisticModelController.injectors)).removeModel(localMediaData.mMediaData.getUri().getPath());
                MediaStateStore.publishModel(optimisticModelController, privateGalleryOptimisticModel);
                break;
            case UploadEventHandler.SUCCESS:
                MediaUploadSuccessEvent mediaUploadSuccessEvent = (MediaUploadSuccessEvent) msg.obj;
                LocalMediaData successMediaData = ((MediaItem) ((MediaUploadEvent) mediaUploadSuccessEvent).uploadOperation.mediaItems.get(0)).localMediaData;
                String successPath = successMediaData.mMediaData.getUri().getPath();
                // A null path or a missing result bundle leaves the model unchanged.
                if (successPath != null) {
                    Bundle resultBundle = mediaUploadSuccessEvent.resultBundle;
                    if (resultBundle != null) {
                        MediaStateStore successController = (MediaStateStore) ServiceLocator.getInstance(1, 17586, this.owner.injectors);
                        // The server payload is read from the bundle under the media file path as
                        // key; a missing key gives null.
                        String string = resultBundle.getString(successMediaData.mMediaData.getUri().getPath());
                        MediaStateStore.ensureLoaded(successController);
                        PrivateGalleryOptimisticModel cachedModel = ((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, successController.injectors)).getModel(successPath);
                        // Without a cached model for the path, the success event is dropped.
                        if (cachedModel != null) {
                            OptimisticModelBuilder optimisticModelBuilder2 = new OptimisticModelBuilder(cachedModel);
                            optimisticModelBuilder2.serverPayload = string;
                            optimisticModelBuilder2.setOptimisticState(MediaUploadState.UPLOADED_BUT_PENDING_FOR_SERVER);
                            PrivateGalleryOptimisticModel privateGalleryOptimisticModel2 = new PrivateGalleryOptimisticModel(optimisticModelBuilder2);
                            OptimisticModelStore store = (OptimisticModelStore) ServiceLocator.getInstance(4, 17588, successController.injectors);
                            boolean hasOnDiskModel;
                            // Only models that were already persisted get rewritten on disk.
                            synchronized (store) {
                                // This check holds the store's monitor, the same lock its
                                // synchronized methods use, so it does not interleave with a load
                                // or a removal.
                                OptimisticModelDiskCache modelDiskCache = store.diskCache;
                                hasOnDiskModel = modelDiskCache != null && modelDiskCache.ensureOpen() ? modelDiskCache.diskCache.hasResource(successPath) : false;
                            }
                            if (hasOnDiskModel) {
                                ((OptimisticModelStore) ServiceLocator.getInstance(4, 17588, successController.injectors)).addModel(privateGalleryOptimisticModel2);
                            }
                            // The updated model is published whether or not it was rewritten on
                            // disk.
                            MediaStateStore.publishModel(successController, privateGalleryOptimisticModel2);
                        }
                    }
                }
                break;
            case UploadEventHandler.GIVE_UP_UPLOAD:
                    // msg.obj is the media file path posted by
                    // PrivateGalleryUploader.giveUpUpload.
                    String str2 = (String) msg.obj;
                    MediaStateStore optimisticModelController3 = (MediaStateStore) ServiceLocator.getInstance(1, 17586, this.owner.injectors);
                    ((OptimisticModelStore) ServiceLocator.getInstance(4, 17588, optimisticModelController3.injectors)).removeModel(str2);
                    FailedUploadRegistry failedUploadRegistry = (FailedUploadRegistry) ServiceLocator.getInstance(2, 17590, optimisticModelController3.injectors);
                    // The registry maps upload keys to paths, and the inverse view finds the key
                    // for this path. With no match, remove is called with null and finds nothing.
                    String uploadKey = (String) failedUploadRegistry.pendingUploads.inverse().get(str2);
                    failedUploadRegistry.pendingUploads.remove(uploadKey);
                    ((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, optimisticModelController3.injectors)).modelsByPath.remove(str2);
                    // Change listeners are notified only after the disk, registry and cache
                    // entries for the path are gone.
                    MediaStateStore.notifyModelsChanged(optimisticModelController3);
                break;
            case UploadEventHandler.FAIL:
                MediaUploadEvent failedEvent = (MediaUploadFailedEvent) msg.obj;
                AnalyticsLogger failLogger = (AnalyticsLogger8) ServiceLocator.getInstance(0, 61074, this.owner.injectors);
                String waterfallId2 = failedEvent.uploadOperation.waterfallId;
                USLEBaseShape failEvent = new USLEBaseShape(failLogger.newEvent("upload_fail"), 0);
                failEvent.withString(waterfallId2, 478);
                ((AnalyticsEventBuilder) failEvent).log();

                // A null path ends handling before the cache lookup.
                String string3 = ((MediaItem) failedEvent.uploadOperation.mediaItems.get(0)).localMediaData.mMediaData.getUri().getPath();
                if (string3 == null) {
                    break;
                }
                MediaStateStore optimisticModelController2 = (MediaStateStore) ServiceLocator.getInstance(1, 17586, this.owner.injectors);
                MediaStateStore.ensureLoaded(optimisticModelController2);
                PrivateGalleryOptimisticModel failedModel = ((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, optimisticModelController2.injectors)).getModel(string3);
                // A failure for a path with no cached model is ignored.
                if (failedModel == null) {
                    break;
                }
                // The failed model is both persisted and published, and then the failed state
                // itself is published.
                MediaUploadState optimisticState = MediaUploadState.UPLOAD_FAILED;
                OptimisticModelBuilder optimisticModelBuilder3 = new OptimisticModelBuilder(failedModel);
                optimisticModelBuilder3.setOptimisticState(optimisticState);
                PrivateGalleryOptimisticModel privateGalleryOptimisticModel3 = new PrivateGalleryOptimisticModel(optimisticModelBuilder3);
                ((OptimisticModelStore) ServiceLocator.getInstance(4, 17588, optimisticModelController2.injectors)).addModel(privateGalleryOptimisticModel3);
                MediaStateStore.publishModel(optimisticModelController2, privateGalleryOptimisticModel3);
                MediaStateStore.publishState(optimisticModelController2, optimisticState);
                break;
        }
        return true;
    }
}
