package app.livingroom;

/**
 * What the server hands back for an uploaded file: the handle later requests name it by.
 */
public final class UploadHandle {
    public final String handle;

    public UploadHandle(String handle) {
        this.handle = handle;
    }
}
