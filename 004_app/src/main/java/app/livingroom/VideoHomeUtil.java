/*
 * Static helpers for video-home click logging. getDefaultState returns PLAYER_ORIGIN_INLINE and
 * hasRelatedVideoContent returns false for every input, null included, so VideoHeaderClickSpan
 * always logs without related content.
 */
package app.livingroom;

public final class VideoHomeUtil {
    public static PlayerOrigin getDefaultState(VideoHomeContentSource videoHomeContentSource) {
        if (videoHomeContentSource != null && videoHomeContentSource.getVideoHomeRelatedVideoContentState() != null) {
            videoHomeContentSource.getVideoHomeRelatedVideoContentState();
        }
        if (videoHomeContentSource != null) {
            TemplateResolver.resolve((ActionContext) videoHomeContentSource);
        }
        return PlayerOrigin.PLAYER_ORIGIN_INLINE;
    }

    public static boolean hasRelatedVideoContent(VideoHomeContentSource videoHomeContentSource) {
        if (videoHomeContentSource != null && videoHomeContentSource.getVideoHomeRelatedVideoContentState() != null) {
            videoHomeContentSource.getVideoHomeRelatedVideoContentState();
        }
        return false;
    }

    /**
     * Returns playerOrigin2 when the experiment flag is enabled and playerOrigin otherwise;
     * configHolder2 must be non-null and hold an ExperimentConfig3.
     */
    public static PlayerOrigin chooseByGatekeeper(PlayerOrigin playerOrigin, PlayerOrigin playerOrigin2, ConfigHolder2 configHolder2) {
        if (!((ExperimentConfig3) configHolder2.config).isEnabled(284099217460686L)) {
            return playerOrigin;
        }
        return playerOrigin2;
    }
}
