package app.livingroom;

import android.content.Context;

/** Makes the media input a broadcast uses in place of the camera (set for testing only). */
public interface MediaInputFactory {
    MediaInput create(Context context, VideoFile videoFile);
}
