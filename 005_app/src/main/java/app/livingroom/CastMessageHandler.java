/*
 * Parses each JSON message from the receiver, shaped as type, data and response_num, and updates
 * the owning ReceiverAppPlayer. Launch responses record the target, and a version response
 * launches the experience. experience_state and status updates move the state code and the
 * position and duration estimates, command results continue playback, and next-video notices are
 * passed on. Results reach the app through the CastPlayer callback. A missing required key or a
 * malformed payload raises JSONException, which is logged and ends handling of that message.
 */
package app.livingroom;

import com.google.android.gms.cast.CastDevice;

import org.json.JSONException;
import org.json.JSONObject;

public final class CastMessageHandler implements CastMessageListener {
  public final ReceiverAppPlayer player;

  public CastMessageHandler(ReceiverAppPlayer player) {
    this.player = player;
  }

  @Override
  public final void onMessageReceived(CastDevice device, String namespace, String response) {
    JSONObject json;
    String type;
    JSONObject data;
    boolean success;
    int responseNum;

    try {
      json = new JSONObject(response);
      type = json.getString("type");
      data = json.getJSONObject("data");
      // A missing success flag counts as failure; response_num defaults to 13, the code also used
      // for local failures elsewhere.
      success = data.optBoolean("success", false);
      responseNum = json.optInt("response_num", 13);

      switch (type) {
        case "launch_response":
        case "version_launch_response":
          if (success) {
            // The target is kept on the player and also persisted, so onSessionJoined can fall
            // back to it when the player's field is null.
            player.targetId = data.getString("target");
            player.castPlayer.prefs.putString(CastPreferences.targetIdKey, player.targetId);
          } else {
            player.castPlayer.logger.logCastFailed(
                responseNum,
                "Failed to launch: " + response);
            player.castPlayer.callback.onExperienceError();
          }

          break;
        case "version_response":
          if (success) {
            // A missing key keeps the current target.
            if (data.optString("currently_running_experience", null) != null) {
              player.targetId = data.getString("currently_running_experience");
            }
            // Only a player in state 1 launches the experience; it first moves to state 2, one of
            // the two states onSessionJoined starts from without logging.
            if (player.state != 1) {
              player.castPlayer.errorLogger.logError(
                  CastErrorCode.FbAppPlayer_LaunchExperience,
                  "Incorrect state: " + player.state);
              return;
            }
            ReceiverAppPlayer.setState(player, 2, true);
            // LaunchExperienceCallback reports only a failed send of this command.
            ReceiverAppPlayer.sendCommand(
                player,
                "launch",
                "experience",
                "{\"name\":\"ChannelVideo\"}",
                new LaunchExperienceCallback(player));
          } else {
            player.castPlayer.logger.logCastFailed(
                responseNum,
                "Failed to get version: " + response);
            player.castPlayer.callback.onExperienceError();
          }

          break;
        case "experience_state":
          if (success) {
            JSONObject experienceState = data.getJSONObject("experience_specific_state");
            // playing_video_id is required, so its absence aborts the message before any state
            // change.
            String videoId = experienceState.getString("playing_video_id");

            // These transitions do not call onStateChanged; the caller hears of them through
            // onExperienceState at the end, and an absent or unknown play state leaves the state
            // unchanged.
            switch (experienceState.has("estimated_play_state")
                ? experienceState.getString("estimated_play_state")
                : "") {
              case "ended":
                ReceiverAppPlayer.setState(player, 3, false);
                break;
              case "play":
                ReceiverAppPlayer.setState(player, 6, false);
                break;
              case "paused":
                ReceiverAppPlayer.setState(player, 7, false);
            }

            // Position falls back to 0 when absent or null, while duration keeps its previous
            // value in that case.
            player.estimatedPosition = 0.0;
            if (experienceState.has("estimated_position") && !experienceState.isNull(
                "estimated_position")) {
              player.estimatedPosition = experienceState.getDouble("estimated_position");
            }

            if (experienceState.has("estimated_duration") && !experienceState.isNull(
                "estimated_duration")) {
              player.estimatedDuration = experienceState.getDouble("estimated_duration");
            }
            player.castPlayer.callback.onExperienceState(videoId);

          } else {
            player.castPlayer.logger.logCastFailed(responseNum,
                "Failed to get experience state: " + response);
          }
          break;
        case "command_result":
          if (success) {
            // A successful command in state 4 goes on to send play_video through startPlaying; in
            // other states the result is ignored.
            if (player.state == 4) {
              player.startPlaying();
            }
          } else {
            player.castPlayer.logger.logCastFailed(
                responseNum,
                "Failed to process message on state: " + player.state + ". Received: " + response);
            player.castPlayer.callback.onPlaybackError();
          }

          break;
        case "channel_next_video":
          // Next-video notices are accepted only in state 3; otherwise the playback error callback
          // fires and the message is dropped.
          if (player.state != 3) {
            player.castPlayer.errorLogger.logError(
                CastErrorCode.FbAppPlayer_OnMessageReceived,
                "Incorrect state: " + player.state);
            player.castPlayer.callback.onPlaybackError();
            return;
          }
          String nextVideoId = data.getString("next_video_id");

          long countDownUntilNextVideoSec = data.getLong("countdown_end_time_sec");
          if (nextVideoId == null) {
            player.castPlayer.errorLogger.logError(CastErrorCode.FbAppPlayer_OnMessageReceived, "Next video ID null");
            player.castPlayer.callback.onPlaybackError();
            return;
          }
          player.castPlayer.callback.onNextVideo(nextVideoId, countDownUntilNextVideoSec);
          break;
        case "status_update":
        case "duration_change":
          // Unlike experience_state, these transitions call onStateChanged, and ended also calls
          // onEnded.
          String statusString = data.has("state") ? data.getString("state") : "";

          switch (statusString) {
            case "ended":
              ReceiverAppPlayer.setState(player, 3, true);
              player.castPlayer.callback.onEnded();
              break;
            case "play":
              ReceiverAppPlayer.setState(player, 6, true);
              break;
            case "paused":
              ReceiverAppPlayer.setState(player, 7, true);
          }

          // Example: with an old position of 12.5, a message carrying 12.5 stores it again without
          // onPositionChanged; a message without position leaves 0 and sends no notice either.
          double oldPosition = player.estimatedPosition;
          player.estimatedPosition = 0.0;
          if (data.has("position") && !data.isNull("position")) {
            player.estimatedPosition = data.getDouble("position");
            if (oldPosition != player.estimatedPosition) {
              player.castPlayer.callback.onPositionChanged();
            }
          }

          // Duration is replaced only when present, and onDurationChanged fires only for a
          // different value.
          double oldDuration = player.estimatedDuration;
          if (data.has("duration") && !data.isNull("duration")) {
            player.estimatedDuration = data.getDouble("duration");
            if (oldDuration != player.estimatedDuration) {
              player.castPlayer.callback.onDurationChanged();
            }
          }
      }

    } catch (JSONException e) {
      player.castPlayer.errorLogger.logException(
          CastErrorCode.FbAppPlayer_OnMessageReceived,
          e);
    }
  }
}
