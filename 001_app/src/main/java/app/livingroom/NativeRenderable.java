package app.livingroom;

import java.nio.ByteBuffer;

/**
 * A fetched Showreel renderable: the keyframes document the drawable is built from.
 */
public final class NativeRenderable {
    public final ByteBuffer document;

    public NativeRenderable(ByteBuffer document) {
        this.document = document;
    }
}
