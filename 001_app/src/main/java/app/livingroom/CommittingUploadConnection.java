/*
 * Wraps another upload connection and passes size, lock state, pending state, writing and unlock
 * straight to it. On commit it also deletes the files listed in a shared FileBatch.
 */
package app.livingroom;

import java.io.File;
import java.io.Writer;

/** Upload connection that cleans up processed files on commit. */
public final class CommittingUploadConnection implements UploadConnection {
  private final UploadConnection delegate;
  private final FileBatch files;

  public CommittingUploadConnection(UploadConnection delegate, FileBatch files) {
    this.delegate = delegate;
    this.files = files;
  }

  @Override
  public final int size() {
    return this.delegate.size();
  }

  @Override
  public final boolean isLocked() {
    return this.delegate.isLocked();
  }

  @Override
  public final boolean hasPending() {
    return this.delegate.hasPending();
  }

  /**
   * Commits the delegate upload, then deletes the tracked files, keeping the current day and hour
   * buckets.
   */
  @Override
  public final void commit() {
    // The delegate commits first, so if it throws, no file is deleted and the list is kept for a
    // later commit.
    this.delegate.commit();
    FileBatch log = this.files;
    // Bucket names are compared as decimal strings: if the current hour is 14, a SortedFileNode
    // named "14" is kept and one named "13" is deleted.
    String currentDay = String.valueOf(TimeBuckets.currentDay());
    String currentHour = String.valueOf(TimeBuckets.currentHour());
    int count = log.files.size();
    for (int i = 0; i < count; i++) {
      File file;
      DirectoryNode node = (DirectoryNode) log.files.get(i);
      // SortedFileNode entries are checked against the hour and SortedDirectoryNode entries
      // against the day; any other node type is deleted outright.
      if (!(node instanceof SortedFileNode)) {
        if (!(node instanceof SortedDirectoryNode)) {
          FileDeleter.delete(node.file);
        } else {
          file = node.file;
          if (!file.getName().equals(currentDay)) {
            FileDeleter.delete(file);
          }
        }
      } else {
        file = node.file;
        if (!file.getName().equals(currentHour)) {
          FileDeleter.delete(file);
        }
      }
    }
    // Kept entries are dropped from the list too, so a second commit deletes nothing.
    log.files.clear();
  }

  @Override
  public final void writeTo(Writer out) {
    this.delegate.writeTo(out);
  }

  public UploadConnection getDelegate() {
    return this.delegate;
  }

  @Override
  public final void unlock() {
    this.delegate.unlock();
  }
}
