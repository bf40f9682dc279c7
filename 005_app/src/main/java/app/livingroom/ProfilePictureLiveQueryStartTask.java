/*
 * Reaches the manager's scope through the stored sync handler, looks up a ProfilePicManager there
 * with ServiceLocator and calls submitProfilePicture on it.
 */
package app.livingroom;

public final class ProfilePictureLiveQueryStartTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.timeline.profilemedia.sync.ProfilePictureLiveQueryManager$1$1";
  public final ProfilePictureSyncHandler syncHandler;

  public ProfilePictureLiveQueryStartTask(ProfilePictureSyncHandler handler) {
    syncHandler = handler;
  }

  @Override
  public final void run() {
    ((ProfilePicManager) ServiceLocator.get(3, 17872, this.syncHandler.manager.scope)).submitProfilePicture();
  }
}
