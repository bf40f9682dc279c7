/*
 * Immutable holder for one NetworkStateLogger reference, set once in the constructor.
 */
package app.livingroom;

import com.facebook.http.networkstatelogger.NetworkStateLogger;

public final class NetworkStateLoggerHolder {
  public final NetworkStateLogger logger;

  public NetworkStateLoggerHolder(NetworkStateLogger networkStateLogger) {
    this.logger = networkStateLogger;
  }
}
