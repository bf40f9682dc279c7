/*
 * Walker stack entry: a node, its child iterator (set on first visit) and the count of children
 * taken.
 */
package app.livingroom;

import java.util.Iterator;

public final class StackFrame {
  public int index;
  public Iterator iterator;
  public final FileNode node;

  public StackFrame(FileNode node) {
    this.node = node;
  }
}
