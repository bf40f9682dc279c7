/*
 * Holds a context and a provider lookup together; the static scope is shared by every instance.
 */
package app.livingroom;

import android.content.Context;

public class SharedHandlerHolder {
    public static ContextScopedInjection scope;
    public final Context context;
    public final ProviderLookup lookup;

    public SharedHandlerHolder(Context context, ProviderLookup lookup) {
        this.context = context;
        this.lookup = lookup;
    }
}
