package app.livingroom;

import com.facebook.audience.stories.components.model.Thumbnail;

/** Told when a thumbnail is tapped. */
public interface ThumbnailClickListener {
    void onThumbnailClick(Thumbnail thumbnail, Object obj);
}
