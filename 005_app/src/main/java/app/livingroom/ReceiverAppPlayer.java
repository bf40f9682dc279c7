/*
 * Drives the receiver application over one namespace on a CastMediaController. sendCommand and
 * sendJson wrap a type, target, rising message number, clock timestamp and data into one JSON
 * message, and results come back through per-command callbacks. Incoming messages reach the paired
 * CastMessageHandler, which updates state, targetId and the position and duration estimates. The
 * integer state moves through codes set here, in onSessionJoined and in the handler; methods that
 * expect a given state log a mismatch but carry on.
 */
package app.livingroom;

import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
* Plays channel videos on the Cast receiver device
* and controls the playback.
**/
public final class ReceiverAppPlayer {
  private final CastMediaController channel;
  private final Clock6 clock;
  /**
   * Starts at 1 and is post-incremented for each built message, so the first message carries num
   * 1.
   */
  private int messageNum = 1;
  // Numeric state code of the receiver player.
  public int state;
  public final String namespace;
  public final CastMessageHandler messageHandler;
  public double estimatedDuration;
  public double estimatedPosition;
  /**
   * Milliseconds to seek to on the next startPlaying, which converts it to seconds and clears it.
   */
  public long pendingSeekMs;
  public String targetId;
  public final CastPlayer castPlayer;

  public ReceiverAppPlayer(
      CastPlayer player,
      Clock6 clock,
      CastMediaController channel,
      String namespace
  ) {

    this.castPlayer = player;

    this.clock = clock;
    this.channel = channel;
    this.namespace = namespace;
    this.messageHandler = new CastMessageHandler(this);

    setState(this, 0, true);
    estimatedPosition = 0.0;
  }

  /**
   * Logs, without throwing, when the state is not 3, 6 or 7.
   */
  public static void verifyPlayable(ReceiverAppPlayer player) {
    if (player.state != 3
        && player.state != 6
        && player.state != 7) {
      player.castPlayer.errorLogger.logError(CastErrorCode.FbAppPlayer_Play, "Incorrect state: " + player.state);
    }
  }

  /**
  * Set the state for the player. Communicate the state change to the player.
  *
  * @param callbackToo
  *    true:  Notify the caller that there was a state change.
  *    false: Do NOT notify the caller that there was a state change.
  */
  public static void setState(final ReceiverAppPlayer player, int state, boolean callbackToo) {
    // Setting the same code again neither writes nor notifies, so repeated status messages do not
    // repeat onStateChanged.
    if (state != player.state) {
      player.state = state;
      if (callbackToo) {
        player.castPlayer.callback.onStateChanged();
      }
    }
  }


  public static void sendCommand(
      ReceiverAppPlayer player,
      String type,
      String target,
      String dataString,
      CastResultCallback callback
  ) {
    // A malformed dataString is logged and the message still goes out, without a data key, because
    // putOpt skips a null value.
    JSONObject dataJson = null;
    try {
      dataJson = new JSONObject(dataString);
    } catch (JSONException e) {
      player.castPlayer.errorLogger.logException(CastErrorCode.FbAppPlayer_SendMessage, e);
    }
    sendJson(player, type, target, dataJson, callback);
  }

  public static void sendJson(
      ReceiverAppPlayer player,
      String type,
      String target,
      JSONObject data,
      CastResultCallback callback
  ) {
    // If building the message fails, the fallback {} is sent in its place.
    String messageString = "{}";

    try {
      JSONObject message = new JSONObject();
      message.put("type", type);
      message.put("target", target);
      message.put("num", player.messageNum++);
      message.put("timestamp", player.clock.now());
      message.putOpt("data", data);

      messageString = message.toString();
    } catch (JSONException e) {
      player.castPlayer.errorLogger.logException(CastErrorCode.FbAppPlayer_SendMessage, e);
    }

    try {
      // An IllegalStateException from the channel becomes a failed Status with code 13, handed to
      // the same callback at once, so callers see one failure path.
      player.channel.sendMessage(player.namespace, messageString).setResultCallback(callback);
    } catch (IllegalStateException e) {
      callback.onResult(new Status(13, "Failed to send message due to: " + e.getMessage()));
    }
  }

  public final void startPlaying() {
    if (state != 4
        && state != 5
        && state != 7) {
      castPlayer.errorLogger.logError(CastErrorCode.FbAppPlayer_StartPlaying, "Incorrect state: " + state);
    }

    JSONObject data = null;
    try {
      JSONObject cmd = new JSONObject();
      cmd.put("cmd", "play_video");

      // Example: pendingSeekMs of 90500 adds a position of 90.5; zero or a negative value sends
      // play_video with no params.
      if (pendingSeekMs > 0L) {
        JSONObject params = new JSONObject();
        params.put("position", ((double)pendingSeekMs)/1000.0);
        cmd.put("params", params);
      }
      // Cleared before the send, so a seek applies to one play only.
      pendingSeekMs = 0L;

      data = cmd;
    } catch (JSONException e) {
      castPlayer.logger.logCastFailed(
          13,
          "FbAppPlayer.startPlaying(): " + e.getMessage());
      castPlayer.callback.onPlaybackError();
      return;
    }
    // State 5 is set and announced before the command is sent.
    setState(this, 5, true);
    sendJson(this, "experience_command", targetId, data, new StartPlayingCallback(this));
  }

}
