package app.livingroom;

import com.google.common.collect.ImmutableMap;

/** The objects bound to a set of binding ids, each looked up by its id. */
public final class MultiBindingProvider {
    public final InjectorContext injector;
    public final int[] ids;

    public MultiBindingProvider(InjectorContext injector, int[] ids) {
        this.injector = injector;
        this.ids = ids;
    }

    /** Each id with the object bound to it, in the order of the ids. */
    public final ImmutableMap get() {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (int id : this.ids) {
            builder.put(id, ServiceLocator.getInstance(id, this.injector));
        }
        return builder.build();
    }
}
