package app.livingroom;

import android.view.View;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The live composer's trays: one per surface, each with the layout it dims the composer with. */
public final class TrayUtil {
    /** A tray's layout: the view that dims the composer behind it. */
    public static final class TrayLayout {
        public View dimView;
    }

    /** A tray of the composer. */
    public static final class Tray {
        public final TrayLayout layout = new TrayLayout();
    }

    private static final Map<Object, Tray> TRAYS = new WeakHashMap<>();

    private TrayUtil() {
    }

    /** Shows or hides (View visibility) the tray view at index of the footer's trays. */
    public static void setTrayVisibility(List trays, int index, int visibility) {
        if (trays != null && index < trays.size() && trays.get(index) instanceof View) {
            ((View) trays.get(index)).setVisibility(visibility);
        }
    }

    /** The tray of a surface, made the first time it is asked for. */
    public static synchronized Tray getTray(Object surfaceState) {
        Tray tray = TRAYS.get(surfaceState);
        if (tray == null) {
            tray = new Tray();
            TRAYS.put(surfaceState, tray);
        }
        return tray;
    }
}
