package app.livingroom;

import java.util.Comparator;

/** Orders the featured sticker tags by their text, ignoring case. */
public final class TrayStickerComparator implements Comparator<Object> {
    @Override
    public final int compare(Object first, Object second) {
        return String.valueOf(first).compareToIgnoreCase(String.valueOf(second));
    }
}
