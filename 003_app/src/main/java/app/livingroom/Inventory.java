/*
 * Holds product details and purchases fetched from the store, each in a map.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;

public final class Inventory {
    public Map productDetails = new HashMap();
    public Map purchases = new HashMap();
}
