/*
 * Gives up a private gallery upload identified by its media file path. If the model cache holds a
 * model with a waterfall id, the matching upload is cancelled. GIVE_UP_UPLOAD is then posted to
 * the upload event handler, whose callback deletes the persisted model, the registry entry and the
 * cached model.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.facebook.photos.upload.manager.UploadManager;

public final class PrivateGalleryUploader implements CallerContextable {

    public static final String __redex_internal_original_name = "com.facebook.inspiration.privategallery.operation.upload.PrivateGalleryUploader";
    public ScopeSnapshot injectors;

    private PrivateGalleryUploader(InjectorContext context) {
        this.injectors = new ScopeSnapshot(4, context);
    }

    public static final PrivateGalleryUploader create(InjectorContext context) {
        return new PrivateGalleryUploader(context);
    }

    public final void giveUpUpload(String str) {
        // The model cache is reached through the media state store's injectors, and its key is the
        // media file path.
        PrivateGalleryOptimisticModel privateGalleryOptimisticModel = ((OptimisticModelCache) ServiceLocator.getInstance(1, 17587, ((MediaStateStore) ServiceLocator.getInstance(2, 17586, this.injectors)).injectors)).getModel(str);
        // Without a model or a waterfall id there is nothing to cancel, but the give-up message is
        // still sent, so the local entries are cleared anyway.
        if (privateGalleryOptimisticModel != null && privateGalleryOptimisticModel.waterfallId != null) {
            UploadManager uploadManager = (UploadManager) ServiceLocator.getInstance(0, 17848, this.injectors);
            String str2 = privateGalleryOptimisticModel.waterfallId;
            uploadManager.cancelUpload(UploadConfigHolder.forTarget(str2, UploadMediaType.PRIVATE_GALLERY), "GiveUpUpload");
        }
        // Posting through the handler queues the clean-up on the same looper as the enqueue,
        // success and fail messages, so it runs in order with them.
        Handler handler = ((UploadEventHandler) ServiceLocator.getInstance(3, 17589, this.injectors)).handler;
        handler.sendMessage(handler.obtainMessage(UploadEventHandler.GIVE_UP_UPLOAD, str));
    }
}
