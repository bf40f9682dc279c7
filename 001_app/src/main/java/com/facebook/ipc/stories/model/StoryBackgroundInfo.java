package com.facebook.ipc.stories.model;

import app.livingroom.StoryBackgroundInfoBuilder;

import com.facebook.graphql.enums.GraphQLPostGradientDirection;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * The background a text story is drawn on: one color, or the colors of a gradient and its
 * direction. setFields names the fields given on purpose; a direction not among them is the
 * default.
 */
public final class StoryBackgroundInfo {
    public final ImmutableList colors;
    public final String accentColor;
    public final GraphQLPostGradientDirection direction;
    public final ImmutableSet<String> setFields;

    public StoryBackgroundInfo(StoryBackgroundInfoBuilder builder) {
        this.colors = builder.colors;
        this.accentColor = builder.accentColor;
        this.direction = builder.direction;
        this.setFields = ImmutableSet.copyOf(builder.setFields);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StoryBackgroundInfo)) {
            return false;
        }
        StoryBackgroundInfo other = (StoryBackgroundInfo) obj;
        return Objects.equal(this.colors, other.colors) && Objects.equal(this.accentColor, other.accentColor)
                && this.direction == other.direction && this.setFields.equals(other.setFields);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.colors, this.accentColor, this.direction, this.setFields);
    }
}
