package app.livingroom;

import android.content.Context;

/**
 * The context the picker's content is built in, and whether it is laid out right to left.
 */
public final class ContentConfig {
    public final Context context;
    public final boolean isRtl;

    public ContentConfig(Context context, boolean isRtl) {
        this.context = context;
        this.isRtl = isRtl;
    }
}
