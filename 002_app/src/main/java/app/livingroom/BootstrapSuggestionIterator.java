/*
 * Walks a keywords query cursor row by row, turning each row into a BootstrapSuggestionRow of its
 * id and JSON. JSON stored as text is used as is, and gzipped data is unpacked. The iterator
 * closes the cursor itself once no rows remain.
 */
package app.livingroom;

import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.zip.GZIPInputStream;

/**
 * Reads the keyword suggestions of a keywords query, from the columns of
 * BootstrapStore.keywordColumns. A row stored gzipped is unpacked to its JSON; the cursor is
 * closed after the last row.
 */
public final class BootstrapSuggestionIterator implements Iterator {
    private final Cursor cursor;

    public BootstrapSuggestionIterator(Cursor cursor) {
        this.cursor = cursor;
    }

    @Override
    public final boolean hasNext() {
        // Once closed, the cursor is never touched again, so repeated calls keep returning false.
        if (this.cursor.isClosed()) {
            return false;
        }
        // With 3 rows, position goes from -1 to 2. This is true at -1, 0 and 1, and at 2 the
        // cursor is closed. An empty cursor closes on the first call.
        if (this.cursor.getPosition() < this.cursor.getCount() - 1) {
            return true;
        }
        this.cursor.close();
        return false;
    }

    @Override
    public final BootstrapSuggestionRow next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.cursor.moveToNext();
        long rowId = this.cursor.getLong(KeywordsColumns.keywordInternalId.getIndex(this.cursor));
        String json = this.cursor.getString(KeywordsColumns.jsonData.getIndex(this.cursor));
        // The text column wins, and the blob is read only when it is null. A row with neither gets
        // a null JSON.
        if (json == null) {
            byte[] compressed = this.cursor.getBlob(KeywordsColumns.compressedData.getIndex(this.cursor));
            json = compressed == null ? null : unzip(compressed);
        }
        return new BootstrapSuggestionRow(rowId, json);
    }

    private static String unzip(byte[] compressed) {
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads the unpacked bytes in 4096-byte chunks until the stream ends.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString();
        } catch (IOException e) {
            // Data that is not valid gzip yields a null JSON for that row instead of an exception.
            return null;
        }
    }
}
