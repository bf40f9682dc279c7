package app.livingroom;

/** Holds the props of the story whose feedback the photos feed follows. */
public final class FeedbackProps2 {
    public final InjectorLike injector;
    public FeedProps storyProps;

    /** The ids of the stories on screen now, as their metadata marks them selected. */
    public final java.util.Set<String> selectedIds = new java.util.HashSet<>();

    public FeedbackProps2(InjectorLike injector) {
        this.injector = injector;
    }

    /** Marks the story with id selected (on screen) or not. */
    public final void setSelected(String id, boolean selected) {
        if (selected) {
            this.selectedIds.add(id);
        } else {
            this.selectedIds.remove(id);
        }
    }
}
