/*
 * Entry points into photo tools from storyline, composer, timeline and inline composer.
 */
package app.livingroom;

public enum PhotoToolsEntryPoint {
    STORYLINE_PROMPT,
    COMPOSER_EDIT_BUTTON,
    COMPOSER_INLINE_SPROUT,
    STORYLINE_FEED_UPSELL_BUTTON,
    TIMELINE_PHOTO_TOOLS,
    INLINE_COMPOSER_PHOTO_TOOLS
}
