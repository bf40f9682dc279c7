package app.livingroom;

import android.content.res.Resources;

/**
 * The spoken description of a collage item: its label where one is given, else its place in the
 * collage, with the count of items hidden behind it when it is not shown as itself.
 */
public final class AttachmentTextFactory {
    private AttachmentTextFactory() {
    }

    public static CharSequence buildText(Resources resources, boolean visible, int position, int total,
                                         int hiddenCount, CharSequence label) {
        if (label != null) {
            return label;
        }
        StringBuilder text = new StringBuilder();
        text.append(position + 1).append('/').append(total);
        if (!visible && hiddenCount > 0) {
            text.append(" +").append(hiddenCount);
        }
        return text;
    }
}
