/*
 * Maps view types to block view creators and rejects duplicate types at construction. createView
 * builds a view holder for a type by delegating to that type's creator.
 */
package app.livingroom;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BlockViewFactory {

  public final Map<Integer, BlockViewCreator> creatorsByType;

  public BlockViewFactory(Set<BlockViewCreator> creators) {
    creatorsByType = new HashMap<Integer, BlockViewCreator>();
    for (BlockViewCreator bvc : creators) {
      int type = bvc.getViewType();
      if (creatorsByType.containsKey(type)) {
        throw new IllegalArgumentException(
                "Found block type conflict. value:" + type + ", creator:" + bvc);
      }
      creatorsByType.put(type, bvc);
    }
  }

  public final StickyViewHolder createView(int type, ViewGroup parent) {
    // Type 0 and unregistered types both return null instead of a holder, so callers must handle
    // null.
    if ((type == 0) || (!creatorsByType.containsKey(type))) {
      return null;
    } else {
      return creatorsByType.get(type).createBlock(parent);
    }
  }
}
