/*
 * One shared instance gives fixed answers. Only getLastUpdateTime differs from a constant: it
 * reports when the instance was built.
 */
package app.livingroom;

/** The connection state of the no-op template environment: connected, unmetered, at home. */
public final class DefaultConfig implements ConnectionStateReader {
  public static final DefaultConfig INSTANCE = new DefaultConfig();
  /**
   * Read once when INSTANCE is created, so every caller sees the same time.
   */
  private final long createdAt = System.currentTimeMillis();

  private DefaultConfig() {}

  @Override
  public boolean isAirplaneMode() {
    return false;
  }

  @Override
  public long getLastUpdateTime() {
    return createdAt;
  }

  @Override
  public boolean isConnected() {
    return true;
  }

  @Override
  public boolean isMetered() {
    return false;
  }

  @Override
  public boolean isRoaming() {
    return false;
  }
}
