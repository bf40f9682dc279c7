/*
 * Callback that receives the list of selected items after a selection change.
 */
package app.livingroom;

import java.util.List;

public interface SelectionListener {
  void onSelectionChanged(List selectedItems);
}
