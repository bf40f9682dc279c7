/*
 * Combines several tag handlers into one by offering each tag or text event to the registered
 * handlers in insertion order, stopping at the first that claims it. A false result tells the
 * caller to pass the event on to default HTML handling.
 */
package app.livingroom;

import android.text.Editable;

import java.util.Iterator;
import java.util.Vector;

import org.xml.sax.Attributes;

public final class CompositeTagHandler extends TagHandlerBase {
    public final Vector handlers = new Vector();

    @Override
    public final boolean handleText(char[] ch, int start, int length, Editable out) {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            // Order matters: a handler that returns true hides the event from every handler after
            // it.
            if (((TagHandlerBase) it.next()).handleText(ch, start, length, out)) {
                return true;
            }
        }
        return super.handleText(ch, start, length, out);
    }

    @Override
    public final boolean handleEndTag(String tag, Editable out) {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            if (((TagHandlerBase) it.next()).handleEndTag(tag, out)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean handleStartTag(String tag, Attributes attrs, Editable out) {
        Iterator it = this.handlers.iterator();
        while (it.hasNext()) {
            if (((TagHandlerBase) it.next()).handleStartTag(tag, attrs, out)) {
                return true;
            }
        }
        return false;
    }
}
