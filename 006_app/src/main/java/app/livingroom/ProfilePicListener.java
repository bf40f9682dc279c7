/*
 * Notified with the new picture URI and title, either of which may be null.
 */
package app.livingroom;

public interface ProfilePicListener {
    void onProfilePicChanged(String pictureUri, String title);
}
