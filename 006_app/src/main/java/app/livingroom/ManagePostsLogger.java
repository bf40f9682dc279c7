package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ManagePostsLogger {
  public static ContextScopedInjection sScopedInjection;
  private final AnalyticsLogger9 logger;

  public ManagePostsLogger(InjectorContext injectorContext) {
    this.logger = AnalyticsLogger9.getInstance(injectorContext);
  }

  /**
   * Static helper that takes the logger explicitly. The story id becomes the surface id as decimal
   * text, so 42 becomes "42", and displayContext is the extra.
   */
  public static FunFactEventBuilder createEvent(ManagePostsLogger managePostsLogger, long storyId, String viewType, String displayContext) {
    AnalyticsLogger9 analyticsLogger9 = managePostsLogger.logger;
    String surfaceId = Long.toString(storyId);
    FunFactEventBuilder funFactEventBuilder = analyticsLogger9.newEvent(surfaceId, viewType, "manage_posts", "manage_posts");
    funFactEventBuilder.setExtra(displayContext);
    return funFactEventBuilder;
  }
}
