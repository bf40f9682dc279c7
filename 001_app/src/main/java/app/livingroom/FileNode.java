/*
 * Base tree node holding a path; only directory nodes produce children, which are listed on each
 * call.
 */
package app.livingroom;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

/** Node in the upload file tree: file path plus optional children via a wrapping iterator. */
public abstract class FileNode {
  /**
   * One shared iterator over an empty list; it never yields elements, so a single instance serves
   * every leaf.
   */
  private static final Iterator EMPTY_ITERATOR =
      new ArrayList(0).iterator();
  public final File file;

  public FileNode(File file) {
    this.file = file;
  }

  public final Iterator children() {
    Iterator result;
    if (!(this instanceof DirectoryNode)) {
      result = EMPTY_ITERATOR;
    } else {
      DirectoryNode directory = (DirectoryNode) this;
      File dir = ((FileNode) directory).file;
      FileFilter filter = directory.filter;
      Comparator sorter = directory.sorter;

      // Each call builds a new listing from the filter and sorter held at call time. The listing
      // is then wrapped so the parent's wrapFile picks each child's node type.
      DirectoryFileIterable iterable = new DirectoryFileIterable(dir, filter, sorter);
      Iterator sourceIterator = iterable.iterator();

      result = new DirectoryChildIterator(directory, sourceIterator);
    }
    return result;
  }
}
