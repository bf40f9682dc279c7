/*
 * Tag categories; ACTIVITIES is the one passed to the minutiae verb fetch after the first draw.
 */
package app.livingroom;

public enum ComposerTagCategory {
    FEELING,
    ACTIVITIES;
}
