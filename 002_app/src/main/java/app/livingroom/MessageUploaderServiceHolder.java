package app.livingroom;

import com.facebook.inject.APAProviderCollection;
import com.facebook.photos.upload.manager.UploadManager;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Executors;

/** The uploaders a messenger photo can go through (the photo upload service), and the send's logger. */
public final class MessageUploaderServiceHolder {
    public final ImmutableList<UploadTarget> uploaders;
    public final APAProviderCollection loggerProvider;

    public MessageUploaderServiceHolder(InjectorLike injector) {
        this.uploaders = ImmutableList.of(new UploadTarget(UploadManager.getInstance(injector), Executors.newSingleThreadExecutor()));
        this.loggerProvider = (APAProviderCollection) ServiceLocator.get(27053, injector);
    }
}
