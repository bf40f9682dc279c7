/*
 * Listener for the image fetch started by RecognitionManager, carrying the tile and media id of
 * that request. A failed fetch reports a fixed message through the manager's error reporter.
 */
package app.livingroom;

public final class RecognitionCallback extends ImageLoadListener {
   public final long itemId;
   public final PickerTileView tile;
   public final RecognitionManager manager;

   public RecognitionCallback(RecognitionManager manager, PickerTileView tile, long itemId) {
      this.manager = manager;
      this.tile = tile;
      this.itemId = itemId;
   }

   public final void onFailure(FetchResult result) {
      this.manager.errorReporter.reportError("RecognitionManager", "Failed to generate image from mediaItem");
   }
}
