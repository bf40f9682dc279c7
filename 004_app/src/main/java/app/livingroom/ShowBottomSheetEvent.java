package app.livingroom;

/** Asks the social button of the living room with the id given to put its bottom sheet up. */
public final class ShowBottomSheetEvent implements Event {
    public final String targetId;

    public ShowBottomSheetEvent(String targetId) {
        this.targetId = targetId;
    }
}
