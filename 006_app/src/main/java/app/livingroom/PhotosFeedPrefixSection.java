package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The rows the photos feed shows before its photos: the head story's own rows. */
public final class PhotosFeedPrefixSection {
    public ImmutableList items = ImmutableList.of();
}
