package app.livingroom;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The preview state of one channel-feed video: the player and views its rows attach, played the
 * way the preview config asks (muted, starting by itself) while a view shows it.
 */
public final class VideoPreviewController {
    public final String mediaId;
    public final PreviewConfig config;
    public WeakReference<RichVideoPlayer> playerRef;
    public WeakReference<View> containerViewRef;
    public final Set<View> attachedViews = new LinkedHashSet<>();

    public VideoPreviewController(String mediaId, PreviewConfig config) {
        this.mediaId = mediaId;
        this.config = config;
    }

    private static boolean isShowing(View view) {
        return view != null && view.isShown();
    }

    /** Applies the config to the attached player; it plays only while one of the views is shown. */
    public static void refresh(VideoPreviewController controller) {
        RichVideoPlayer player = controller.playerRef == null ? null : controller.playerRef.get();
        if (player == null || controller.config == null) {
            return;
        }
        player.setMuted(controller.config.muted, PlayReason.BY_AUTOPLAY);
        boolean showing = isShowing(controller.containerViewRef == null ? null : controller.containerViewRef.get());
        for (View view : controller.attachedViews) {
            showing |= isShowing(view);
        }
        if (controller.config.autoPlay) {
            player.setPlayingState(showing, PlayReason.BY_AUTOPLAY);
        }
    }
}
