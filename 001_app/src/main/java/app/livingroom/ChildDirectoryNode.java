package app.livingroom;

import java.io.File;

/**
 * Directory node below the root.
 *
 * <p>Its children are {@link FilteredDirectoryNode}s.
 */
public final class ChildDirectoryNode extends DirectoryNode {
  public ChildDirectoryNode(File file) {
    super(file);
    // Only the filter is set; sorter stays null.
    this.filter = FileNodeWalker.logFileFilter;
  }
}
