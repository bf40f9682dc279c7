package app.livingroom;

/**
 * Takes a video's poll sheet down when its poll may not show: while an ad break may show or once
 * the poll has gone.
 */
public final class ShowBottomSheetTask implements Runnable {
    public final BottomSheetHolder bottomSheetSession;

    public ShowBottomSheetTask(BottomSheetHolder bottomSheetSession) {
        this.bottomSheetSession = bottomSheetSession;
    }

    @Override
    public final void run() {
        bottomSheetSession.dismiss();
    }
}
