/*
 * Holds eleven final values stored as passed. They are the same set as ComposerAsyncCoordinator's,
 * except that initialSpecifiedAlbumName stands where that class has initialLocationName. The
 * constructor order differs too: resources come before value and provider17431, and the composer
 * model holder comes last. An argument list written for the coordinator therefore can't be reused
 * here unchanged.
 */
package app.livingroom;

import android.content.res.Resources;

public class ComposerAsyncLoaderWithCache {
    public final PrivacyChangeListener privacyChangeListener;
    public final LoggerProvider2 loggerProvider2;
    public final BackgroundTaskManager backgroundTaskManager;
    public final Long initialAlbumId;
    public final String initialSpecifiedAlbumName;
    /**
     * Typed Object, so a reader must cast it to whatever the creator stored.
     */
    public final Object reviewedLocationSelectedByUser;
    public final GraphServiceClient graphServiceClient;
    public final Resources resources;
    /**
     * A boxed Boolean, so it can be null, and unboxing it in a condition would throw.
     */
    public final Boolean value;
    public final ProviderFactory2 provider17431;
    public final ComposerModelHolder composerModelHolder;

    public ComposerAsyncLoaderWithCache(PrivacyChangeListener privacyChangeListener, LoggerProvider2 loggerProvider2, BackgroundTaskManager backgroundTaskManager, Long initialAlbumId, String initialSpecifiedAlbumName, Object reviewedLocationSelectedByUser, GraphServiceClient graphServiceClient, Resources resources, Boolean value, ProviderFactory2 provider17431, ComposerModelHolder composerModelHolder) {
        this.privacyChangeListener = privacyChangeListener;
        this.loggerProvider2 = loggerProvider2;
        this.backgroundTaskManager = backgroundTaskManager;
        this.initialAlbumId = initialAlbumId;
        this.initialSpecifiedAlbumName = initialSpecifiedAlbumName;
        this.reviewedLocationSelectedByUser = reviewedLocationSelectedByUser;
        this.graphServiceClient = graphServiceClient;
        this.resources = resources;
        this.value = value;
        this.provider17431 = provider17431;
        this.composerModelHolder = composerModelHolder;
    }
}
