/*
 * Mutable holder for a story card's text fields: its text, entity ranges, format metadata and
 * delights.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class StoryCardTextModelBuilder {
    public String text;
    public ImmutableList entityRanges;
    public boolean useTextFormat;
    public TextFormatMetadata textFormatMetadata;
    public ImmutableList delights;
}
