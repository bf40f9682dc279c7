package app.livingroom;

import java.io.File;

/** Leaf file node with no children. */
public final class PlainFileNode extends FileNode {
  /**
   * Not a DirectoryNode, so children() returns the shared empty iterator.
   */
  public PlainFileNode(File file) {
    super(file);
  }
}
