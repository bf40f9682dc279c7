package app.livingroom;

import java.io.Closeable;

/**
 * A decoded image whose memory is given back when it is closed.
 */
public abstract class CloseableImage implements Closeable {

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getSizeInBytes();

    public abstract boolean isClosed();

    @Override
    public abstract void close();
}
