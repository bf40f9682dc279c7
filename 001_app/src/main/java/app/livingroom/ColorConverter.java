package app.livingroom;

/**
 * Converts the colours of the decoded frames before they are encoded; carried with the transcode
 * settings to the encoder.
 */
public interface ColorConverter {
}
