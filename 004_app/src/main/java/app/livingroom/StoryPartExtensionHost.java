/*
 * Holds the context, surface id and argument array it is given, the array by reference, and the
 * shared ExtensionHostManager.INSTANCE read when the host is made.
 */
package app.livingroom;

import android.content.Context;

public class StoryPartExtensionHost {
    public final Context context;
    public final String surfaceId;
    public final Object[] args;
    public final ExtensionHostManager manager = ExtensionHostManager.INSTANCE;

    public StoryPartExtensionHost(Context context, String surfaceId, Object[] args) {
        this.context = context;
        this.surfaceId = surfaceId;
        this.args = args;
    }
}
