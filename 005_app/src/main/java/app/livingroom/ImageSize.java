/*
 * An immutable, serializable width and height pair in whatever units callers supply. It also
 * offers shared 60 by 60 and 40 by 40 instances.
 */
package app.livingroom;

import java.io.Serializable;

public final class ImageSize implements Serializable {
    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 2;
    private final int mWidth;
    private final int mHeight;
    public static final ImageSize SIZE_60 = new ImageSize(60, 60);
    public static final ImageSize SIZE_40 = new ImageSize(40, 40);

    public ImageSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
