package app.livingroom;

/** A list row that asked to add a person to the group: told whether the add went through. */
public interface MemberRequestListener {
    void onMemberAdded(String userId, int position);

    void onMemberAddFailed(String userId, int position);
}
