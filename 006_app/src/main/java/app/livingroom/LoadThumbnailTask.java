package app.livingroom;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.ipc.media.MediaItem;

/**
 * Builds the media item of one picker row off the main thread, then binds it to the tile on the
 * main thread if the tile still shows that row, and lets the adapter start its next queued load.
 */
public final class LoadThumbnailTask implements Runnable {
    public final SimplePickerCursorAdapter adapter;
    public final int position;
    public final PickerTileView tile;
    public final long itemId;
    public final PickerItemType type;

    public LoadThumbnailTask(SimplePickerCursorAdapter adapter, int position, PickerTileView tile, long itemId, PickerItemType type) {
        this.adapter = adapter;
        this.position = position;
        this.tile = tile;
        this.itemId = itemId;
        this.type = type;
    }

    @Override
    public final void run() {
        boolean video = this.type == PickerItemType.VIDEO;
        Uri contentUri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        final MediaItem mediaItem = MediaHandler.toMediaItem(ContentUris.withAppendedId(contentUri, this.itemId), video ? MediaType.Video : MediaType.Photo, 0, 0);
        this.adapter.mainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // A tile rebound to another row meanwhile keeps its new item.
                if (((Integer) tile.getTag(2131302283)).intValue() == position) {
                    tile.setController(mediaItem, null);
                }
                SimplePickerCursorAdapter.processNextQueued(adapter);
            }
        });
    }
}
