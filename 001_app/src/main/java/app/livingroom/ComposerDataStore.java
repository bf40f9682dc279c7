package app.livingroom;

/** The composer data store the injector makes from what it is given. */
public final class ComposerDataStore {
    public final ComposerDataRepository composerDataRepository;
    public final ComposerDraftSerializer composerDraftSerializer;
    public final ComposerDraftPersister composerDraftPersister;

    public ComposerDataStore(ComposerDataRepository composerDataRepository, ComposerDraftSerializer composerDraftSerializer, ComposerDraftPersister composerDraftPersister) {
        this.composerDataRepository = composerDataRepository;
        this.composerDraftSerializer = composerDraftSerializer;
        this.composerDraftPersister = composerDraftPersister;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile ComposerDataStore sInstance;
}
