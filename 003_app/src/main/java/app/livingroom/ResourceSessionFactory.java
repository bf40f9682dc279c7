/*
 * Creates an OtaDownloadLogger per build as the transfer callback; the public factory field has to
 * hold a DodEventLoggerFactory or the cast fails.
 */
package app.livingroom;

public class ResourceSessionFactory {
   public AnalyticsEventFactory3 loggerFactory;

   public ResourceSessionFactory(AnalyticsLoggerRegistry registry) {
      this.loggerFactory = new DodEventLoggerFactory(registry);
   }

   public ResourceTransferCallback createSession(BuildInfo buildInfo) {
      return new OtaDownloadLogger(buildInfo, (DodEventLoggerFactory) this.loggerFactory);
   }
}
