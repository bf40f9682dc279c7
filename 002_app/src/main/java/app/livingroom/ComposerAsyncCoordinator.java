/*
 * Holds eleven values for a composer's async work, all public, final and stored as passed: the
 * privacy change listener, a LoggerProvider2, the background task manager, the Graph service
 * client, resources, the composer model holder, the initial album id and location name, a reviewed
 * location, a Boolean value and provider17431. Nothing is checked or derived, so each instance is
 * a fixed record of its constructor's arguments.
 */
package app.livingroom;

import android.content.res.Resources;

public class ComposerAsyncCoordinator {
    public final PrivacyChangeListener privacyChangeListener;
    public final LoggerProvider2 loggerProvider2;
    public final BackgroundTaskManager backgroundTaskManager;
    /**
     * Boxed, so it may hold null, and unboxing it into a long without a check throws
     * NullPointerException.
     */
    public final Long initialAlbumId;
    public final String initialLocationName;
    public final Object reviewedLocationSelectedByUser;
    public final GraphServiceClient graphServiceClient;
    public final Resources resources;
    public final ComposerModelHolder composerModelHolder;
    public final Boolean value;
    public final ProviderFactory2 provider17431;

    public ComposerAsyncCoordinator(PrivacyChangeListener privacyChangeListener, LoggerProvider2 loggerProvider2, BackgroundTaskManager backgroundTaskManager, Long initialAlbumId, String initialLocationName, Object reviewedLocationSelectedByUser, GraphServiceClient graphServiceClient, Resources resources, ComposerModelHolder composerModelHolder, Boolean value, ProviderFactory2 provider17431) {
        this.privacyChangeListener = privacyChangeListener;
        this.loggerProvider2 = loggerProvider2;
        this.backgroundTaskManager = backgroundTaskManager;
        this.initialAlbumId = initialAlbumId;
        this.initialLocationName = initialLocationName;
        this.reviewedLocationSelectedByUser = reviewedLocationSelectedByUser;
        this.graphServiceClient = graphServiceClient;
        this.resources = resources;
        this.composerModelHolder = composerModelHolder;
        this.value = value;
        this.provider17431 = provider17431;
    }
}
