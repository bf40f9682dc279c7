/*
 * Edges are set field by field, each 0 until set, and build passes the builder whole to the
 * PersistableRect constructor.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;

/**
 * Gathers the edges of a rectangle.
 */
public final class PersistableRectBuilder {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public PersistableRect build() {
        return new PersistableRect(this);
    }
}
