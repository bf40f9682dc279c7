/*
 * Handles pre and code tags: pre starts a paragraph and, while open, appends text as it stands
 * instead of through default HTML handling; code marks monospace text.
 */
package app.livingroom;

import android.text.Editable;

import org.xml.sax.Attributes;

public final class PreCodeTagHandler extends TagSpanHandler {
    public boolean insidePre = false;

    public PreCodeTagHandler() {
        super(null);
    }

    @Override
    public final boolean handleText(char[] ch, int start, int length, Editable out) {
        if (!this.insidePre) {
            return false;
        }
        // Text inside pre goes straight into the output, bypassing the default characters
        // handling.
        out.append(new String(ch, start, length));
        return true;
    }

    @Override
    public final boolean handleEndTag(String tag, Editable out) {
        if ("pre".equals(tag)) {
            // The string literal works as a key with popSpan's identity check because the same
            // interned literal was pushed.
            popSpan(out, "pre");
            this.insidePre = false;
            return true;
        } else if (!"code".equals(tag)) {
            return false;
        } else {
            popSpan(out, "code");
            return true;
        }
    }

    @Override
    public final boolean handleStartTag(String tag, Attributes attrs, Editable out) {
        if ("pre".equals(tag)) {
            ParagraphUtils.startParagraph(out);
            pushSpan(out, "pre");
            this.insidePre = true;
            return true;
        } else if (!"code".equals(tag)) {
            return false;
        } else {
            pushSpan(out, "code");
            return true;
        }
    }
}
