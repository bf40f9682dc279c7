/*
 * Holds a card's text together with its entity ranges, a format flag, the format metadata and the
 * delights, all taken from a StoryCardTextModelBuilder. The builder's two lists are stored as they
 * are, not copied. equals and hashCode cover all five fields.
 */
package com.facebook.ipc.stories.model;

import app.livingroom.StoryCardTextModelBuilder;
import app.livingroom.TextFormatMetadata;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

/**
 * A text a story card shows: the text, the spans of it that name people or things, and for text
 * laid over a story its format and its delights.
 */
public final class StoryCardTextModel {
    public final String text;
    public final ImmutableList entityRanges;
    public final boolean useTextFormat;
    public final TextFormatMetadata textFormatMetadata;
    public final ImmutableList delights;

    public StoryCardTextModel(StoryCardTextModelBuilder builder) {
        this.text = builder.text;
        this.entityRanges = builder.entityRanges;
        this.useTextFormat = builder.useTextFormat;
        this.textFormatMetadata = builder.textFormatMetadata;
        this.delights = builder.delights;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StoryCardTextModel)) {
            return false;
        }
        StoryCardTextModel other = (StoryCardTextModel) obj;
        // Guava's Objects.equal compares each reference field null-safely, and the flag with ==. A
        // null obj fails the instanceof test first.
        return Objects.equal(this.text, other.text) && Objects.equal(this.entityRanges, other.entityRanges) && this.useTextFormat == other.useTextFormat
                && Objects.equal(this.textFormatMetadata, other.textFormatMetadata) && Objects.equal(this.delights, other.delights);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields, in the same order, that equals compares, so equal models
        // hash alike.
        return Objects.hashCode(this.text, this.entityRanges, this.useTextFormat, this.textFormatMetadata, this.delights);
    }
}
