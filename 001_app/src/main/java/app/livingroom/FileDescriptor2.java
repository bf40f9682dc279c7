package app.livingroom;

/**
 * A file the app fetches on demand: its name, the folder it is kept in and its path there.
 */
public abstract class FileDescriptor2 {
    public abstract String getFolder();

    public abstract String getFileName();

    public abstract String getFilePath();
}
