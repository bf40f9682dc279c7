/*
 * Builds an EventBuilder holding one client-info value, fetched by a service lookup against the
 * ScopeSnapshot made at construction.
 */
package app.livingroom;

public final class ItemExtrasFactory {
    private ScopeSnapshot provider;

    private ItemExtrasFactory(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(2, injectorContext);
        UserIdProvider.getInstance(injectorContext);
    }

    /**
     * Each call makes a new factory with its own snapshot.
     */
    public static final ItemExtrasFactory create(InjectorContext injectorContext) {
        return new ItemExtrasFactory(injectorContext);
    }

    public final EventBuilder buildExtras() {
        EventBuilder eventBuilder = new EventBuilder();
        eventBuilder.put(StringConstants3.$const$string(117), ((ClientInfoProvider) ServiceLocator.getService(0, 25051, this.provider)).getValue());
        return eventBuilder;
    }
}
