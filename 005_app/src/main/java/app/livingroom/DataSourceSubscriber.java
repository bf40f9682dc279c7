package app.livingroom;

/**
 * Told how an image data source is getting on, and when it fails.
 */
public interface DataSourceSubscriber {
    void onFailure(DataSource2 dataSource);

    void onProgressUpdate(DataSource2 dataSource);
}
