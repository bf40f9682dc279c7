/*
 * Holds six final values stored as passed: an InjectorLike, the privacy change listener, a
 * LoggerProvider2, the background task manager, the initial location name and the composer model
 * holder. Unlike ComposerAsyncHandler, it keeps no Graph client, resources or album id.
 */
package app.livingroom;

public class ComposerAsyncLoader {
    public final InjectorLike injector;
    public final PrivacyChangeListener privacyChangeListener;
    public final LoggerProvider2 loggerProvider2;
    public final BackgroundTaskManager backgroundTaskManager;
    public final String initialLocationName;
    public final ComposerModelHolder composerModelHolder;

    public ComposerAsyncLoader(InjectorLike injector, PrivacyChangeListener privacyChangeListener, LoggerProvider2 loggerProvider2, BackgroundTaskManager backgroundTaskManager, String initialLocationName, ComposerModelHolder composerModelHolder) {
        this.injector = injector;
        this.privacyChangeListener = privacyChangeListener;
        this.loggerProvider2 = loggerProvider2;
        this.backgroundTaskManager = backgroundTaskManager;
        this.initialLocationName = initialLocationName;
        this.composerModelHolder = composerModelHolder;
    }
}
