package app.livingroom;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The key-value payload of a logged search event, in the order the values were put.
 */
public final class PayloadMap {
    public final Map values = new LinkedHashMap();
}
