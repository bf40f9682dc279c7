/*
 * Maps the eight reaction emoji strings to the _flat variants of the drawable resource ids, boxed
 * as Integer. Keys match the other reaction maps, and the two angry-face emoji both resolve to
 * livingroom_angry_flat, giving seven distinct values.
 */
package app.livingroom;

import X._002;

public final class EmojiReactionIconsAlt extends _002<String, Integer> {
    public EmojiReactionIconsAlt() {
        put("👍", Integer.valueOf((int) R.drawable.livingroom_thumbs_up_flat));
        put("❤️", Integer.valueOf((int) R.drawable.livingroom_heart_flat));
        put("😆", Integer.valueOf((int) R.drawable.livingroom_laughing_flat));
        put("😮", Integer.valueOf((int) R.drawable.livingroom_open_mouth_flat));
        put("😢", Integer.valueOf((int) R.drawable.livingroom_cry_flat));
        put("😡", Integer.valueOf((int) R.drawable.livingroom_angry_flat));
        put("😠", Integer.valueOf((int) R.drawable.livingroom_angry_flat));
        put("😍", Integer.valueOf((int) R.drawable.livingroom_heart_eyes_flat));
    }
}
