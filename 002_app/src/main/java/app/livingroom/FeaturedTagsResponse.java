package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The featured sticker tags, each shown by its text. */
public final class FeaturedTagsResponse {
    public final List tags;

    public FeaturedTagsResponse(List tags) {
        this.tags = tags == null ? ImmutableList.of() : tags;
    }
}
