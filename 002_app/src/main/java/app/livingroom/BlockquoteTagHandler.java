/*
 * Handles blockquote tags: the base class pushes and pops the marker, and this subclass also
 * starts a paragraph when the tag opens.
 */
package app.livingroom;

import android.text.Editable;

import org.xml.sax.Attributes;

public final class BlockquoteTagHandler extends TagSpanHandler {
    public BlockquoteTagHandler() {
        super("blockquote");
    }

    @Override
    public final boolean handleStartTag(String tag, Attributes attrs, Editable out) {
        if (super.handleStartTag(tag, attrs, out)) {
            ParagraphUtils.startParagraph(out);
            return true;
        }
        return false;
    }
}
