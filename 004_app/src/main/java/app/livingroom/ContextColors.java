package app.livingroom;

import android.content.Context;

/** Reads colour resources in a context's theme. */
public final class ContextColors {
    private ContextColors() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
