package app.livingroom;

import android.net.Uri;

/** What text mode or the text canvas shows, drawn to an image file that is posted as a photo. */
public interface TextCanvasSource {
    Uri getUri();
}
