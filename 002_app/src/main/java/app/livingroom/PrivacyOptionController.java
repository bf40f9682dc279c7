/*
 * Holds what a privacy option controller works with, as final fields its constructor sets once:
 * the injector, a privacy change listener, the option to start from, the overrideLegacyFeedType
 * flag, the composer's model holder, a logger provider and a background task manager. It has no
 * methods of its own.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;

public class PrivacyOptionController {
    public final InjectorLike injector;
    public final PrivacyChangeListener privacyChangeListener;
    public final GraphQLPrivacyOption initialOption;
    public final boolean overrideLegacyFeedType;
    public final ComposerModelHolder composerModelHolder;
    public final LoggerProvider2 loggerProvider2;
    public final BackgroundTaskManager backgroundTaskManager;

    /**
     * Nothing here checks its arguments, so any of the references may be null as passed.
     */
    public PrivacyOptionController(InjectorLike injector, PrivacyChangeListener privacyChangeListener, GraphQLPrivacyOption initialOption, boolean overrideLegacyFeedType, ComposerModelHolder composerModelHolder, LoggerProvider2 loggerProvider2, BackgroundTaskManager backgroundTaskManager) {
        this.injector = injector;
        this.privacyChangeListener = privacyChangeListener;
        this.initialOption = initialOption;
        this.overrideLegacyFeedType = overrideLegacyFeedType;
        this.composerModelHolder = composerModelHolder;
        this.loggerProvider2 = loggerProvider2;
        this.backgroundTaskManager = backgroundTaskManager;
    }
}
