/*
 * Base for funnel loggers that tag one flow and one step, where every call does nothing unless the
 * enabled flag was set at construction. logKey starts a funnel keyed by the string's hash and tags
 * it with the step and flow names. logEvent records a value under the same hashed key, so both
 * calls must use the same string.
 */
package app.livingroom;

public abstract class FunnelLoggerBase {
   public static final AnalyticsEvent4 marker;
   private final boolean enabled;
   private final FunnelLogger funnelLogger;
   private final String flowName;
   private final String stepName;

   static {
      marker = AnalyticsEvent5.FUNNEL_STEP;
   }

   public FunnelLoggerBase(FunnelLogger funnelLogger, String flowName, String stepName, boolean enabled) {
      this.funnelLogger = funnelLogger;
      this.flowName = flowName;
      this.stepName = stepName;
      this.enabled = enabled;
   }

   public static void logEvent(final FunnelLoggerBase funnelLoggerBase, final String value, final String key) {
      if (funnelLoggerBase.enabled) {
         funnelLoggerBase.funnelLogger.logEvent(marker, key.hashCode(), value);
      }

   }

   public final void logKey(final String s) {
      if (this.enabled && s != null) {
         final int hashCode = s.hashCode();
         this.funnelLogger.startFunnel(FunnelLoggerBase.marker, hashCode);
         this.funnelLogger.addTag(FunnelLoggerBase.marker, hashCode, this.stepName);
         this.funnelLogger.addTag(FunnelLoggerBase.marker, hashCode, this.flowName);
      }
   }
}
