package app.livingroom;

/** The model side of a member list adapter: its state, and hiding or clearing members. */
public interface MemberListContract {
    MemberListState getState();

    boolean isComplete();

    void hideMember(String memberId, ListViewWithHeader listView);

    void reset();
}
