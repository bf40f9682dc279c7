/*
 * Collects the notifier, graph service client, error logger and analytics event factory that a
 * streamer shortcut callback needs, all built from one injector context at construction.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;

public final class StreamerShortcutDeps {
  public final ShortcutNotifier notifier;
  public final GraphServiceClient bus;
  public final ErrorReporter7 logger;
  public final AnalyticsEventFactory3 analyticsLogger;

  public StreamerShortcutDeps(InjectorContext context) {
    this.notifier =
        new ShortcutNotifier(
          context,
          ContextProvider.get(context));
    this.bus = GraphServiceClient.getInstance(context);
    this.logger = LoggerProvider2.getInstance(context);
    this.analyticsLogger = AnalyticsClientModule.A02(context);
  }
}
