package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * The parts of a thread's info as ThreadInfoBuilder reads them from the thread model, gathered
 * before the ThreadInfo is made from them. Lists and maps start empty, flags false and codes 0.
 */
public final class GroupInfoResult {
    public GroupInfo groupInfo;
    public ImmutableList participants = ImmutableList.of();
    public ImmutableMap participantNicknames = ImmutableMap.of();
    public String threadTitle;
    public String threadSubtitle;
    public String threadImageUrl;
    public String otherUserName;
    public boolean isOtherUserBlocked;
    public boolean isNotificationMuted;
    public int cannotReplyReason;
    public ImmutableList blockedUsers = ImmutableList.of();
    /** Null when the other user's presence is not known. */
    public Boolean isOtherUserActive;
    public int threadType;
    public String description;
    public ThreadActiveState threadActiveState;
    /** Null for threads that are not about a marketplace listing. */
    public MarketplaceUserDataPair marketplaceUserData;
}
