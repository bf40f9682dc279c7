/*
 * Models the camera's lifecycle as four pairs of states, each an in-progress state followed by the
 * state it settles into, plus two queries that group them.
 */
package app.livingroom;

// Camera State
public enum CameraState2 {
    WARM_UP_IN_PROGRESS,
    WARMED_UP,
    OPEN_IN_PROGRESS,
    OPENED,
    PREVIEW_IN_PROGRESS,
    PREVIEW,
    CLOSE_IN_PROGRESS,
    CLOSED;

    /**
     * Matches on ordinal, so it depends on declaration order: the even positions 0, 2, 4 and 6 are
     * the in-progress states, and reordering the constants would silently change the result.
     */
    public boolean isInProgress() {
        switch (this.ordinal()) {
            case 0: // WARM_UP_IN_PROGRESS
            case 2: // OPEN_IN_PROGRESS
            case 4: // PREVIEW_IN_PROGRESS
            case 6: // CLOSE_IN_PROGRESS
                return true;
            default:
                return false;
        }
    }

    /**
     * True for ordinals 2 to 5, from opening through preview; warm-up and close states return
     * false.
     */
    public boolean isActive() {
        switch (this.ordinal()) {
            case 2: // OPEN_IN_PROGRESS
            case 3: // OPENED
            case 4: // PREVIEW_IN_PROGRESS
            case 5: // PREVIEW
                return true;
            default:
                return false;
        }
    }
}
