package app.livingroom;

import java.util.ArrayList;

/** Tracks files processed during an upload for cleanup on commit. */
public final class FileBatch {
  public final ArrayList files;

  public FileBatch() {
    // Entries must be DirectoryNodes; commit deletes them and clears the list.
    this.files = new ArrayList(2);
  }
}
