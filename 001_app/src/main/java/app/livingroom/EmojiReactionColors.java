/*
 * Maps eight reaction emoji strings to int values; several share one value, such as the four that
 * map to -82626.
 */
package app.livingroom;

import X._002;

public final class EmojiReactionColors extends _002<String, Integer> {
    public EmojiReactionColors() {
        put("👍", -15178764);
        put("❤️", -1503430);
        put("😆", -82626);
        put("😮", -82626);
        put("😢", -82626);
        put("😡", -2407922);
        put("😠", -2407922);
        put("😍", -82626);
    }
}
