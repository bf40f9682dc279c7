package app.livingroom;

/** The camera preview's latest frame, as a buffer of ARGB pixels; empty until a frame is set. */
public final class PreviewFrameBuffer {
    private int[] pixels = new int[0];
    private int width;
    private int height;

    public final synchronized void setFrame(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }

    public final synchronized int[] getPixels() {
        return this.pixels;
    }

    public final synchronized int getWidth() {
        return this.width;
    }

    public final synchronized int getHeight() {
        return this.height;
    }
}
