package app.livingroom;

import android.graphics.Bitmap;

public interface SnapshotProvider {
  /**
   * Call when the provider is no longer needed. It is paired with getSnapshot.
   */
  void release();

  Bitmap getSnapshot();
}
