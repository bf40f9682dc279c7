/*
 * Runnable that scheduleReload posts with a delay; when it runs, it starts a quick-comment fetch
 * for the controller's storyId as read at run time, passing the controller along to the fetcher.
 */
package app.livingroom;

/**
 * {@link Runnable} posted by
 * {@link LiveQuickCommentController#scheduleReload(LiveQuickCommentController)}.
 */
public final class ScheduledRefresh implements Runnable {

  public static final String __redex_internal_original_name
      = "com.facebook.facecast.display.quickcomment.LiveQuickCommentController$1";

  public final LiveQuickCommentController controller;

  public ScheduledRefresh(final LiveQuickCommentController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    final LiveQuickCommentController controller = this.controller;
    ((QuickCommentFetcher) InjectorLookup.get(
        0, 24808, controller.injector))
        .fetch(controller.storyId, controller);
  }
}
