package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Lets the host of a music tray draw the tray's track rows; a null row leaves the tray's own row in
 * place.
 */
public interface ContentDelegate {
    Component createTrackRow(ComponentContext c, TrackItem track, boolean selected);
}
