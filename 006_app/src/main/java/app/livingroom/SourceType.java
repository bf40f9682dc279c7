/*
 * Kinds of source a collage layout can be offered to; CollageLayouts uses only USER and PAGE.
 */
package app.livingroom;

public enum SourceType {
    USER,
    PAGE,
    STORY
}
