/*
 * Singleton that keeps one component together with the key it was built for, and hands it back
 * only when a requested key matches and a gatekeeper flag read through the injector snapshot is
 * on.
 */
package app.livingroom;

import javax.inject.Singleton;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@Singleton
public final class CachedComponentProvider {
    public static volatile CachedComponentProvider instance;
    private ScopeSnapshot injector;
    public Component cachedComponent;
    public String cachedKey;

    public CachedComponentProvider(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    /**
     * The key, the cached key and the cached component must all be non-null; e.g. key "a" with
     * cached key "a" and a component set gives true, while a null key gives false.
     */
    public final boolean matchesCachedKey(String key) {
        return (key == null || this.cachedKey == null || this.cachedComponent == null || !this.cachedKey.equals(key)) ? false : true;
    }

    /**
     * Returns null on any key mismatch or when the flag is off.
     */
    public final Component getCachedComponent(String key, ComponentContext componentContext, StoryHostController storyHostController) {
        Component component = null;
        if (matchesCachedKey(key) && ((ExperimentConfig3) ((ExperimentHolder) ServiceLocator.getService(0, 33297, this.injector)).gatekeeper).getBoolean(2306133649652852894L, ConfigDefaults.defaultValue)) {
            if (this.cachedComponent == null) {
                this.cachedComponent = null;
            }
            component = this.cachedComponent;
        }
        return component;
    }
}
