package app.livingroom;

/**
 * Sends upload sources to the server. Each submit starts one transfer and returns the handle that
 * cancels it; the listener hears how it goes.
 */
public interface TransferManager {
    UploadHandle submit(FileUploadSource source, UploadRequest request, TransferListener listener) throws TransferException;

    void cancel(UploadHandle handle);
}
