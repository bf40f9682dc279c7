/*
 * Builds a path key from a prefix and the user and thread ids in an interstitial trigger's
 * context.
 */
package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.google.common.base.Strings;

public final class TriggerKeyBuilder {
  /**
   * Returns null when the trigger, its context, or either id is null or empty. Otherwise it passes
   * prefix, user id and thread id, separated by "/" arguments, to StringUtil2.join, with the user
   * id before the thread id.
   */
  public static String buildThreadPath(String prefix, InterstitialTrigger trigger) {
    InterstitialTriggerContext context;
    String threadId = trigger == null || (context = trigger.triggerContext) == null
        ? null: context.getValue("thread_id");
    String userId = trigger == null || (context = trigger.triggerContext) == null
        ? null: context.getValue("user_id");
    return Strings.isNullOrEmpty(threadId) || Strings.isNullOrEmpty(userId)
        ? null: StringUtil2.join(prefix, "/", userId, "/", threadId);
  }
}
