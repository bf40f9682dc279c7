package app.livingroom;

import android.content.Context;

/**
 * Gives the text of a string resource, read from the context's resources when asked, so it
 * follows the locale in force at that moment.
 */
public final class StringResourceProvider implements ManagedProvider<String> {
    private final Context context;
    private final int resId;

    public StringResourceProvider(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final String get() {
        return this.context.getResources().getString(this.resId);
    }
}
