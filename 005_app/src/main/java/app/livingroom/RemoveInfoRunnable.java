/*
 * Runs when an info view's timer expires. It detaches the view from its overlay, forgets its
 * holder, and tells the overlay's listener, if one is set, when no info views remain.
 */
package app.livingroom;

public final class RemoveInfoRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.debugoverlay.FacecastDebugCategoryView$InfoViewHolder$1";
    public final InfoViewHolder holder;

    public RemoveInfoRunnable(InfoViewHolder infoViewHolder) {
        this.holder = infoViewHolder;
    }

    @Override
    public final void run() {
        InfoViewHolder infoViewHolder = this.holder;
        infoViewHolder.overlay.removeView(infoViewHolder.infoView);
        InfoViewHolder infoViewHolder2 = this.holder;
        // The runnable does not know its key, so it removes by value; values().remove drops the
        // first entry that maps to this holder.
        infoViewHolder2.overlay.holders.values().remove(infoViewHolder2);
        if (this.holder.overlay.holders.isEmpty()) {
            DebugOverlayView debugOverlayView = this.holder.overlay;
            DebugOverlayListener debugOverlayListener = debugOverlayView.listener;
            if (debugOverlayListener != null) {
                debugOverlayListener.onAllInfoRemoved(debugOverlayView);
            }
        }
    }
}
