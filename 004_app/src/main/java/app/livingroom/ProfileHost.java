package app.livingroom;

import java.util.Collections;
import java.util.Map;

/** A screen that logs its events under its own surface name, with extras for every event. */
public interface ProfileHost {
    default Map getLoggingExtras() {
        return Collections.emptyMap();
    }

    default String getSurfaceName() {
        return getClass().getSimpleName();
    }
}
