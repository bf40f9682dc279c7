package app.livingroom;

/**
 * Runs the phone id synchronization of the given registration.
 */
public final class PhoneIdSyncTask implements Runnable {
  private final UniqueDeviceIdRegistration registration;

  public PhoneIdSyncTask(UniqueDeviceIdRegistration registration) {
    this.registration = registration;
  }

  /**
   * Wraps the registration's phone id sync as a Runnable so any executor can run it.
   */
  @Override
  public final void run() {
    this.registration.synchronizePhoneId();
  }
}
