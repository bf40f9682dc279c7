/*
 * Carries what a basic story's call-to-action extension host is made with: its context, surface id
 * and arguments, plus the shared ExtensionHostManager instance.
 */
package app.livingroom;

import android.content.Context;

public class BasicStoryCtaExtensionHost {
    public final Context context;
    public final String surfaceId;
    public final Object[] args;
    public final ExtensionHostManager manager = ExtensionHostManager.INSTANCE;

    public BasicStoryCtaExtensionHost(Context context, String surfaceId, Object[] args) {
        this.context = context;
        this.surfaceId = surfaceId;
        this.args = args;
    }
}
