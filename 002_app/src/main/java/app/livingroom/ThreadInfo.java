package app.livingroom;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * What a messaging thread is, as ThreadInfoBuilder reads it from the thread model: its id, its
 * participants and their nicknames, the texts and picture its header shows, whether it is muted or
 * blocked, whether the other person is active, and its marketplace listing when it has one.
 */
public final class ThreadInfo {
    public final String threadId;
    public final ImmutableList participants;
    public final ImmutableMap participantNicknames;
    public final String threadTitle;
    public final String threadSubtitle;
    public final String threadImageUrl;
    public final String otherUserName;
    public final boolean isOtherUserBlocked;
    public final boolean isNotificationMuted;
    public final int cannotReplyReason;
    public final ImmutableList blockedUsers;
    public final Boolean isOtherUserActive;
    public final int threadType;
    public final String description;
    public final GroupInfo groupInfo;
    public final ThreadActiveState threadActiveState;
    public final MarketplaceUserDataPair marketplaceUserData;
    /**
     * What a Freddie thread fetch says of the thread besides: its subtype and look, the other
     * person's presence and Messenger account, and the token its updates subscribe with. Unset
     * until a fetch gives them.
     */
    public int threadSubtype;
    public String lastActiveStatus;
    public ThreadPresence presence;
    public boolean isMessengerUser;
    public boolean isOtherUserBlockedOnMessenger;
    public String themeId;
    public String customEmoji;
    public Integer bubbleColor;
    public String updatesToken;

    /** The thread's id is the group's thread id, or the other user's id for a one-to-one thread. */
    public ThreadInfo(GroupInfoResult result, ThreadKey threadKey) {
        this.threadId = threadKey == null ? null : String.valueOf(threadKey.getMessengerThreadFbid());
        this.participants = result.participants;
        this.participantNicknames = result.participantNicknames;
        this.threadTitle = result.threadTitle;
        this.threadSubtitle = result.threadSubtitle;
        this.threadImageUrl = result.threadImageUrl;
        this.otherUserName = result.otherUserName;
        this.isOtherUserBlocked = result.isOtherUserBlocked;
        this.isNotificationMuted = result.isNotificationMuted;
        this.cannotReplyReason = result.cannotReplyReason;
        this.blockedUsers = result.blockedUsers;
        this.isOtherUserActive = result.isOtherUserActive;
        this.threadType = result.threadType;
        this.description = result.description;
        this.groupInfo = result.groupInfo;
        this.threadActiveState = result.threadActiveState;
        this.marketplaceUserData = result.marketplaceUserData;
    }
}
