/*
 * Holds seven final values, stored as passed. They are the same privacy listener, logger provider,
 * task manager, Graph client, resources, initial album id and model holder that
 * ComposerAsyncCoordinator keeps, without its location name, reviewed location, Boolean value or
 * provider17431. The constructor order differs from that class: the Graph client and resources
 * come before the album id.
 */
package app.livingroom;

import android.content.res.Resources;

public class ComposerAsyncHandler {
    public final PrivacyChangeListener privacyChangeListener;
    public final LoggerProvider2 loggerProvider2;
    public final BackgroundTaskManager backgroundTaskManager;
    public final GraphServiceClient graphServiceClient;
    public final Resources resources;
    public final Long initialAlbumId;
    public final ComposerModelHolder composerModelHolder;

    public ComposerAsyncHandler(PrivacyChangeListener privacyChangeListener, LoggerProvider2 loggerProvider2, BackgroundTaskManager backgroundTaskManager, GraphServiceClient graphServiceClient, Resources resources, Long initialAlbumId, ComposerModelHolder composerModelHolder) {
        this.privacyChangeListener = privacyChangeListener;
        this.loggerProvider2 = loggerProvider2;
        this.backgroundTaskManager = backgroundTaskManager;
        this.graphServiceClient = graphServiceClient;
        this.resources = resources;
        this.initialAlbumId = initialAlbumId;
        this.composerModelHolder = composerModelHolder;
    }
}
