package app.livingroom;

/**
 * The profile screen's refresher: friendship and follow changes ask it to reload the header now,
 * the header on the next resume, or the stories on the next section update.
 */
public interface FriendRemoveCallback {
    void refreshHeaderOnly();

    void refreshHeaderOnNextResume();

    void refreshStoriesOnNextSectionUpdate();
}
