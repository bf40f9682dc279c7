package app.livingroom;

/**
 * The invite screen a facepile header belongs to, which its links open their pages through.
 */
public final class InviteFragmentHolder {
    public final InviteFragment fragment;

    public InviteFragmentHolder(InviteFragment fragment) {
        this.fragment = fragment;
    }
}
