/*
 * Computes which items differ between two lists, ignoring order and duplicates. The constructor
 * copies both inputs into insertion-ordered sets, then fills removedItems and addedItems, which
 * callers read from the public fields once construction finishes.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

// Items only in the target list are added, items only in the current list are removed.
public final class ListDiff {
  public List addedItems;
  public List removedItems;

  public ListDiff(List currentItems, List targetItems) {
    this.addedItems = new ArrayList();
    this.removedItems = new ArrayList();
    // LinkedHashSet drops repeats but keeps first-seen order, so current ["a","b","a"] against
    // target ["b","c"] gives removedItems ["a"] and addedItems ["c"]. Reordering alone, such as
    // ["a","b"] against ["b","a"], gives two empty lists.
    Set currentSet = new LinkedHashSet();
    Set targetSet = new LinkedHashSet();
    Iterator currentIterator = currentItems.iterator();
    while (true) {
      if (currentIterator.hasNext()) {
        currentSet.add(currentIterator.next());
      } else {
        break;
      }
    }
    Iterator targetIterator = targetItems.iterator();
    while (true) {
      if (targetIterator.hasNext()) {
        targetSet.add(targetIterator.next());
      } else {
        break;
      }
    }
    Iterator currentSetIterator = currentSet.iterator();
    while (true) {
      if (currentSetIterator.hasNext()) {
        Object item = currentSetIterator.next();
        if (!targetSet.contains(item)) {
          this.removedItems.add(item);
        }
      } else {
        Iterator targetSetIterator = targetSet.iterator();
        while (true) {
          if (targetSetIterator.hasNext()) {
            Object targetItem = targetSetIterator.next();
            if (!currentSet.contains(targetItem)) {
              this.addedItems.add(targetItem);
            }
          } else {
            return;
          }
        }
      }
    }
  }
}
