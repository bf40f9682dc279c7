package app.livingroom;

import android.text.TextUtils;

/** What the cast session can play: any video it holds an id for. */
public class CastUtils {
    public static boolean isCastMediaSupported(String castVideoId) {
        return !TextUtils.isEmpty(castVideoId);
    }
}
