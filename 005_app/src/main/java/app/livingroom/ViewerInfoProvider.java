package app.livingroom;

/**
 * The viewer as the game show store models it, read from the video's user info; an empty viewer
 * while the video gives none.
 */
public final class ViewerInfoProvider {
    public final UserInfoSource userInfoSource;

    public ViewerInfoProvider(UserInfoSource userInfoSource) {
        this.userInfoSource = userInfoSource;
    }

    public final ShowStatus getCurrentUser() {
        ShowStatusBuilder builder = new ShowStatusBuilder();
        UserInfoSource source = this.userInfoSource;
        if (source != null) {
            builder.id = source.getUserId();
            builder.name = source.getUserName();
            builder.profilePictureUrl = source.getProfilePictureUrl();
        }
        return new ShowStatus(builder);
    }
}
