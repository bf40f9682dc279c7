package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;

import java.util.concurrent.Executor;

/** Where a messenger photo is uploaded: the upload service's settings and the executor uploads run on. */
public final class UploadTarget {
    public final ServiceConfig serviceConfig;
    public final Executor executor;

    public UploadTarget(UploadManager settings, Executor executor) {
        this.serviceConfig = new ServiceConfig(settings);
        this.executor = executor;
    }

    /** The upload service's settings. */
    public static final class ServiceConfig {
        public final UploadManager settings;

        public ServiceConfig(UploadManager settings) {
            this.settings = settings;
        }
    }
}
