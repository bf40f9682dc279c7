package app.livingroom;

import android.content.Context;

/**
 * Provides one string resource of a context, read when it is asked for, so it follows the
 * context's current configuration.
 */
public final class ResourceString implements ManagedProvider<String> {
    private final Context context;
    private final int resId;

    public ResourceString(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final String get() {
        return this.context.getString(this.resId);
    }
}
