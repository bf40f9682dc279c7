/*
 * Holds a snapshot of a thread's header, participants, blocking and mute flags, composer settings
 * and look, copied field by field from a ThreadContextBuilder. To change a value, load the context
 * into a builder, set the fields and construct a new context. equals compares every field, so a
 * rebuilt context with the same values counts as equal to the old one, and hashCode draws on a
 * subset of them.
 */
package app.livingroom;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * What a Freddie thread view shows of its thread besides the messages: its header (name, subtitle,
 * picture, presence), its participants and their nicknames, whether it can be written to, and its
 * look. Made anew from a builder on each change, so a changed context is a new object.
 */
public final class ThreadContext {
    public final String subtitle;
    public final String pictureUri;
    public final String lastActiveStatus;
    public final String threadName;
    public final ThreadPresence presence;
    public final ImmutableList participants;
    public final boolean isMessengerUser;
    /**
     * Boxed and possibly null. equals treats null and FALSE as different, though the builder
     * starts these at FALSE.
     */
    public final Boolean isOtherUserBlockedOnFacebook;
    public final Boolean isOtherUserBlockedOnMessenger;
    public final Boolean isNotificationMuted;
    public final int threadType;
    public final int threadSubtype;
    public final String messagingUiStyle;
    public final ImmutableList blockedUsersOnGroupThread;
    public final String themeId;
    public final String customEmoji;
    /**
     * Null when no colour was set; the builder gives it no default.
     */
    public final Integer bubbleColor;
    public final ImmutableMap participantNicknames;
    public final boolean composerEnabled;
    public final int composerMode;

    /**
     * Copies references without checks, so any null the builder holds, including in a collection
     * field, passes through.
     */
    public ThreadContext(ThreadContextBuilder builder) {
        this.subtitle = builder.subtitle;
        this.pictureUri = builder.pictureUri;
        this.lastActiveStatus = builder.lastActiveStatus;
        this.threadName = builder.threadName;
        this.presence = builder.presence;
        this.participants = builder.participants;
        this.isMessengerUser = builder.isMessengerUser;
        this.isOtherUserBlockedOnFacebook = builder.isOtherUserBlockedOnFacebook;
        this.isOtherUserBlockedOnMessenger = builder.isOtherUserBlockedOnMessenger;
        this.isNotificationMuted = builder.isNotificationMuted;
        this.threadType = builder.threadType;
        this.threadSubtype = builder.threadSubtype;
        this.messagingUiStyle = builder.messagingUiStyle;
        this.blockedUsersOnGroupThread = builder.blockedUsersOnGroupThread;
        this.themeId = builder.themeId;
        this.customEmoji = builder.customEmoji;
        this.bubbleColor = builder.bubbleColor;
        this.participantNicknames = builder.participantNicknames;
        this.composerEnabled = builder.composerEnabled;
        this.composerMode = builder.composerMode;
    }

    /**
     * Compares all twenty fields: primitives with ==, the rest null-safely with Guava's
     * Objects.equal, so two nulls match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadContext)) {
            return false;
        }
        ThreadContext other = (ThreadContext) obj;
        // Primitive fields come first, so contexts that differ in type or composer settings fail
        // before any string or collection is compared.
        return isMessengerUser == other.isMessengerUser && threadType == other.threadType && threadSubtype == other.threadSubtype
                && composerEnabled == other.composerEnabled && composerMode == other.composerMode
                && Objects.equal(subtitle, other.subtitle) && Objects.equal(pictureUri, other.pictureUri)
                && Objects.equal(lastActiveStatus, other.lastActiveStatus) && Objects.equal(threadName, other.threadName)
                && Objects.equal(presence, other.presence) && Objects.equal(participants, other.participants)
                && Objects.equal(isOtherUserBlockedOnFacebook, other.isOtherUserBlockedOnFacebook)
                && Objects.equal(isOtherUserBlockedOnMessenger, other.isOtherUserBlockedOnMessenger)
                && Objects.equal(isNotificationMuted, other.isNotificationMuted) && Objects.equal(messagingUiStyle, other.messagingUiStyle)
                && Objects.equal(blockedUsersOnGroupThread, other.blockedUsersOnGroupThread) && Objects.equal(themeId, other.themeId)
                && Objects.equal(customEmoji, other.customEmoji) && Objects.equal(bubbleColor, other.bubbleColor)
                && Objects.equal(participantNicknames, other.participantNicknames);
    }

    /**
     * Hashes seven fields, all among those equals compares, so equal contexts always hash alike.
     * Contexts that differ only in other fields, such as mute state, share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(threadName, subtitle, pictureUri, participants, threadType, threadSubtype, participantNicknames);
    }
}
