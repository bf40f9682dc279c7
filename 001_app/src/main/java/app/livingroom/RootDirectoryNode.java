package app.livingroom;

import java.io.File;

/** Top-level directory node of the upload file tree. */
public final class RootDirectoryNode extends DirectoryNode {
  public RootDirectoryNode(File file) {
    super(file);
    // Only the filter is set; sorter stays null.
    this.filter = FileNodeWalker.logFileFilter;
  }
}
