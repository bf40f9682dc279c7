/*
 * A mutable holder: callers set its public fields directly, or load the common ones from a User
 * with copyFrom, and then call build to get a new User. build reads the builder without changing
 * it, so one builder can make several Users. copyFrom returns the builder, so calls can be
 * chained.
 */
package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.messaging.business.messengerextensions.model.MessengerExtensionProperties;
import com.facebook.messaging.games.model.InstantGameChannel;
import com.facebook.messaging.unifiedmessaging.interfaces.MessagingIdentity;
import com.facebook.user.model.WorkUserInfo;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Collects what a response tells about a user; build() makes the User. The profile picture url is
 * taken from the picture squares when none was given.
 */
public final class UserBuilder {
    /**
     * Boxed Integer, so it stays null until something sets it.
     */
    public Integer type;
    public String id;
    public Name name;
    public String shortName;
    public String profilePicUrl;
    public PicSquare picSquare;
    public String email;
    public String source;
    public boolean isMessengerUser;
    public boolean isFriend;
    public boolean isBlocked;
    public float rank;
    public long timestamp;
    /**
     * Starts as UNSET rather than yes or no, so build passes UNSET on when nothing sets it.
     */
    public TriState profilePicState = TriState.UNSET;
    public boolean hasProfileAttachment;
    public String contextLabel;
    public boolean flagged;
    // What a GraphQL user or page adds: its kind and messaging identity, its names, the flags and
    // attributes read by their field index, and the details of a user, a page or a managed account.
    public Integer identityType;
    public MessagingIdentity messagingIdentity;
    public Name alternateName;
    public String fullName;
    public String attribute542;
    public long attribute305;
    public float attribute1;
    public boolean flag42;
    public boolean flag119;
    public boolean flag123;
    public boolean flag136;
    public boolean flag166;
    public boolean flag168;
    public boolean flag169;
    public boolean flag170;
    public boolean flag173;
    public boolean flag174;
    public boolean flag175;
    public boolean flag186;
    public boolean flag214;
    public boolean flag221;
    public boolean flag224;
    public boolean flag230;
    public boolean flag248;
    public boolean notFlag247;
    public boolean hasLinkedNode;
    public WorkUserInfo workUserInfo;
    public boolean workUserFlag;
    public String accountStatusCategory;
    public Integer contactConnectionStatus;
    public String userDetail;
    public ImmutableList alohaUsers;
    public ImmutableList alohaProxyUsers;
    public boolean pageFlag1;
    public boolean pageFlag2;
    public boolean pageFlag3;
    public boolean pageFlag4;
    public boolean pageFlag5;
    public boolean pageFlag6;
    public boolean pageFlag7;
    public boolean pageFlag8;
    public boolean pageFlag9;
    public MessengerExtensionProperties messengerExtensionProperties;
    public Integer commercePageType;
    public ImmutableList commercePageSettings;
    public InstantGameChannel instantGameChannel;
    public ImmutableList pageItems;
    public ImmutableList pageEntries;
    public ImmutableList managingParents;
    public String managedUserDetail;
    // What a search result adds about a user.
    public String handle;
    public String mediaUrl;
    public boolean isDeactivated;
    public boolean isVerified;
    public boolean canMessage;
    public Integer connectionStatus;
    // What the logged-in viewer's response adds: its counts, addresses, account and story state.
    public String nickname;
    public int accountStatus;
    public int badgeCount;
    public int notifCount;
    public int pendingCount;
    public String webUrl;
    public String profileUrl;
    public String thumbnailUrl;
    public String description;
    public WorkUserInfo workInfo;
    public String viewerStatus;
    public List profilePics;
    public List phoneNumbers;
    public boolean canSeeProfile;
    public String accountCategory;
    public boolean isActive;
    /**
     * Also starts as UNSET, which is distinct from a known false.
     */
    public TriState canVoip = TriState.UNSET;
    public boolean isPrimary;
    public boolean isEmployee;
    public boolean isPremium;
    public User user;
    public long lastActive;
    public Integer audienceType;
    public boolean hasStories;
    public boolean isStoryMuted;
    public boolean hasUnseenStories;
    public boolean canReply;
    public String statusText;
    public boolean isHidden;
    public boolean isSynced;
    public String status;
    public boolean isPending;
    public List tags;
    public boolean isMuted;
    public long createdTime;
    public String subtitle;
    public int identityMode;
    public int unreadTotal;

    /**
     * Loads only the id, name, short name, picture url, email, rank, picture state and attachment
     * flag. Every other field keeps what it held, so calling this on a used builder mixes values
     * from both sources.
     */
    public final UserBuilder copyFrom(User user) {
        this.id = user.id;
        // A new Name object is built from the user's name, so the builder never holds that same
        // instance; a null name stays null.
        this.name = user.name == null ? null : new Name(user.name);
        this.shortName = user.shortName;
        this.profilePicUrl = user.profilePicUrl;
        this.email = user.email;
        this.rank = user.rank;
        this.profilePicState = user.profilePicState;
        this.hasProfileAttachment = user.hasProfileAttachment;
        return this;
    }

    public final User build() {
        String pictureUrl = this.profilePicUrl;
        // A url that was given wins. Otherwise the first entry of picSquare's url list is used.
        // With no url given and the list empty or picSquare null, the User gets a null picture
        // url.
        if (pictureUrl == null && this.picSquare != null && !this.picSquare.mPicSquareUrlsWithSizes.isEmpty()) {
            pictureUrl = ((PicSquareUrlWithSize) this.picSquare.mPicSquareUrlsWithSizes.get(0)).url;
        }
        // The User gets the result of getDisplayName as a single string; with no name, the full
        // name is null.
        String fullName = this.name == null ? null : this.name.getDisplayName();
        // The constructor takes the id, full name, short name, picture url and email; the rank,
        // picture state, attachment flag, context label and flagged value are set on the User
        // afterwards.
        User user = new User(this.id, fullName, this.shortName, pictureUrl, this.email);
        user.rank = this.rank;
        user.profilePicState = this.profilePicState;
        user.hasProfileAttachment = this.hasProfileAttachment;
        // contextLabel is stored on the User as its extraText.
        user.extraText = this.contextLabel;
        user.flagged = this.flagged;
        return user;
    }
}
