package app.livingroom;

import android.view.View;

/** Hears the taps on the photos of a story's photo layout: the tapped view, its place and media id. */
public interface PhotoFrameBinder {
    void onPhotoClick(View view, int index, String mediaId);
}
