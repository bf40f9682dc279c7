/*
 * A singleton holder whose cache is a scope snapshot taken from the injector context.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ConfigHolder4 {
    /**
     * A volatile static slot for the shared instance.
     */
    public static volatile ConfigHolder4 _UL_INSTANCE;
    public ScopeSnapshot cache;
    /**
     * Not set by the constructor, so it starts null.
     */
    public ConfigParameters store;

    public ConfigHolder4(InjectorContext injectorContext) {
        this.cache = new ScopeSnapshot(0, injectorContext);
    }
}
