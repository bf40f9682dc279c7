package app.livingroom;

/** The callback for sheets whose caller needs no word when they are done. */
public final class NoOpSheetCallback implements SheetCallback {
    @Override
    public final void onComplete() {
    }
}
