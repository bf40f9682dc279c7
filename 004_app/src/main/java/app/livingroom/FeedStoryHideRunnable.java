/*
 * Defers a hideStory call from dispatchOnEvent's hide case so it can run on an executor. The
 * provider is asked for its object only when run executes, not at construction.
 */
package app.livingroom;

public final class FeedStoryHideRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feed.rows.sections.header.FeedStoryBaseHeaderComponentSpec$2";
   public final ManagedProvider storyActionsProvider;
   public final FeedProps storyForLoading;

   public FeedStoryHideRunnable(ManagedProvider storyActionsProvider, FeedProps storyForLoading) {
      this.storyActionsProvider = storyActionsProvider;
      this.storyForLoading = storyForLoading;
   }

   @Override
   public final void run() {
      ((PollStickerNuxController)this.storyActionsProvider.get()).hideStory(this.storyForLoading);
   }
}
