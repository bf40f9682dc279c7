package app.livingroom;

/**
 * Pairs the unified api with the data source it was registered on.
 */
public final class UnifiedSavingModeListener extends ActivityLifecycleAdapter {
    public final UnifiedArchiveSavingModeApi api;
    public final FeedDataSource host;

    public UnifiedSavingModeListener(UnifiedArchiveSavingModeApi unifiedArchiveSavingModeApi, FeedDataSource dataSource) {
        this.api = unifiedArchiveSavingModeApi;
        this.host = dataSource;
    }
}
