package app.livingroom;

/** Hears each new state of the profile coordinator or profile queue it is registered with. */
public interface ProfileListenerHost {
    void onCoordinatorStateUpdate(ProfileUpdate update);
}
