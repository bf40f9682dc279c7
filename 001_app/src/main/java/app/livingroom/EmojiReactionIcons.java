/*
 * Maps the same eight reaction emoji strings to drawable resource ids, boxing each id as an
 * Integer. Both angry-face emoji map to livingroom_angry, so the map has eight keys but seven
 * distinct values.
 */
package app.livingroom;

import X._002;

public final class EmojiReactionIcons extends _002<String, Integer> {
    public EmojiReactionIcons() {
        put("👍", Integer.valueOf((int) R.drawable.livingroom_thumbs_up));
        put("❤️", Integer.valueOf((int) R.drawable.livingroom_heart));
        put("😆", Integer.valueOf((int) R.drawable.livingroom_laughing));
        put("😮", Integer.valueOf((int) R.drawable.livingroom_open_mouth));
        put("😢", Integer.valueOf((int) R.drawable.livingroom_cry));
        put("😡", Integer.valueOf((int) R.drawable.livingroom_angry));
        put("😠", Integer.valueOf((int) R.drawable.livingroom_angry));
        put("😍", Integer.valueOf((int) R.drawable.livingroom_heart_eyes));
    }
}
