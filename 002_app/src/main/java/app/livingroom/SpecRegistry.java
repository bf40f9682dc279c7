package app.livingroom;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Builds the plugin registry that serves an interface spec. The registry class is the registry
 * name plus "Registry" (MibBanner -> MibBannerRegistry), made with the name and the spec's context.
 */
public final class SpecRegistry {
    /** Ids shared by every logged plugin call, so each start event pairs with its end event. */
    public static final AtomicInteger counter = new AtomicInteger();
    /** Whether a plugin implementation is needed; unset (null) until first asked. */
    public static final Boolean NEEDED = Boolean.TRUE;
    public static final Boolean NOT_NEEDED = Boolean.FALSE;

    private SpecRegistry() {
    }

    public static Object get(String specId, String name, Object[] args) {
        try {
            Class<?> registryClass = Class.forName(SpecRegistry.class.getPackage().getName() + "." + name + "Registry");
            return registryClass.getConstructor(String.class, Context.class).newInstance(name, (Context) args[0]);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("No registry \"" + name + "\" for spec " + specId, e);
        }
    }
}
