/*
 * Kinds of item in the multimedia view: status, media, add-media card or padding.
 */
package app.livingroom;

public enum MultimediaItemType {
    STATUS,
    MEDIA,
    ADD_MEDIA,
    PADDING;
}
