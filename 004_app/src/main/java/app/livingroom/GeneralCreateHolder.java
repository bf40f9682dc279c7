package app.livingroom;

/** The group create screen's create button in the new flow: creates the group. */
public final class GeneralCreateHolder extends BaseHolder {
    public final GroupCreateFragment fragment;

    public GeneralCreateHolder(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }
}
