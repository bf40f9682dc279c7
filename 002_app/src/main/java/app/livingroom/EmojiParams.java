package app.livingroom;

import com.google.common.collect.ImmutableList;

/** The emoji sets the composer offers. */
public final class EmojiParams {
    public ImmutableList emojiSets;
}
