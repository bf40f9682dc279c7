package app.livingroom;

/**
 * The guest side of a live-with call. The camera delegate marks it when the guest's preview fails,
 * so the call knows it has no local video to send.
 */
public class LiveWithGuestController {
    public boolean previewError;

    public void setPreviewError(boolean previewError) {
        this.previewError = previewError;
    }
}
