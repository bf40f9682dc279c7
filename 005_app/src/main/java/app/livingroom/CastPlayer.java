/*
 * Holds what a cast session's player shares: preferences, loggers, the clock, and the channel,
 * callback and ReceiverAppPlayer that onSessionJoined fills in on the first attach. The callback
 * starts as a plain CastBaseCallback until an attach replaces it.
 */
package app.livingroom;

import javax.inject.Singleton;

/**
* Holds the cast player state shared by the cast sessions.
*/
@Singleton
public final class CastPlayer {
  public final CastPreferences prefs;
  public final CastErrorReporter errorLogger;
  public final CastSessionLogger logger;
  public final Clock6 clock;

  public CastBaseCallback callback;

  public static volatile CastPlayer instance;

  public CastMediaController channel;
  /**
   * Null until the first attach; onSessionJoined builds a receiver player only while it is null.
   */
  public ReceiverAppPlayer appPlayer;

  public CastPlayer(
      InjectorContext context,
      CastErrorReporter errorLogger,
      CastSessionLogger logger,
      Clock6 clock
  ) {
    this.prefs = CastPreferences.getInstance(context);
    this.errorLogger = errorLogger;
    this.logger = logger;
    this.clock = clock;
    this.callback = new CastBaseCallback();
  }

}
