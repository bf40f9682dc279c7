package app.livingroom;

/** Told the count of stars a live video received, as the text to show, and whether to show it. */
public interface LiveStarsListener {
    void onLiveStarsStatus(String text, boolean visible);
}
