/*
 * SAX content handler placed in front of the reader's original handler during Html.fromHtml. Start
 * tags, end tags and text go first to tagHandler and reach the delegate only when it does not
 * claim them; every other event goes straight through. The adapter sets output and delegate when
 * it installs this handler.
 */
package app.livingroom;

import android.text.Editable;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public final class TagContentHandler implements ContentHandler {
    /**
     * Must be set before the reader sends any event, since each method calls it without a null
     * check.
     */
    public ContentHandler delegate;
    public Editable output;
    public TagHandlerBase tagHandler;

    @Override
    public final void characters(char[] ch, int start, int length) throws SAXException {
        // A null tagHandler sends all text to the delegate.
        if (this.tagHandler == null || !this.tagHandler.handleText(ch, start, length, this.output)) {
            this.delegate.characters(ch, start, length);
        }
    }

    @Override
    public final void endDocument() throws SAXException {
        this.delegate.endDocument();
    }

    @Override
    public final void endElement(String uri, String localName, String qName) throws SAXException {
        // The fbhtml wrapper's end tag is swallowed here and reaches neither the custom handlers
        // nor the default handler.
        if (!"fbhtml".equalsIgnoreCase(localName) && (this.tagHandler == null || !this.tagHandler.handleEndTag(localName, this.output))) {
            this.delegate.endElement(uri, localName, qName);
        }
    }

    @Override
    public final void endPrefixMapping(String prefix) throws SAXException {
        this.delegate.endPrefixMapping(prefix);
    }

    @Override
    public final void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
        this.delegate.ignorableWhitespace(ch, start, length);
    }

    @Override
    public final void processingInstruction(String target, String data) throws SAXException {
        this.delegate.processingInstruction(target, data);
    }

    @Override
    public final void setDocumentLocator(Locator locator) {
        this.delegate.setDocumentLocator(locator);
    }

    @Override
    public final void skippedEntity(String name) throws SAXException {
        this.delegate.skippedEntity(name);
    }

    @Override
    public final void startDocument() throws SAXException {
        this.delegate.startDocument();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // The wrapper start tag likewise never reaches the delegate; handlers receive the local
        // name as the tag.
        if (!"fbhtml".equalsIgnoreCase(localName) && (this.tagHandler == null || !this.tagHandler.handleStartTag(localName, attributes, this.output))) {
            this.delegate.startElement(uri, localName, qName, attributes);
        }
    }

    @Override
    public final void startPrefixMapping(String prefix, String uri) throws SAXException {
        this.delegate.startPrefixMapping(prefix, uri);
    }
}
