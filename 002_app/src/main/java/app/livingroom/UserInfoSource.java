package app.livingroom;

/**
 * Who watches a video: the viewer's id, name and profile picture.
 */
public interface UserInfoSource {
    String getUserId();

    String getUserName();

    String getProfilePictureUrl();
}
