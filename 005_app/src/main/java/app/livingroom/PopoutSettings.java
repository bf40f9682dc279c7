package app.livingroom;

/** Whether a player's params let its fading popout button show (IsPopoutEnabledKey). */
public final class PopoutSettings {
    private PopoutSettings() {
    }

    public static boolean isEnabledFor(RichVideoPlayerParams params) {
        return params != null && Boolean.TRUE.equals(params.getParam("IsPopoutEnabledKey"));
    }
}
