/*
 * Builds the reporter configuration and a logger provider from one injector context, the provider
 * through a numbered factory call.
 */
package app.livingroom;

public final class BugReporterComponents {
   public final BugReporterConfig reporterHelper;
   public final Provider logger;
   public BugReporterComponents(InjectorContext context) {
      this.reporterHelper = BugReporterConfig.create(context);
      this.logger = ProviderFactory2.create(27408, context);
   }
}
