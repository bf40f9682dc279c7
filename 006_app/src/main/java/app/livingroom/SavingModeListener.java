package app.livingroom;

/**
 * Pairs the page api with the data source it was registered on.
 */
public final class SavingModeListener extends ActivityLifecycleAdapter {
    public final ArchiveSavingModeApiImpl api;
    public final FeedDataSource host;

    public SavingModeListener(ArchiveSavingModeApiImpl archiveSavingModeApiImpl, FeedDataSource dataSource) {
        this.api = archiveSavingModeApiImpl;
        this.host = dataSource;
    }
}
