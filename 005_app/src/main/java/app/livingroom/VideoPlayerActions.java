package app.livingroom;

import android.content.Context;
import android.content.Intent;

/** Opens the full-screen player on a video by its id, through the app's uri routing. */
public final class VideoPlayerActions {
    private final ScopeSnapshot injector;

    public VideoPlayerActions(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }

    /**
     * Opens the player on the video; the story id, live flag and tracking codes, when given, and a
     * start position above 0 ride along as extras.
     */
    public final void launchVideoPlayer(Context context, String videoId, String storyId, PlayerOrigin playerOrigin,
            boolean isLive, String trackingCodes, int startPositionMs) {
        if (videoId == null) {
            return;
        }
        Intent intent = ((UriIntentResolver) ServiceLocator.getScoped(0, 17378, injector))
                .getIntentForUri(context, String.format(StringResources2.VIDEO_PLAYER_URI_FORMAT, videoId));
        if (intent == null) {
            return;
        }
        intent.putExtra("video_id", videoId);
        if (storyId != null) {
            intent.putExtra("story_id", storyId);
        }
        if (playerOrigin != null) {
            intent.putExtra("player_origin", playerOrigin.origin);
        }
        intent.putExtra("is_live", isLive);
        if (trackingCodes != null) {
            intent.putExtra("tracking_codes", trackingCodes);
        }
        if (startPositionMs > 0) {
            intent.putExtra("start_position_ms", startPositionMs);
        }
        IntentLauncher.launchActivity(intent, context);
    }
}
