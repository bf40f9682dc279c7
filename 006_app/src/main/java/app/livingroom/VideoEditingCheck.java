package app.livingroom;

import android.text.TextUtils;

/** Tells whether a video's edits point at a rendered file. */
public final class VideoEditingCheck {
    private VideoEditingCheck() {
    }

    public static boolean isValid(String videoPath) {
        return !TextUtils.isEmpty(videoPath);
    }
}
