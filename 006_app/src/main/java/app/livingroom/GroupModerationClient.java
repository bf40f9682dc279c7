/*
 * The moderators live in moderatorsByGroup, a concurrent map from group id to a synchronized set
 * of member ids. addModerator and removeModerator update it and call their success callback on the
 * calling thread before they return, and isModerator reads it. A null group or member goes to the
 * error callback with an IllegalArgumentException and changes nothing.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes group members moderators and removes them. The group admin server is not here: this
 * stand-in keeps the moderators it was told of, per group, and answers at once.
 */
public final class GroupModerationClient {
    private final Map<String, Set<String>> moderatorsByGroup = new ConcurrentHashMap<>();

    public final void addModerator(String groupId, String memberId, String memberName, AddModeratorCallback onSuccess, AddModeratorErrorCallback onError, Object requestExtras) {
        if (groupId == null || memberId == null) {
            onError.onModerationFailed(new IllegalArgumentException("A group and a member are needed"));
            return;
        }
        // Adding a member twice leaves the set unchanged, but success is still reported.
        moderators(groupId).add(memberId);
        onSuccess.onModeratorChanged(groupId, memberId, true);
    }

    public final void removeModerator(String groupId, String memberId, ModeratorRemovedCallback onSuccess, RemoveModeratorErrorCallback onError, Object requestExtras) {
        if (groupId == null || memberId == null) {
            onError.onModerationFailed(new IllegalArgumentException("A group and a member are needed"));
            return;
        }
        // Removing a member who is not a moderator still reports success with false. For an
        // unknown group, this also creates an empty set.
        moderators(groupId).remove(memberId);
        onSuccess.onModeratorChanged(groupId, memberId, false);
    }

    public final boolean isModerator(String groupId, String memberId) {
        // Reads never create a set, so an unknown group answers false.
        Set<String> moderators = this.moderatorsByGroup.get(groupId);
        return moderators != null && moderators.contains(memberId);
    }

    private Set<String> moderators(String groupId) {
        Set<String> moderators = this.moderatorsByGroup.get(groupId);
        if (moderators == null) {
            moderators = java.util.Collections.synchronizedSet(new HashSet<String>());
            // putIfAbsent makes two threads that race on a new group end up with one shared set;
            // the loser adopts the set the winner stored.
            Set<String> earlier = ((ConcurrentHashMap<String, Set<String>>) this.moderatorsByGroup).putIfAbsent(groupId, moderators);
            if (earlier != null) {
                moderators = earlier;
            }
        }
        return moderators;
    }
}
