package app.livingroom;

/** The H.264 profile a video is encoded with, or passed through untouched. */
public enum EncoderProfile {
    BASELINE,
    MAIN,
    HIGH,
    PASSTHROUGH
}
