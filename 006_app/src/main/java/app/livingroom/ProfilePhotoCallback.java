/*
 * Runs as the callback of a viewer context fetch. On success it turns the edit gallery's photo uri
 * into a media item and enqueues one upload of it as the page's profile photo, made under the
 * fetched viewer context so that it posts as the page. On failure it only logs a warning. The page
 * id and the injector both come from the activity the callback was built with.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Once the page's viewer context is fetched, uploads the edited photo as the page's profile
 * photo, as the page.
 */
public final class ProfilePhotoCallback implements FutureCallback {
    public final ProfilePhotoActivity activity;
    public final EditGalleryIpcBundle bundle;

    public ProfilePhotoCallback(ProfilePhotoActivity activity, EditGalleryIpcBundle bundle) {
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public void onSuccess(Object viewerContext) {
        Uri photoUri = this.bundle.photoUri;
        // A missing photo uri, or a uri with no media item, ends the flow here with no upload and
        // no log entry.
        if (photoUri == null) {
            return;
        }
        InjectorLike context = this.activity.photoController.context;
        MediaItem mediaItem = ((LocalMediaCheck) ServiceLocator.getService(2, 17658, context)).getMediaItem(photoUri, VisibilityState2.PHOTO);
        if (mediaItem == null) {
            return;
        }
        UploadOperationBuilder builder = new UploadOperationBuilder();
        builder.mediaItems = ImmutableList.of(mediaItem);
        // The page id string must parse as a long; a non-numeric id throws NumberFormatException
        // at this point, after the media item was found.
        builder.targetId = Long.parseLong(this.activity.pageId);
        builder.targetType = "page";
        // The fetched result is cast to ViewerContext, and the upload is made as that context.
        builder.viewerContext = (ViewerContext) viewerContext;
        builder.uploadType = "profile_photo";
        builder.sessionId = this.bundle.sessionId;
        ((UploadManager) ServiceLocator.getServiceByKey(17848, context)).enqueueNewUpload(builder.build());
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.warn("ProfilePhotoCallback", "Could not fetch the page's viewer context", error);
    }
}
