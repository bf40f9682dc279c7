package app.livingroom;

/**
 * Where a private-gallery item stands between the device and the server.
 */
public enum MediaUploadState {
    UPLOADING,
    UPLOAD_FAILED,
    UPLOADED_BUT_PENDING_FOR_SERVER,
    DELETING,
    DELETE_FAILED,
    DELETED
}
