package app.livingroom;

import android.view.View;

import java.util.List;

/**
 * Adds rows about a view to a debug overlay: its size, whether it is shown, and whether it is
 * attached to a window.
 */
public final class ViewDebugUtil {
    private ViewDebugUtil() {
    }

    public static void addViewInfo(View view, String section, List rows) {
        rows.add(new DebugInfoEntry(section, "ViewSize", view.getWidth() + "x" + view.getHeight()));
        rows.add(new DebugInfoEntry(section, "ViewShown", String.valueOf(view.isShown())));
        rows.add(new DebugInfoEntry(section, "ViewAttached", String.valueOf(view.isAttachedToWindow())));
    }
}
