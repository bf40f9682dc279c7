/*
 * Registry that rejects every name other than MibNullState, then creates a NullStateDelegate from
 * the context.
 */
package app.livingroom;

import android.content.Context;

public final class MibNullStateRegistry {
    public final NullStateDelegate nullStateDelegate;

    public MibNullStateRegistry(String name, Context context) {
        // Both the hash constant and equals must agree; otherwise a RuntimeException quoting the
        // name is thrown.
        if (-1689196604 != name.hashCode() || !name.equals("MibNullState")) {
            throw new RuntimeException(StringUtil2.concat("Invalid registry name \"", name, "\"!"));
        }
        this.nullStateDelegate = new NullStateDelegate(context);
    }
}
