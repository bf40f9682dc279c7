package app.livingroom;

/**
 * Refreshes all presence states and runs again a minute later for as long as
 * the service asks for another round.
 */
public final class PresenceRefreshTask implements Runnable {
  /**
   * Reposts itself on the service handler 60000 ms (one minute) later; a false result from the
   * update ends the cycle.
   */
  public static final String __redex_internal_original_name = "com.facebook.freddie.messenger.data.services.presence.FreddieMessengerThreadPresenceServiceImpl$2";
  public final PresenceService service;

  public PresenceRefreshTask(PresenceService service) {
    this.service = service;
  }

  @Override
  public final void run() {
    boolean shouldRepeat = service.updateAllPresenceStates();
    if (shouldRepeat) {
      service.handler.postDelayed(
        this,
        60000L);
    }
  }
}
