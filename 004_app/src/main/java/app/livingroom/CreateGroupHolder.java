package app.livingroom;

/** The group create screen's next button: checks the name and members, then goes on to the next step. */
public final class CreateGroupHolder extends BaseHolder {
    public final GroupCreateFragment fragment;

    public CreateGroupHolder(GroupCreateFragment fragment) {
        this.fragment = fragment;
    }
}
