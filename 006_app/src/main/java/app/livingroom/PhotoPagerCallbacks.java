package app.livingroom;

/** Where the photo pages reach the gallery that hosts them. */
public final class PhotoPagerCallbacks {
    /** The gallery that opened in the default launch mode; null while none shows. */
    public PhotoPagerCallbacksImpl callbacks;
}
