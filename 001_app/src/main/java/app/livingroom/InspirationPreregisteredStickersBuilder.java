/*
 * Mutable holder for the list of preregistered sticker types, initially null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class InspirationPreregisteredStickersBuilder {
    public ImmutableList stickerTypes;
}
