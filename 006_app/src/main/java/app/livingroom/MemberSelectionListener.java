package app.livingroom;

/**
 * Retries the member list's load from its retry row; the fragment's query reports through its
 * filter.
 */
public final class MemberSelectionListener implements MemberLoader {
    public final MemberListBaseFragment fragment;

    public MemberSelectionListener(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void load(MemberActionTarget item, FetchFilter filter) {
        this.fragment.searchSession.fetch();
    }
}
