/*
 * GraphQL request definition for the instream reward poll, keyed by video id. isValidKey accepts a
 * key only when its string hash equals one of three fixed values.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PollTemplateSchema extends GraphQLMutationBase {
  public PollTemplateSchema() {
    super(GSTModelShape1S0000000.class, 369377121, 3174415224L, false, 0, "InstreamRewardsNativeTemplatePoll", "gaming_video_nt_instream_reward_poll", "video_id", 3174415224L);
  }

  @Override
  public final boolean isValidKey(String str) {
    switch (str.hashCode()) {
      case -338181066:
      case 109250890:
      case 1735518709:
        return true;
      default:
        return false;
    }
  }
}
