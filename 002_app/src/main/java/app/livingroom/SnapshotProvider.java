package app.livingroom;

import android.graphics.Bitmap;

public interface SnapshotProvider {
  /**
   * Call when the provider is no longer needed. It is paired with getSnapshot.
   */
  void release();

  /** Drops the snapshot taken; the next getSnapshot takes a new one. */
  default void onReset() {
  }

  /** Takes the snapshot now, ahead of getSnapshot. */
  default void prepareSnapshot() {
    getSnapshot();
  }

  Bitmap getSnapshot();
}
