/*
 * Defers a showStory call from dispatchOnEvent's visible case so it can run on an executor. The
 * provider is asked for its object only when run executes, not at construction.
 */
package app.livingroom;

public final class FeedStoryShowRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderComponentSpec$1";
   public final ManagedProvider storyActionsProvider;
   public final FeedProps storyForLoading;

   public FeedStoryShowRunnable(ManagedProvider storyActionsProvider, FeedProps storyForLoading) {
      this.storyActionsProvider = storyActionsProvider;
      this.storyForLoading = storyForLoading;
   }

   @Override
   public final void run() {
      ((PollStickerNuxController)this.storyActionsProvider.get()).showStory(this.storyForLoading);
   }
}
