package app.livingroom;

import java.util.List;

/**
 * Told when an admin confirms blocking a group member from the member-block dialog, with the ids
 * the dialog was opened for, the surface it was opened from and the options the admin ticked.
 */
public interface MemberBlockActionListener {
    void blockMember(String groupId, String memberId, String memberName, String storyId, String storyCacheId, String commentId, String sourceModule, List options);
}
