package app.livingroom;

import java.io.Closeable;
import java.util.Iterator;

/**
 * Walks the rows of a query once; close releases the rows, whether or not all were read.
 */
public interface ResultIterator extends Iterator, Closeable {
    @Override
    void close();
}
