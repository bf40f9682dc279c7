package app.livingroom;

import java.io.File;

/** Directory node whose sorted children are {@link SortedDirectoryNode}s. */
public final class FilteredDirectoryNode extends DirectoryNode {
  public FilteredDirectoryNode(File file) {
    super(file);
    // Children are filtered by the shared log filter and sorted by TimeBuckets.
    this.filter = FileNodeWalker.logFileFilter;
    this.sorter = TimeBuckets.comparator;
  }
}
