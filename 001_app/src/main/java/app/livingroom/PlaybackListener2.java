package app.livingroom;

/**
 * Told of the picker's preview playback events; some of them carry a short value.
 */
public interface PlaybackListener2 {
    void onShortEventA(short s);

    void onEventB();

    void onShortEventC(short s);

    void onEventD();

    void onShortEventE(short s);
}
