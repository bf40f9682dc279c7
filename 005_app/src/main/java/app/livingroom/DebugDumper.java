/*
 * Appends rows for one plugin view to the overlay list under the given source; anything that is
 * not a View, null included, gets a single row naming its class or "null".
 */
package app.livingroom;

import android.view.View;

import java.util.List;

/** Adds what the debug overlay shows of a plugin's view: whether it is there, shown and how big. */
public final class DebugDumper {
    private DebugDumper() {
    }

    public static void dump(Object target, String source, List entries) {
        if (!(target instanceof View)) {
            entries.add(new DebugInfoEntry(source, "View", target == null ? "null" : target.getClass().getSimpleName()));
            return;
        }
        View view = (View) target;
        // Any value other than VISIBLE or INVISIBLE reads as GONE; size reads "0x0" before the
        // view is laid out.
        String visibility = view.getVisibility() == View.VISIBLE ? "VISIBLE" : view.getVisibility() == View.INVISIBLE ? "INVISIBLE" : "GONE";
        entries.add(new DebugInfoEntry(source, "Visibility", visibility));
        entries.add(new DebugInfoEntry(source, "Size", view.getWidth() + "x" + view.getHeight()));
        entries.add(new DebugInfoEntry(source, "Alpha", String.valueOf(view.getAlpha())));
        entries.add(new DebugInfoEntry(source, "Attached", String.valueOf(view.isAttachedToWindow())));
    }
}
