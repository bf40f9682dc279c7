/*
 * Keeps only a context and a resource id, and looks the string up on every get call, so a changed
 * locale or configuration shows on the next call.
 */
package app.livingroom;

import android.content.Context;

/**
 * Reads a string resource when asked for it.
 */
public final class ResourceStringProvider implements Provider<String> {
    private final Context context;
    private final int resId;

    public ResourceStringProvider(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public String get() {
        return this.context.getString(this.resId);
    }
}
