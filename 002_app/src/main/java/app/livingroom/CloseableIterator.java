package app.livingroom;

import java.util.Iterator;

/** Iterates the rows of a query; close releases what the query holds open. */
public interface CloseableIterator extends Iterator {
    void close();
}
