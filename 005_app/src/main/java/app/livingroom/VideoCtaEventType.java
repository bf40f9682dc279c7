package app.livingroom;

/** The names of the video call-to-action events, by type: 0 a click on the end screen, 1 its impression. */
public final class VideoCtaEventType {
    private VideoCtaEventType() {
    }

    public static String getEventType(int type) {
        return type == 0 ? "video_cta_end_screen_click" : "video_cta_end_screen_impression";
    }
}
