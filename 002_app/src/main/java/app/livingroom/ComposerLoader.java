/*
 * Gathers what loading a composer shape needs: the version and URL, a device key, a shape source,
 * a background task manager and the shared data cache. Every field is final.
 */
package app.livingroom;

public class ComposerLoader {
    /**
     * Boxed as an Integer, so the version may be null.
     */
    public final Integer shapeVersion;
    public final String shapeUrl;
    public final String deviceKey;
    public final ComposerShapeSource composerDataSource;
    public final BackgroundTaskManager backgroundTaskManager;
    public final ComposerDataCache composerDataCache;

    public ComposerLoader(Integer shapeVersion, String shapeUrl, String deviceKey, ComposerShapeSource composerDataSource, BackgroundTaskManager backgroundTaskManager, ComposerDataCache composerDataCache) {
        this.shapeVersion = shapeVersion;
        this.shapeUrl = shapeUrl;
        this.deviceKey = deviceKey;
        this.composerDataSource = composerDataSource;
        this.backgroundTaskManager = backgroundTaskManager;
        this.composerDataCache = composerDataCache;
    }
}
