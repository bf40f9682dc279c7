package app.livingroom;

/**
 * Hears an image fetch end. By default each result and failure goes on to the callback given, if
 * any; subclasses override the image hooks to take the result themselves.
 */
public class ImageResultSubscriber extends BaseDataSubscriber {
    private final BaseDataSubscriber callback;

    public ImageResultSubscriber() {
        this(null);
    }

    public ImageResultSubscriber(BaseDataSubscriber callback) {
        this.callback = callback;
    }

    @Override
    public void onNewResult(DataSource2 dataSource) {
        onNewResult((ImageDataSource) dataSource);
    }

    @Override
    public void onFailure(DataSource2 dataSource) {
        onFailure((ImageDataSource) dataSource);
    }

    public void onNewResult(ImageDataSource dataSource) {
        if (this.callback != null && dataSource instanceof DataSource2) {
            this.callback.onNewResult((DataSource2) dataSource);
        }
    }

    public void onFailure(ImageDataSource dataSource) {
        if (this.callback != null && dataSource instanceof DataSource2) {
            this.callback.onFailure((DataSource2) dataSource);
        }
    }
}
