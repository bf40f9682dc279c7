/*
 * Tracks nesting of ol and ul lists and turns each li into a list-item span. Opening a list adds a
 * depth with a zeroed item count and a marker style; li pushes a marker, and closing it lets the
 * base class count the item and apply the span at the current depth.
 */
package app.livingroom;

import android.text.Editable;

import org.xml.sax.Attributes;

public final class ListTagHandler extends TagSpanHandler {
    public final int[] itemCounts = new int[100];
    /**
     * -1 means outside any list; each ol or ul open adds one and each close subtracts one.
     */
    public int listDepth = -1;
    public final int[] markerStyles = new int[100];

    public ListTagHandler() {
        super(null);
    }

    @Override
    public final boolean handleEndTag(String tag, Editable out) {
        if ("ol".equalsIgnoreCase(tag) || "ul".equalsIgnoreCase(tag)) {
            this.listDepth--;
            return true;
        } else if ("li".equalsIgnoreCase(tag)) {
            popSpan(out, this);
            return true;
        } else {
            return super.handleEndTag(tag, out);
        }
    }

    @Override
    public final boolean handleStartTag(String tag, Attributes attrs, Editable out) {
        if ("ol".equalsIgnoreCase(tag)) {
            int orderedStyle = ListItemSpan.orderedStyle;
            int newDepth = this.listDepth + 1;
            this.listDepth = newDepth;
            // Depths of 100 or more still count in listDepth but leave the arrays untouched; items
            // there are numbered in slot 99.
            if (newDepth >= 100) {
                return true;
            }
            this.itemCounts[newDepth] = 0;
            this.markerStyles[newDepth] = orderedStyle;
            return true;
        } else if ("ul".equalsIgnoreCase(tag)) {
            int unorderedStyle = 0;
            int newDepth = this.listDepth + 1;
            this.listDepth = newDepth;
            if (newDepth >= 100) {
                return true;
            }
            this.itemCounts[newDepth] = 0;
            this.markerStyles[newDepth] = unorderedStyle;
            return true;
        } else if (!"li".equalsIgnoreCase(tag)) {
            return super.handleStartTag(tag, attrs, out);
        } else {
            // Example: <ol><li>a</li><li>b</li></ol> sets depth 0 with count 0, and each li close
            // raises the count, numbering the items 1 and 2.
            ParagraphUtils.startParagraph(out);
            pushSpan(out, this);
            return true;
        }
    }
}
