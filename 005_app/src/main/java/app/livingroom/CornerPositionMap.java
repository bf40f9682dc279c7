/*
 * Maps the integer codes 0 to 3 to four corner-name strings, all filled once in the constructor.
 */
package app.livingroom;

import java.util.HashMap;

public final class CornerPositionMap extends HashMap<Integer, String>
{
    public CornerPositionMap()
    {
        put(0x0, "TOP_RIGHT");
        put(0x1, "TOP_LEFT");
        put(0x2, "BOTTOM_RIGHT");
        put(0x3, "BOTTOM_LEFT");
    }
}
