/*
 * Stores the InjectorContext given at construction in a final field.
 */
package app.livingroom;

public final class ContactRanker {
    public final InjectorContext injector;

    public ContactRanker(InjectorContext injector) {
        this.injector = injector;
    }
}
