package app.livingroom;

/** Hands the manage-linked-pages section factory the fragment whose group and data controller its sections use. */
public final class LinkedPagesFragmentHolder {
    public final LinkedPagesFragment fragment;

    public LinkedPagesFragmentHolder(LinkedPagesFragment fragment) {
        this.fragment = fragment;
    }
}
