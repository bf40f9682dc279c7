package app.livingroom;

/** The group create screen's back button: goes back to the first step. */
public final class StepBackHolder extends BaseHolder {
    public final GroupCreateFragment fragment;

    public StepBackHolder(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }
}
