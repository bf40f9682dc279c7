package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable; the composer's sticker button setting until a StickerButtonConfig is made from it: its
 * color and the sticker surface it opens. setProps names the props set so far.
 */
public final class BadgeBuilder {
    public int color;
    public StickerInterface stickerInterface;
    public final Set<String> setProps = new HashSet<>();
}
