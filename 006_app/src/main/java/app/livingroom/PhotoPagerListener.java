package app.livingroom;

/** Where the photo pages of a gallery report their taps. */
public final class PhotoPagerListener {
    /** The gallery whose pager the photo pages report to; null while none shows. */
    public PhotoPagerListenerImpl listener;
}
