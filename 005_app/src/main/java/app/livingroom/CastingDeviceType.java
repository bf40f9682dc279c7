package app.livingroom;

/** The kind of device a video is cast to, as analytics records it. */
public enum CastingDeviceType {
    Chromecast,
    Dial
}
