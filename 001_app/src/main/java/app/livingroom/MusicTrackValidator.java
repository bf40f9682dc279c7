/*
 * Static checks on a music track. hasRequiredFields needs a non-null track with the ready flag set
 * and non-empty local path, artist, title and stream URL. isPlayable needs all of that plus the
 * isPlayable flag.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.photos.creativeediting.model.MusicTrackParams;

public final class MusicTrackValidator {
    public static boolean isPlayable(MusicTrackParams musicTrackParams) {
        // Null-safe: hasRequiredFields runs first, so a null track returns false before isPlayable
        // is read.
        return hasRequiredFields(musicTrackParams) && musicTrackParams.isPlayable;
    }

    public static boolean hasRequiredFields(MusicTrackParams musicTrackParams) {
        if (musicTrackParams != null && !TextUtils.isEmpty(musicTrackParams.localPath) && musicTrackParams.isReady && !TextUtils.isEmpty(musicTrackParams.artist) && !TextUtils.isEmpty(musicTrackParams.title) && !TextUtils.isEmpty(musicTrackParams.streamUrl)) {
            return true;
        }
        return false;
    }
}
