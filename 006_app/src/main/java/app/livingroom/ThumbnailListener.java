package app.livingroom;

import com.facebook.photos.simplepicker.components.model.Thumbnail;

/** Told when a thumbnail in a gallery is tapped; listeners that pick in other ways need not be. */
public interface ThumbnailListener {
    default void onThumbnailClick(Thumbnail thumbnail, Object extra) {
    }
}
