package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This holder contains the list of keys in a map and its underlying map.
 */
public final class KeyListHolder {
  public List<String> keys;
  public final Map<String, ?> map;

  public KeyListHolder(final Map<String, ?> map) {
    this.map = map;
    // Copies the keys in the map's iteration order at construction; later changes to the map don't
    // appear in keys.
    this.keys = new ArrayList(map.keySet());
  }
}
