/*
 * Holds a three-slot injector snapshot and a user id provider built from the same injector
 * context.
 */
package app.livingroom;

public final class UpdatesCardProvider {
    public ScopeSnapshot injector;
    public final Provider logger;

    public UpdatesCardProvider(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.logger = UserIdProvider.create(injectorContext);
    }
}
