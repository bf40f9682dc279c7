package app.livingroom;

import android.content.res.XmlResourceParser;

/**
 * A compiled XML resource kept for reuse: the block it was read from, and a parser made from it.
 */
public final class CachedParser {
    public final Object block;
    public final XmlResourceParser parser;

    public CachedParser(Object block, XmlResourceParser parser) {
        this.block = block;
        this.parser = parser;
    }
}
