package app.livingroom;

/**
 * Holds the client used to run translation setting mutations.
 */
public final class TranslationStore {
    public final GraphServiceClient mutationRunner;

    /**
     * Construction goes only through create. Each call makes a new store around the client from
     * getInstance.
     */
    private TranslationStore(InjectorContext injectorContext) {
        this.mutationRunner = GraphServiceClient.getInstance(injectorContext);
    }

    public static final TranslationStore create(InjectorContext injectorContext) {
        return new TranslationStore(injectorContext);
    }
}
