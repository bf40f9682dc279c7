/*
 * Mutable counterpart of ThreadContext. Start empty with defaults, or copy an existing context,
 * then set fields and pass the builder to new ThreadContext. The defaults keep collections empty
 * and the Boolean flags FALSE rather than null.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** The fields of a thread context, set from an existing one or one by one before it is built. */
public final class ThreadContextBuilder {
    public String subtitle;
    public String pictureUri;
    public String lastActiveStatus;
    public String threadName;
    public ThreadPresence presence;
    /**
     * Empty rather than null, so a built context has usable collections unless a caller assigns
     * null.
     */
    public ImmutableList participants = ImmutableList.of();
    public boolean isMessengerUser;
    /**
     * FALSE by default, so a context built from this holds null here only if a caller sets it.
     */
    public Boolean isOtherUserBlockedOnFacebook = Boolean.FALSE;
    public Boolean isOtherUserBlockedOnMessenger = Boolean.FALSE;
    public Boolean isNotificationMuted = Boolean.FALSE;
    public int threadType;
    public int threadSubtype;
    /**
     * The default style name when none is given.
     */
    public String messagingUiStyle = "mib_style_unset";
    public ImmutableList blockedUsersOnGroupThread = ImmutableList.of();
    public String themeId;
    public String customEmoji;
    public Integer bubbleColor;
    public ImmutableMap participantNicknames = ImmutableMap.of();
    /**
     * The composer shows unless a caller turns it off.
     */
    public boolean composerEnabled = true;
    public int composerMode;

    public ThreadContextBuilder() {
    }

    /**
     * Copies every field, so a caller changes only what differs before building. The immutable
     * collections are shared, not copied.
     */
    public ThreadContextBuilder(ThreadContext context) {
        this.subtitle = context.subtitle;
        this.pictureUri = context.pictureUri;
        this.lastActiveStatus = context.lastActiveStatus;
        this.threadName = context.threadName;
        this.presence = context.presence;
        this.participants = context.participants;
        this.isMessengerUser = context.isMessengerUser;
        this.isOtherUserBlockedOnFacebook = context.isOtherUserBlockedOnFacebook;
        this.isOtherUserBlockedOnMessenger = context.isOtherUserBlockedOnMessenger;
        this.isNotificationMuted = context.isNotificationMuted;
        this.threadType = context.threadType;
        this.threadSubtype = context.threadSubtype;
        this.messagingUiStyle = context.messagingUiStyle;
        this.blockedUsersOnGroupThread = context.blockedUsersOnGroupThread;
        this.themeId = context.themeId;
        this.customEmoji = context.customEmoji;
        this.bubbleColor = context.bubbleColor;
        this.participantNicknames = context.participantNicknames;
        this.composerEnabled = context.composerEnabled;
        this.composerMode = context.composerMode;
    }
}
