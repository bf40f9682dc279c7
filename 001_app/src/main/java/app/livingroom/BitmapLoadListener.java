package app.livingroom;

/** Hears that a bitmap an overlay needs could not be loaded. */
public abstract class BitmapLoadListener {
    public abstract void onBitmapLoadFailed(String id, Throwable error);
}
