package app.livingroom;

/** The buffer cache the injector makes from what it is given. */
public final class BufferCache {
    public final BitmapPool bitmapPool;

    public BufferCache(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }
}
