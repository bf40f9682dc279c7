package app.livingroom;

import java.util.EnumSet;
import java.util.Set;

/**
 * Posted when the media permission is refused; every time window is reloaded so the pickers show
 * what they may still read.
 */
public final class PermissionDeniedEvent implements Event {
    public final Set<TimeWindow> timeWindows = EnumSet.allOf(TimeWindow.class);
}
