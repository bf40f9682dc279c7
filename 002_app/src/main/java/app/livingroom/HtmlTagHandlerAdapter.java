/*
 * Plugs custom SAX handling into Html.fromHtml by swapping in TagContentHandler as the XML
 * reader's content handler.
 */
package app.livingroom;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class HtmlTagHandlerAdapter implements Html.TagHandler {
    private boolean installed = false;
    private final TagContentHandler contentHandler;

    public HtmlTagHandlerAdapter(TagContentHandler contentHandler) {
        this.contentHandler = contentHandler;
    }

    @Override
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Only the first call installs it. Later calls do nothing, so the delegate is never
        // replaced by this handler itself.
        if (!this.installed) {
            this.contentHandler.output = output;
            this.contentHandler.delegate = xmlReader.getContentHandler();
            xmlReader.setContentHandler(this.contentHandler);
            this.installed = true;
        }
    }
}
