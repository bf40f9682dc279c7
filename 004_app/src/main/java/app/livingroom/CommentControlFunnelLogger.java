/*
 * Lazily creates one shared funnel logger for the "comment"/"control" flow. Whether it logs is
 * fixed by a boolean read once from the experiment config at construction. getInstance uses
 * double-checked locking on the volatile field and builds the logger from the application injector
 * inside a ScopeGuard that the finally block releases.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class CommentControlFunnelLogger extends FunnelLoggerBase {
   public static volatile CommentControlFunnelLogger instance;

   private CommentControlFunnelLogger(FunnelLogger funnelLogger, LoggerConfig loggerConfig) {
      super(funnelLogger, "comment", "control", ((ExperimentConfig3)loggerConfig.queryConfig).getBoolean(284507224281044L));
   }

   public static final CommentControlFunnelLogger getInstance(InjectorContext injector) {
      if (instance == null) {
         synchronized(CommentControlFunnelLogger.class) {
            ScopeGuard guard = ScopeGuard.enter(instance, injector);
            // When enter returns null, nothing is built and the method returns whatever instance
            // currently holds.
            if (guard != null) {
               try {
                  InjectorContext applicationInjector = injector.getApplicationInjector();
                  instance = new CommentControlFunnelLogger(FunnelLoggerImpl.create(applicationInjector), new LoggerConfig(applicationInjector));
               } finally {
                  guard.release();
               }
            }
         }
      }

      return instance;
   }
}
