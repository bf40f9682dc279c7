/*
 * Synchronous last step for play_video replies. It requires a non-null COMMAND_RESULT reply whose
 * success flag is set, and throws IllegalStateException otherwise.
 */
package app.livingroom;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

/**
 * Non-Async transform that just validates that the payload returned from calling "play video" was
 * successful.
 */
public final class PlayVideoResultFunction implements Function {
  @Override
  public final Object apply(Object result) {
    DialEvent response = (DialEvent) result;

    Preconditions.checkNotNull(
        response, "command_result missing from play_video" );

    Preconditions.checkState(
        response.getType() == DialMessageType.COMMAND_RESULT,
        "response to play_video was unexpected type [expected=%s, received=%s]",
        DialMessageType.COMMAND_RESULT,
        response.getType());

    DialCommandResult commandResult = (DialCommandResult) response;

    Preconditions.checkState(
        commandResult.success,
        "command_result for play_video error: %s",
        commandResult.error);

    // Reaching this line means success was true, so the result is always TRUE. Failures surface
    // only as the exceptions above.
    return commandResult.success;
  }
}
