package app.livingroom;

import android.view.View;

/** Nested scrolling on views of any API level. */
public final class NestedScrollingCompat {
    private NestedScrollingCompat() {
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
