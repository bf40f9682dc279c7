package app.livingroom;

import com.facebook.photos.upload.operation.UploadOperation;

/** The upload settings of the optimistic uploader, read through the injector that built it. */
public final class UploadConfigHolder {
    public final ScopedProvider injector;
    /** The logged-in user's id. */
    public final ProviderLookup userIdProvider;

    private UploadConfigHolder(InjectorContext injector) {
        this.injector = new ScopedProvider(0, injector);
        this.userIdProvider = ProviderLookup.getProvider(17111, injector);
    }

    public static UploadConfigHolder create(InjectorContext injector) {
        return new UploadConfigHolder(injector);
    }

    /** An operation that names the upload with this waterfall id, for the upload manager to act on. */
    public static UploadOperation forTarget(String waterfallId, UploadMediaType mediaType) {
        UploadOperationBuilder builder = new UploadOperationBuilder();
        builder.waterfallId = waterfallId;
        builder.mediaType = mediaType;
        return builder.build();
    }
}
