package app.livingroom;

/**
 * Entry point for picking a GIF for the poll option at an index.
 */
public interface PollGifLauncher {
    void openGifPicker(int optionIndex, String gifUrl);
}
