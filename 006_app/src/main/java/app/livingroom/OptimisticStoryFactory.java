package app.livingroom;

import com.facebook.photos.upload.operation.UploadOperation;

/** Makes the event publisher of an upload, carrying the fields of its publish session. */
public final class OptimisticStoryFactory {
    public final InjectorContext injector;

    public OptimisticStoryFactory(InjectorContext injector) {
        this.injector = injector;
    }

    public OptimisticPublisher create(UploadOperation operation) {
        OptimisticPublisher publisher = new OptimisticPublisher(injector);
        publisher.sessionFields.put("composer_session_id", operation.operationKey);
        publisher.sessionFields.put("waterfall_id", operation.waterfallId);
        return publisher;
    }
}
