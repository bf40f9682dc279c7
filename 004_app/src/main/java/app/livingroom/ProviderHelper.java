/*
 * Keeps the InjectorContext passed to its constructor in one public final field.
 */
package app.livingroom;

public final class ProviderHelper {
    public final InjectorContext injectorContext;

    public ProviderHelper(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
