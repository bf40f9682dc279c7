/*
 * Minimal cursor contract; close is redeclared so that it throws no checked IOException.
 */
package app.livingroom;

import java.io.Closeable;

public interface QueryCursor extends Closeable {
    @Override
    void close();

    int getCount();

    boolean moveToFirst();

    boolean moveToNext();
}
