/*
 * Holds an InjectorContext, and its static get returns a new ContactSummaryHelper on each call
 * rather than reusing one.
 */
package app.livingroom;

public final class ContactSummaryHelper {
    public final InjectorContext injector;

    public ContactSummaryHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static ContactSummaryHelper get(InjectorContext injector) {
        return new ContactSummaryHelper(injector);
    }
}
