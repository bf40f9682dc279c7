package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

/**
 * Collects what a response tells about a user; build() makes the User. The profile picture url is
 * taken from the picture squares when none was given.
 */
public final class UserBuilder {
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
    public TriState profilePicState = TriState.UNSET;
    public boolean hasProfileAttachment;
    public String contextLabel;
    public boolean flagged;

    public final UserBuilder copyFrom(User user) {
        this.id = user.id;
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
        if (pictureUrl == null && this.picSquare != null && !this.picSquare.mPicSquareUrlsWithSizes.isEmpty()) {
            pictureUrl = ((PicSquareUrlWithSize) this.picSquare.mPicSquareUrlsWithSizes.get(0)).url;
        }
        String fullName = this.name == null ? null : this.name.getDisplayName();
        User user = new User(this.id, fullName, this.shortName, pictureUrl, this.email);
        user.rank = this.rank;
        user.profilePicState = this.profilePicState;
        user.hasProfileAttachment = this.hasProfileAttachment;
        user.extraText = this.contextLabel;
        user.flagged = this.flagged;
        return user;
    }
}
