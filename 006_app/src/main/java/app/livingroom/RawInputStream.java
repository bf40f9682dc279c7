package app.livingroom;

/**
 * An image's encoded bytes held in memory, as a fetch hands them out: their count and a read at an
 * offset.
 */
public interface RawInputStream {
    int size();

    /** Copies up to length bytes from offset into buffer at bufferOffset; returns how many it copied. */
    int read(int offset, byte[] buffer, int bufferOffset, int length);
}
