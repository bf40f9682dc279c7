package app.livingroom;

/** The push services a device may receive the app's notifications through. */
public enum PushChannel {
    ADM
}
