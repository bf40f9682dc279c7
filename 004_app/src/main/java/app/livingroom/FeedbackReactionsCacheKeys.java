/*
 * Builds the cache keys for feedback reactions once, when the class loads.
 */
package app.livingroom;

public final class FeedbackReactionsCacheKeys {
   public static final PrefKey2 compactDiskPath;
   public static final PrefKey2 feedbackReactionsPath;
   public static final PrefKey2 identifiersPath;
   public static final PrefKey2 pathKey;
   public static final PrefKey2 userLastReactionTimestampPath;
   public static final PrefKey2 userLeftCommentReactionPath;
   public static final PrefKey2 userLeftReactionPath;

   static {
      feedbackReactionsPath = CacheRoot.root.keyFor("feedback_reactions/");
      identifiersPath = feedbackReactionsPath.keyFor("identifiers/");
      compactDiskPath = feedbackReactionsPath.keyFor("compact_disk/");
      pathKey = feedbackReactionsPath.keyFor("path/");
      userLeftReactionPath = feedbackReactionsPath.keyFor("user_left_reaction/");
      userLastReactionTimestampPath = feedbackReactionsPath.keyFor("user_last_reaction_timestamp/");
      userLeftCommentReactionPath = feedbackReactionsPath.keyFor("user_left_comment_reaction/");
      feedbackReactionsPath.keyFor("user_experienced_choose_love/");
   }
}
