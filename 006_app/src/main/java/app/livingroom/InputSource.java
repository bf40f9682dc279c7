/*
 * Adapts a RawInputStream to InputStream with a read position that starts at 0 and only moves
 * forward. Every read and skip is clamped to size minus that position.
 */
package app.livingroom;

import java.io.InputStream;

/** Reads the bytes of a RawInputStream from the first to the last, as a stream. */
public final class InputSource extends InputStream {
    private final RawInputStream source;
    private int position;

    public InputSource(RawInputStream source) {
        this.source = source;
    }

    @Override
    public final int available() {
        return this.source.size() - this.position;
    }

    @Override
    public final int read() {
        if (available() <= 0) {
            return -1;
        }
        byte[] one = new byte[1];
        this.source.read(this.position++, one, 0, 1);
        // Masking turns a signed byte such as -1 into 255, so only the end of the stream returns
        // -1.
        return one[0] & 0xFF;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        int available = available();
        // The end check comes first, so a zero-length read at the end returns -1, not 0.
        if (available <= 0) {
            return -1;
        }
        if (length <= 0) {
            return 0;
        }
        int count = this.source.read(this.position, buffer, offset, Math.min(available, length));
        // The position moves by the count the source reports, not by the length asked.
        this.position += count;
        return count;
    }

    @Override
    public final long skip(long count) {
        // A negative count skips nothing; 100 with 40 left skips 40.
        int skipped = (int) Math.max(0, Math.min(count, available()));
        this.position += skipped;
        return skipped;
    }
}
