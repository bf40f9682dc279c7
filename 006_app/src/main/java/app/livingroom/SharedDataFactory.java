/*
 * Exposes a DataHelper resolved from the injector on a ContextualFilterPredicate, building a new
 * instance on every create call.
 */
package app.livingroom;

public final class SharedDataFactory extends ContextualFilterPredicate {
    public final DataHelper dataHelper;

    private SharedDataFactory(InjectorContext injectorContext) {
        this.dataHelper = DataHelper.get(injectorContext);
    }

    public static final SharedDataFactory create(InjectorContext injectorContext) {
        return new SharedDataFactory(injectorContext);
    }
}
