package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * Supplies a tag list, as an immutable list, through one accessor.
 */
public interface TagListSupplier {
    ImmutableList getTagList();
}
