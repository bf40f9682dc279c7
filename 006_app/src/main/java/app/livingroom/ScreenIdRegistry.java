package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The screen models handed to screen fragments, each under the id put in that fragment's arguments. */
public final class ScreenIdRegistry {
    public final Map<Integer, Object> screens = new HashMap<>();
    public int nextId;
}
