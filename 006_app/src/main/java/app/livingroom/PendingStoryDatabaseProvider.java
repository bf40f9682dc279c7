/*
 * Builds one PendingStoryDatabase for its injector on the first get and returns that same object
 * afterwards. The synchronized get keeps two threads from each building one. The cache is per
 * provider, so another provider builds its own.
 */
package app.livingroom;

/**
 * Opens the pending story database once and hands out that one.
 */
public final class PendingStoryDatabaseProvider implements Provider<PendingStoryDatabase> {
    private final InjectorContext injector;
    private PendingStoryDatabase database;

    public PendingStoryDatabaseProvider(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public final synchronized PendingStoryDatabase get() {
        if (this.database == null) {
            this.database = new PendingStoryDatabase(this.injector);
        }
        return this.database;
    }
}
