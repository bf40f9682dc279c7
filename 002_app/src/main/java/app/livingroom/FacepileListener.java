/*
 * Callbacks for a tap on a single facepile entry and for a tap on the whole list of viewers.
 */
package app.livingroom;

import java.util.List;

public interface FacepileListener {
    void onFacepileTapped(ViewerItem item);
    void onViewersTapped(List viewers);
}
