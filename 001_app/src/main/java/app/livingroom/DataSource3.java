package app.livingroom;

import java.io.IOException;

/**
 * Where a chunk source's media and manifest come from; it throws the error that stopped it, if any.
 */
public interface DataSource3 {
    void maybeThrowError() throws IOException;
}
