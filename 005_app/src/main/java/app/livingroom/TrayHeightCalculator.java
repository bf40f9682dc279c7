package app.livingroom;

import android.content.Context;

/**
 * The height of the social player's tray when it is collapsed to the minimized bar, and whether
 * the player's media is being cast.
 */
public final class TrayHeightCalculator {
    private static final float COLLAPSED_HEIGHT_DP = 96.0f;

    private TrayHeightCalculator() {
    }

    public static int calculate(Context context, AutoplayConfig config) {
        return DensityUtil.dpToPx(context, COLLAPSED_HEIGHT_DP);
    }

    /** True only while a connected cast session plays this media id. */
    public static boolean isCasting(CastSessionManager castSessionManager, String mediaId) {
        CastSession session = castSessionManager.getCurrentSession();
        return session != null && session.isCastingVideo(mediaId);
    }
}
