package app.livingroom;

import java.io.File;

/** Abstract base of {@link SortedDirectoryNode} and {@link SortedFileNode}. */
public abstract class BaseDirectoryNode extends DirectoryNode {
  /**
   * Adds nothing; subclasses set filter and sorter themselves.
   */
  public BaseDirectoryNode(File file) {
    super(file);
  }
}
