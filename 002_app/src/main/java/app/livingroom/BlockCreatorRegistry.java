/*
 * Indexes a set of block creator specs by their view type, and construction fails when two specs
 * report the same type.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BlockCreatorRegistry {

  public final Map<Integer, BlockCreatorSpec> creatorsByType;

  public BlockCreatorRegistry(Set<BlockCreatorSpec> creators) {
    creatorsByType = new HashMap<Integer, BlockCreatorSpec>();
    for (BlockCreatorSpec bc : creators) {
      int type = bc.getViewType();
      // A second spec with an already-seen type throws, so each key in the map belongs to exactly
      // one spec.
      if (creatorsByType.containsKey(type)) {
        throw new IllegalArgumentException(
                "Found block type conflict. value:" + type + ", creator:" + bc);
      }
      creatorsByType.put(type, bc);
    }
  }

}
