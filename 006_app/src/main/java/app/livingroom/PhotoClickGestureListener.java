/*
 * Extends the base photo gesture handling for a PhotoAttachmentView so the photo keeps the touch
 * stream. The first horizontal movement of each drag, and every zoom start, asks the parent not to
 * intercept touches. A drag end clears the once-per-drag flag, and a touch release also resets the
 * view's state.
 */
package app.livingroom;

public final class PhotoClickGestureListener extends PhotoGestureListener {
    public final PhotoAttachmentView clickTarget;
    private boolean hasRequestedIntercept = false;

    public PhotoClickGestureListener(PhotoAttachmentView attachmentView) {
        super(attachmentView);
        this.clickTarget = attachmentView;
    }

    @Override
    public final void onDrag(float distanceX, float distanceY) {
        if (Math.abs(distanceX) > 0.0f) {
            // The flag limits the parent request to one call per drag, and onDragEnd clears it for
            // the next drag; a purely vertical drag never sends the request.
            if (!hasRequestedIntercept) {
                clickTarget.getParent().requestDisallowInterceptTouchEvent(true);
                hasRequestedIntercept = true;
            }
        }
        super.onDrag(distanceX, distanceY);
    }

    @Override
    public final void onDragEnd(float velocityX, float velocityY) {
        hasRequestedIntercept = false;
        super.onDragEnd(velocityX, velocityY);
    }

    @Override
    public final void onTouchRelease() {
        super.onTouchRelease();
        PhotoAttachmentView.resetState(clickTarget);
    }

    @Override
    public final boolean onZoomStart() {
        clickTarget.getParent().requestDisallowInterceptTouchEvent(true);
        return super.onZoomStart();
    }
}
