/*
 * Default tag handler that claims nothing: each method returns false, so the caller falls through
 * to the next handler or to default HTML handling.
 */
package app.livingroom;

import android.text.Editable;

import org.xml.sax.Attributes;

public class TagHandlerBase {
    public boolean handleText(char[] ch, int start, int length, Editable out) {
        return false;
    }

    public boolean handleEndTag(String tag, Editable out) {
        return false;
    }

    public boolean handleStartTag(String tag, Attributes attrs, Editable out) {
        return false;
    }
}
