package app.livingroom;

/**
 * Where a saved photo goes: the folder under the public Pictures folder and the start of each
 * file's name.
 */
public final class PhotoFileInfo {
    public final String directoryName = "LivingRoom";
    public final String filePrefix = "LivingRoom";
}
