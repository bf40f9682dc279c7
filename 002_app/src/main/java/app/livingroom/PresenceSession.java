/*
 * Holds per-session presence state and a scoped injector snapshot; instances are built only
 * through create.
 */
package app.livingroom;

public final class PresenceSession {
  public PresenceSubscription pendingPresence;
  public boolean isActive;
  public ScopeSnapshot injector;

  private PresenceSession(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(2, injectorContext);
  }

  // Packs the session's flags into a bit mask.
  public static long getFlagBits(PresenceSession presenceSession) {
    // Only slot 0 is ever set, so the result is 1 when the session is active and 0 otherwise.
    boolean[] flags = new boolean[3];
    flags[0] = presenceSession.isActive;
    long result = 0;
    long bit = 1;
    for (int i = 0; i < 3; i++) {
      if (flags[i]) {
        result += bit;
      }
      // Doubling gives bit i the value 2^i, so the three slots map to 1, 2 and 4.
      bit *= 2;
    }
    return result;
  }

  public static PresenceSession create(InjectorContext injectorContext) {
    return new PresenceSession(injectorContext);
  }
}
