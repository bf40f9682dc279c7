package app.livingroom;

/**
 * Walker event: kind 1 when a directory is entered, 2 when a directory is finished, 3 when a
 * non-directory node is finished.
 */
public final class FileEvent {
  public final FileNode node;
  public final int kind;

  /**
   * Kind 1 appears only for a directory with at least one child.
   */
  public FileEvent(FileNode node, int kind) {
    this.node = node;
    this.kind = kind;
  }
}
