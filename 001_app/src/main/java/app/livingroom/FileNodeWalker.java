/*
 * Walks the tree below a root directory depth-first, using a stack of frames that each hold a node
 * and its child iterator. The constructor pushes the root's children but no frame for the root, so
 * the root itself yields no events. Children are pushed at the end and taken from the end, so the
 * root's children are visited in reverse listing order. hasNext computes one event ahead and
 * caches it in nextItem with pending set; next hands that event out and clears both.
 */
package app.livingroom;

import java.io.FileFilter;
import java.util.ArrayDeque;
import java.util.Iterator;

/** Depth-first iterator over the file tree yielding {@link FileEvent}s. */
public final class FileNodeWalker implements Iterator {
  public final ArrayDeque stack;
  public FileEvent nextItem;
  public boolean pending;

  public FileNodeWalker(RootDirectoryNode node) {
    this.stack = new ArrayDeque();
    Iterator children = node.children();
    while (children.hasNext()) {
      this.stack.addLast(new StackFrame((FileNode) children.next()));
    }
  }

  @Override
  public final boolean hasNext() {
    boolean hasMore;
    FileEvent event;
    if (!this.pending) {
      this.pending = true;
      event = null;
      while (!this.stack.isEmpty()) {
        StackFrame frame = (StackFrame) this.stack.getLast();
        FileNode current = frame.node;
        if (frame.iterator == null) {
          frame.iterator = current.children();
        }
        // An exhausted node is popped and reported as finished. An empty directory therefore
        // yields only kind 2, never kind 1.
        if (!frame.iterator.hasNext()) {
          this.stack.removeLast();
          event = current instanceof DirectoryNode ? new FileEvent(current, 2) : new FileEvent(current, 3);
          break;
        }
        // index counts the children taken. Example: for directory D with leaves a and b, the
        // events are D kind 1, a kind 3, b kind 3, D kind 2.
        frame.index++;
        if (frame.iterator == null) {
          frame.iterator = frame.node.children();
        }
        FileNode child = (FileNode) frame.iterator.next();
        boolean firstChild;
        this.stack.addLast(new StackFrame(child));
        // Kind 1 is emitted only on the first child, after that child is pushed. Later children
        // are pushed and descended into without any event.
        if (frame.index == 1) {
          firstChild = true;
        } else {
          firstChild = false;
        }
        if (firstChild) {
          event = new FileEvent(current, 1);
          break;
        }
      }
      this.nextItem = event;
    }
    if (this.nextItem == null) {
      hasMore = false;
    } else {
      hasMore = true;
    }
    return hasMore;
  }

  /** Returns the next event. */
  @Override
  public final Object next() {
    // When the walk is exhausted this throws IllegalStateException rather than
    // NoSuchElementException.
    if (!hasNext()) {
      throw new IllegalStateException();
    }
    FileEvent result = this.nextItem;
    this.nextItem = null;
    this.pending = false;
    return result;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
  static {
    // Shared filter installed by the root, child, filtered and sorted directory nodes;
    // SortedFileNode uses an accept-all filter instead.
    logFileFilter = new LogFileFilter();
  }
  public static final FileFilter logFileFilter;
}
