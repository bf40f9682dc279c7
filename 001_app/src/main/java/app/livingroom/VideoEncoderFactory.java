package app.livingroom;

/** Makes the video encoders a live streaming client encodes its video track with. */
public interface VideoEncoderFactory {
}
