/*
 * Adapts a directory's iterator of File objects so that callers receive FileNode objects instead.
 * hasNext and remove go straight to the underlying iterator.
 */
package app.livingroom;

import java.io.File;
import java.util.Iterator;

/** Iterator that wraps raw {@link File} children into {@link FileNode}s via {@link DirectoryNode#wrapFile}. */
public final class DirectoryChildIterator implements Iterator {
  public final DirectoryNode parent;
  public final Iterator children;

  public DirectoryChildIterator(DirectoryNode parent, Iterator children) {
    this.parent = parent;
    this.children = children;
  }

  @Override
  public final boolean hasNext() {
    return this.children.hasNext();
  }

  @Override
  public final Object next() {
    // The parent decides the node type, and the cast expects the underlying iterator to yield File
    // objects.
    return this.parent.wrapFile((File) this.children.next());
  }

  @Override
  public final void remove() {
    this.children.remove();
  }
}
