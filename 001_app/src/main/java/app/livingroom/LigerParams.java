package app.livingroom;

import java.util.Map;

/** Reads the player's "liger.*" video params: which plays go through Liger, and its flags. */
public final class LigerParams {
    public static boolean isLiveLiger(Map videoParams) {
        return "true".equals(videoParams.get("liger.live_enabled"));
    }

    public static boolean isVodLiger(Map videoParams) {
        return "true".equals(videoParams.get("liger.vod_enabled"));
    }

    /** The Liger flags; 0 when the param is missing or not a number. */
    public static int getLigerFlag(Map videoParams) {
        Object value = videoParams.get("liger.flags");
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
