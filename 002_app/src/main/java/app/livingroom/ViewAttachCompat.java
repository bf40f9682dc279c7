package app.livingroom;

import android.view.View;

/** Whether a view is attached to a window. */
public final class ViewAttachCompat {
    private ViewAttachCompat() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
