package app.livingroom;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class FirstEdgeIntReader {
  /**
   * Reads an int value from the node of the first edge.
   *
   * @param input the model to read from
   * @return the first edge's int value, otherwise 0
   */
  public static int getFirstEdgeInt(final GraphServiceTreeModel input) {
    int result = 0;

    if (input == null) {
      return result;
    }

    final ImmutableList edgesList = input.getTreeListField(104993457, GraphServiceTreeModel.class, 1375551317);
    // Only the first edge is read. Later edges are ignored.
    if (!edgesList.isEmpty()) {
      final GraphServiceTreeModel firstElement = (GraphServiceTreeModel) edgesList.get(0);
      // A missing node on the first edge leaves the default, so 0 also means absent.
      if (firstElement.getTreeAt(219) != null) {
        result = ((TreeJNI) firstElement.getTreeAt(219)).getIntValue(515486894);
      }
    }
    return result;
  }
}
