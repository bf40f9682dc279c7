/*
 * Carries the arguments of a pending photo save until the storage permission request answers. Only
 * onAllGranted acts: it passes the captured context, file info, uploader holder, URI and executor
 * unchanged to FullScreenPhotoComponent.savePhoto. Both denial methods have empty bodies, so a
 * refusal ends the save without any message from this class.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;
import com.facebook.litho.ComponentContext;

public final class PhotoSavePermissionCallback implements PermissionListener {
    public final ComponentContext componentContext;
    public final PhotoFileInfo fileInfo;
    public final PhotoUploaderHolder uploader;
    public final String photoUri;
    public final ExecutorService executor;

    public PhotoSavePermissionCallback(ComponentContext componentContext, PhotoFileInfo fileInfo, PhotoUploaderHolder uploader, String photoUri, ExecutorService executor) {
        this.componentContext = componentContext;
        this.fileInfo = fileInfo;
        this.uploader = uploader;
        this.photoUri = photoUri;
        this.executor = executor;
    }

    @Override
    public final void onDenied(String[] permissions, String[] result) {
    }

    @Override
    public final void onAllGranted() {
        FullScreenPhotoComponent.savePhoto(this.componentContext, this.fileInfo, this.uploader, this.photoUri, this.executor);
    }

    public final void onPermissionsDenied() {
    }
}
