package app.livingroom;

/** A list row's request to add one person to the group at once; the row's listener hears how it went. */
public final class AddMemberRequestEvent {
    public final int position;
    public final String userId;
    public final MemberRequestListener listener;

    public AddMemberRequestEvent(int position, String userId, MemberRequestListener listener) {
        this.position = position;
        this.userId = userId;
        this.listener = listener;
    }
}
