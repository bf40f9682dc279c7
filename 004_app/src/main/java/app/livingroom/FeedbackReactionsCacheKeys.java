package app.livingroom;

/**
 * Preference keys nested under "feedback_reactions/". Each child is derived from
 * feedbackReactionsPath.
 */
public final class FeedbackReactionsCacheKeys {
   public static final PrefKey2 compactDiskPath;
   public static final PrefKey2 feedbackReactionsPath;
   public static final PrefKey2 identifiersPath;
   public static final PrefKey2 pathKey;
   public static final PrefKey2 userLastReactionTimestampPath;
   public static final PrefKey2 userLeftCommentReactionPath;
   public static final PrefKey2 userLeftReactionPath;

   static {
      // Must be assigned before the keys below, because they are all built from it.
      feedbackReactionsPath = (PrefKey2)CacheRoot.root.keyFor("feedback_reactions/");
      identifiersPath = (PrefKey2)feedbackReactionsPath.keyFor("identifiers/");
      compactDiskPath = (PrefKey2)feedbackReactionsPath.keyFor("compact_disk/");
      pathKey = (PrefKey2)feedbackReactionsPath.keyFor("path/");
      userLeftReactionPath = (PrefKey2)feedbackReactionsPath.keyFor("user_left_reaction/");
      userLastReactionTimestampPath = (PrefKey2)feedbackReactionsPath.keyFor("user_last_reaction_timestamp/");
      userLeftCommentReactionPath = (PrefKey2)feedbackReactionsPath.keyFor("user_left_comment_reaction/");
      feedbackReactionsPath.keyFor("user_experienced_choose_love/");
   }
}
