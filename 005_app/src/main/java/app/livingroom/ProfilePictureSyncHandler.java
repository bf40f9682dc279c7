package app.livingroom;

/**
 * Receives the live query's profile picture updates and submits the new picture on a background
 * executor.
 */
public final class ProfilePictureSyncHandler {
    public final ProfilePictureLiveQueryManager manager;

    public ProfilePictureSyncHandler(ProfilePictureLiveQueryManager manager) {
        this.manager = manager;
    }

    public final void onProfilePictureUpdated() {
        ((BackgroundExecutor) ServiceLocator.get(2, 33584, this.manager.scope)).execute(new ProfilePictureLiveQueryStartTask(this));
    }
}
