package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;

/**
 * What single-file uploads go through (service 49154): the app's upload manager.
 */
public final class FileUploadConfig {
    public final UploadManager uploadManager;

    private FileUploadConfig(InjectorContext injectorContext) {
        this.uploadManager = UploadManager.getInstance(injectorContext);
    }

    public static FileUploadConfig create(InjectorContext injectorContext) {
        return new FileUploadConfig(injectorContext);
    }
}
