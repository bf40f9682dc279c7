package app.livingroom;

/** Lets go of the bitmaps the darkroom holds on its own. */
public final class BitmapManager {
    private BitmapManager() {
    }

    /** Closes the reference, which releases its bitmap once no other reference holds it; null is ignored. */
    public static void manualRelease(CloseableReference reference) {
        if (reference != null) {
            reference.close();
        }
    }
}
