/*
 * Reasons a media item is rejected when attachments are partitioned.
 */
package app.livingroom;

public enum AttachmentError {
    NONEXISTANT_PHOTO,
    TOO_MANY_PHOTOS
}
