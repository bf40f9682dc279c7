package app.livingroom;

import android.text.Editable;

import org.xml.sax.Attributes;

/**
 * Turns each a tag into a styled link to its href.
 */
public final class StyledTagHandler extends TagSpanHandler {
    public String payload;

    public StyledTagHandler() {
        super("a");
    }

    @Override
    public final boolean handleStartTag(String tag, Attributes attrs, Editable out) {
        if (!super.handleStartTag(tag, attrs, out)) {
            return false;
        }
        this.payload = attrs.getValue("href");
        return true;
    }
}
