/*
 * Base for directory nodes: holds the filter and sorter that FileNode.children uses when listing,
 * and maps each directory type to the node type its children get.
 */
package app.livingroom;

import java.io.File;
import java.io.FileFilter;
import java.util.Comparator;

/** Abstract directory node with children, filter, and sort comparator. */
public abstract class DirectoryNode extends FileNode {
  public FileFilter filter;
  public Comparator sorter;

  public DirectoryNode(File file) {
    super(file);
  }

  /**
   * Root gives ChildDirectoryNode, Child gives FilteredDirectoryNode, Filtered gives
   * SortedDirectoryNode, and SortedFileNode gives PlainFileNode. Any other type,
   * SortedDirectoryNode included, gives SortedFileNode.
   */
  public final FileNode wrapFile(File file) {
    FileNode wrapped;
    if (!(this instanceof FilteredDirectoryNode)) {
      if (!(this instanceof ChildDirectoryNode)) {
        if (!(this instanceof RootDirectoryNode)) {
          if (!(this instanceof SortedFileNode)) {
            wrapped = new SortedFileNode(file);
          } else {
            wrapped = new PlainFileNode(file);
          }
        } else {
          wrapped = new ChildDirectoryNode(file);
        }
      } else {
        wrapped = new FilteredDirectoryNode(file);
      }
    } else {
      wrapped = new SortedDirectoryNode(file);
    }
    return wrapped;
  }
}
