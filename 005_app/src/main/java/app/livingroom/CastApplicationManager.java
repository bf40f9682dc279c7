/*
 * Tracks one receiver application session and attaches each registered entry's player to it. A
 * launch or join result callback stores sessionId and then calls onSessionJoined. That method
 * persists the id, marks the state CONNECTED and accepts the session on castChannel for the
 * configured namespace. It then attaches each entry's CastPlayer and deactivates the device
 * session of any entry that cannot attach. stopApplication returns the state to IDLE and asks the
 * channel to stop the stored session; stopAllApplications does that and then deactivates every
 * entry's device session.
 */
package app.livingroom;

import android.os.SystemClock;

import com.facebook.common.stringformat.StringFormatUtil;
import com.google.common.base.Strings;

import java.io.IOException;
import java.util.Vector;

import javax.inject.Singleton;

/**
* Keeps the cast application session and attaches the registered sessions to it.
*/
@Singleton
public final class CastApplicationManager {

  public final GatekeeperStore experimentStore;


  public final CastPreferences preferences;

  public static volatile CastApplicationManager instance;

  public final CastErrorReporter errorLogger;
  public final CastSessionLogger logger;

  /**
   * Entries visited on every join, to attach their players, and by stopAllApplications, to
   * deactivate their device sessions.
   */
  public final Vector<CastAppEntry> applicationListeners;
  public CastMediaController castChannel;
  public final MutableRef state;
  /**
   * Namespace read once in the constructor by a numeric config key; onSessionJoined passes it to
   * acceptSession and to each new ReceiverAppPlayer.
   */
  private final String namespace;
  /**
   * Set by the launch and join result callbacks just before onSessionJoined; stopApplication sends
   * a stop only when it is non-empty.
   */
  public String sessionId;
  public boolean attached = false;

  public CastApplicationManager(
      InjectorContext context,
      GatekeeperStore experimentStore
  ) {
    this.state = new MutableRef();
    // Starting at IDLE makes stopApplication return at once until a join marks the state
    // CONNECTED.
    this.state.set(VisibilityState2.IDLE);
    this.applicationListeners = new Vector<>();
    this.errorLogger = CastErrorReporter.getInstance(context);
    this.logger = CastSessionLogger.getInstance(context);
    this.experimentStore = MobileConfigProvider.getInstance(context);
    this.preferences = CastPreferences.getInstance(context);
    // Reads through the constructor argument, not the field assigned above; the cast throws
    // ClassCastException if another GatekeeperStore implementation is passed.
    this.namespace = ((GatekeeperStoreImpl) experimentStore).getString(844802887974951L);
  }

  /**
   * The receiver session is stopped first, then each entry's device session is deactivated; the
   * entries stay in the list.
   */
  public final void stopAllApplications() {
    stopApplication();
    for (final CastAppEntry castAppEntry : applicationListeners) {
      castAppEntry.session.deviceSession.setActive(false);
    }
  }

  public final void stopApplication() {

    if (state.value == VisibilityState2.IDLE) {
      return;
    }

    // Moving to IDLE before issuing the stop keeps a second call from sending another stop for the
    // same session.
    state.value = VisibilityState2.IDLE;

    // With no stored id there is nothing to stop on the receiver, so only the local state changes.
    if (!Strings.isNullOrEmpty(sessionId)) {
      try {
        // The stop is asynchronous and its result goes to StopApplicationCallback; an
        // IllegalStateException from the channel is logged rather than thrown, and the state stays
        // IDLE either way.
        castChannel.stopSession(sessionId).setResultCallback(
        new StopApplicationCallback(this));
      } catch (IllegalStateException e) {
        errorLogger.logException(CastErrorCode.CastApplicationManager_StopApplication, e);
      }
    }
  }

  public static void onSessionJoined(final CastApplicationManager manager, CastSessionResult result) {
      manager.preferences.putString(CastPreferences.sessionIdKey, result.getSessionId());
      manager.state.value = VisibilityState2.CONNECTED;

      // If acceptSession returns false, namespace is null and every entry takes the No Namespace
      // branch below.
      final String namespace = manager.castChannel.acceptSession(manager.namespace, result) ? manager.namespace : null;

      for (CastAppEntry entry : manager.applicationListeners) {
        final CastSession2 app = entry.session;
        boolean attached;
        // The labeled block lets a setMessageReceivedCallbacks failure skip the rest of the attach
        // and still reach the deactivate step after it.
        attach: {
          if (namespace != null) {
            final CastMediaController castChannel = app.deviceSession.castChannel;
            if (castChannel != null) {
              final CastPlayer player = app.player;
              final CastLaunchCallback launchCallback = new CastLaunchCallback(app);
              // A player that already has a receiver player counts as attached without any new
              // setup.
              attached = true;
              // The receiver player is created only once per cast player.
              if (player.appPlayer == null) {
                player.channel = castChannel;
                player.callback = launchCallback;
                final ReceiverAppPlayer appPlayer = player.appPlayer =
                    new ReceiverAppPlayer(player, player.clock, castChannel, namespace);
                try {
                  // Routes incoming messages on the namespace to the new player's
                  // CastMessageHandler; a failure logs code 13 and marks the entry not attached.
                  castChannel.setMessageReceivedCallbacks(namespace, appPlayer.messageHandler);
                } catch (IOException | IllegalStateException e) {
                  player.logger.logCastFailed(
                      13,
                      "CastPlayer.attach:setMessageReceivedCallbacks: " + e.getMessage());
                  attached = false;
                  break attach;
                }
                final ReceiverAppPlayer startedPlayer = player.appPlayer;
                int playerState = startedPlayer.state;
                // A freshly built ReceiverAppPlayer is in state 0; any code other than 0 or 2 is
                // logged, but the player still moves to state 3 and onAttached is called.
                if (playerState != 2 && playerState != 0) {
                  startedPlayer.castPlayer.errorLogger.logError(
                      CastErrorCode.FbAppPlayer_Start,
                      "Incorrect state: " + playerState);
                }
                ReceiverAppPlayer.setState(startedPlayer, 3, true);
                startedPlayer.castPlayer.callback.onAttached();
              }
            } else {
              // An entry whose device session has no channel is deactivated below without any log.
              attached = false;
            }
          } else {
            app.logger.logCastFailed(
                13,
                "VideoCastManager.setupApplicationListener: onApplicationConnected: No Namespace");
            // The entry's listener hears of the failure before its device session is deactivated
            // below.
            entry.session.sessionListener.onAttachFailed();
            attached = false;
          }
        }
        if (!attached) {
          entry.session.deviceSession.setActive(false);
        } else {
          final CastSession2 app1 = entry.session;
          // retries is raised by CastHeartbeatTask each time it reattaches a remembered device;
          // the receiver is queried only after such an attempt and only when the logger holds a
          // session id.
          if (app1.retries > 0) {
            String sessionId = app1.logger.sessionId;
            if (sessionId != null) {
              final CastPlayer player = app1.player;
              final ReceiverAppPlayer versionPlayer = player.appPlayer;
              // Sends version 1.2.0 and the session id; the version_response is handled by
              // CastMessageHandler, which launches the experience when the player is in state 1.
              ReceiverAppPlayer.sendCommand(
                  versionPlayer,
                  "version_request",
                  "version",
                  StringFormatUtil.formatStrLocaleSafe(
                      "{\"version\":\"%s\", \"client_cast_session\": \"%s\"}", "1.2.0", sessionId),
                  new VersionRequestCallback(versionPlayer));
              final ReceiverAppPlayer statePlayer = player.appPlayer;
              String target = statePlayer.targetId;
              // Falls back to the target id that CastMessageHandler persists on a successful
              // launch response.
              if (target == null) {
                target = statePlayer.castPlayer.prefs.prefs.BIS(CastPreferences.targetIdKey, null);
              }
              if (target == null) {
                statePlayer.castPlayer.errorLogger.logError(
                    CastErrorCode.FbAppPlayer_GetExperienceState,
                    "get_experience_state requires a non-null target, not sending command ...");
              } else {
                ReceiverAppPlayer.sendCommand(
                    statePlayer, "get_experience_state", target, "{}", new GetExperienceStateCallback(statePlayer));
              }
              // Set lastAttempt to be 30 seconds in the past.
              app1.lastAttempt = SystemClock.elapsedRealtime() - 30000L;
              // Clearing retries and backdating lastAttempt lets the heartbeat try again on its
              // next tick if the device is lost, with a fresh budget of attempts.
              app1.retries = 0;
            }
          }
        }
      }
  }

}
