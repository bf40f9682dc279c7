/*
 * Context-scoped wrapper around AnalyticsLogger that starts manage-posts analytics events.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ManagePostsLogger {
  public static ContextScopedInjection sScopedInjection;
  private final AnalyticsLogger logger;

  public ManagePostsLogger(InjectorContext injectorContext) {
    this.logger = AnalyticsLogger.getInstance(injectorContext);
  }

  /**
   * This method is static, so the logger is passed in explicitly. The story id is turned into a
   * decimal string, with 42 becoming "42". The returned builder is not logged here; the caller
   * decides what to do with it.
   */
  public static AnalyticsEventBuilder buildManagePostsEvent(ManagePostsLogger managePostsLogger, long storyId, String viewType, String displayContext) {
    AnalyticsLogger analyticsLogger = managePostsLogger.logger;
    String surfaceId = Long.toString(storyId);
    AnalyticsEventBuilder eventBuilder = analyticsLogger.newEventBuilder(surfaceId, viewType, "manage_posts", "manage_posts");
    eventBuilder.setExtra(displayContext);
    return eventBuilder;
  }
}
