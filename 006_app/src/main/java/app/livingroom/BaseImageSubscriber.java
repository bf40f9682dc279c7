package app.livingroom;

/**
 * Hears a data source of images: its result once it has one, or its failure. A cancelled source
 * is ignored.
 */
public abstract class BaseImageSubscriber {
    public void onNewResult(ImageDataSource dataSource) {
        onSuccess(dataSource);
    }

    public void onCancellation(ImageDataSource dataSource) {
    }

    public abstract void onSuccess(ImageDataSource dataSource);

    public abstract void onFailure(ImageDataSource dataSource);
}
