/*
 * Prompt kinds; UNSET_OR_UNRECOGNIZED is skipped when store lists are built, type names parsed or
 * timestamps normalized.
 */
package app.livingroom;

public enum FeedPromptType {
    INSPIRATION_STYLE,
    INSPIRATION_FRAME,
    UNSET_OR_UNRECOGNIZED
}
