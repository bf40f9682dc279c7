package app.livingroom;

/** The secondary part of a bucket row: shown as a button when the bucket has a secondary action with a label. */
public final class SubtitleState {
    public final SubtitleMode mode;

    public SubtitleState(BucketAction secondaryAction) {
        this.mode = secondaryAction == null || secondaryAction.getLabel() == null ? SubtitleMode.NONE : SubtitleMode.BUTTON;
    }
}
