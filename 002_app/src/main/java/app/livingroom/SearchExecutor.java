package app.livingroom;

/** Runs the sticker pack loads and searches (service 25506). */
public final class SearchExecutor {
    public SearchExecutor(InjectorLike injector) {
    }
}
