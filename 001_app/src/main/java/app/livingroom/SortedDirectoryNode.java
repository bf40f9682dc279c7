package app.livingroom;

import java.io.File;

/** Directory node whose sorted children are {@link SortedFileNode}s. */
public final class SortedDirectoryNode extends BaseDirectoryNode {
  public SortedDirectoryNode(File file) {
    super(file);
    // Only entries passing the shared log filter are listed, in TimeBuckets order.
    this.filter = FileNodeWalker.logFileFilter;
    this.sorter = TimeBuckets.comparator;
  }
}
