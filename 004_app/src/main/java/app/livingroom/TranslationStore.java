package app.livingroom;

/**
 * Holds the client used to run translation setting mutations.
 */
public final class TranslationStore {
    public final GraphServiceClient mutationRunner;
    /** The stories' translations by story id, each made when first asked for. */
    private final java.util.Map<String, CachedTranslation> translations = new java.util.HashMap<>();

    /**
     * Construction goes only through create. Each call makes a new store around the client from
     * getInstance.
     */
    private TranslationStore(InjectorContext injectorContext) {
        this.mutationRunner = GraphServiceClient.getInstance(injectorContext);
    }

    /** The translation of the story with the id; one with no translation yet when none is known. */
    public final synchronized CachedTranslation get(String storyId) {
        CachedTranslation translation = this.translations.get(storyId);
        if (translation == null) {
            translation = new CachedTranslation();
            this.translations.put(storyId, translation);
        }
        return translation;
    }

    public static final TranslationStore create(InjectorContext injectorContext) {
        return new TranslationStore(injectorContext);
    }
}
