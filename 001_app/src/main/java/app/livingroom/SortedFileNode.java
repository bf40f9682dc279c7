package app.livingroom;

import java.io.File;

/** Directory node whose sorted children are {@link PlainFileNode}s. */
public final class SortedFileNode extends BaseDirectoryNode {
  public SortedFileNode(File file) {
    super(file);
    this.sorter = TimeBuckets.comparator;
    // Unlike the levels above, every child is accepted.
    this.filter = AcceptAllFilter.INSTANCE;
  }
}
