package app.livingroom;

import java.util.Map;

/**
 * The player's size and offset at a player event.
 */
public final class PlayerDimensionsData extends ValidationRecord {
    public Map dimensions;
    public Map displacement;
    public String playerEvent;
}
