/*
 * Editing modes of the multimedia view: default, tagging or text.
 */
package app.livingroom;

public enum MultimediaEditMode {
    DEFAULT,
    TAGGING,
    TEXT
}
