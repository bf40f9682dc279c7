/*
 * Long-press handler for a picker tile. If RecognitionManager's static map has no name for the
 * item's media id, it starts recognition for the tile. The press is always consumed by returning
 * true.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.media.MediaItem;

public final class TileLongClickListener implements View.OnLongClickListener {
   public final SimplePickerCursorAdapter adapter;
   public final MediaItem mediaItem;
   public final PickerTileView tile;

   public TileLongClickListener(SimplePickerCursorAdapter adapter, MediaItem mediaItem, PickerTileView tile) {
      this.adapter = adapter;
      this.mediaItem = mediaItem;
      this.tile = tile;
   }

   @Override
   public final boolean onLongClick(View v) {
      long mediaID = this.mediaItem.A07();
      String recognizedName = (String) RecognitionManager.recognizedNames.get(mediaID);
      if (recognizedName == null) {
         RecognitionManager manager = this.adapter.recognitionManager;
         manager.recognizeItem(this.tile);
      }
      return true;
   }
}
