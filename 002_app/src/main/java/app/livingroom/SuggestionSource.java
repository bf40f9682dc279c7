/*
 * Holds only the injector passed to its constructor, fixed once set.
 */
package app.livingroom;

public class SuggestionSource {
    public final InjectorLike injector;

    public SuggestionSource(InjectorLike injector) {
        this.injector = injector;
    }
}
