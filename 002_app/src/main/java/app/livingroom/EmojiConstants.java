/*
 * Shared emoji defaults: a drawable-backed fallback emoji, and two pixel sizes converted from 32
 * dp and 16 dp once, at class load.
 */
package app.livingroom;

import com.facebook.ui.emoji.model.DrawableBackedEmoji;
import com.facebook.ui.emoji.model.Emoji;

public final class EmojiConstants {
    public static final Emoji defaultEmoji = new DrawableBackedEmoji(2131231049, 0);
    public static final int largeEmojiSize = DensityUtil2.dpToPx(32.0f);
    public static final int smallEmojiSize = DensityUtil2.dpToPx(16.0f);
}
