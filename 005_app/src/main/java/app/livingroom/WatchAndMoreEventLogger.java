/*
 * Application-wide singleton that writes Watch and More events into the funnel held in
 * currentEvent. Both logging methods do nothing while currentEvent is null, and logEventOnce also
 * uses loggedEvents to drop repeats within one funnel. The root view's dismiss ends the funnel and
 * nulls both fields. Whoever sets currentEvent must also set a non-null loggedEvents before
 * logEventOnce runs.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import java.util.HashSet;

import javax.inject.Singleton;

@Singleton
public final class WatchAndMoreEventLogger {
   public static volatile WatchAndMoreEventLogger INSTANCE;
   public AnalyticsEvent4 currentEvent;
   public HashSet loggedEvents;
   public final FunnelLogger funnelLogger;

   private WatchAndMoreEventLogger(InjectorContext injector) {
      this.funnelLogger = FunnelLoggerImpl.create(injector);
   }

   /**
    * Double-checked lazy creation: the null test is repeated under the class lock through
    * ScopeGuard, and the instance is built from the application injector rather than the caller's.
    * When guard is null nothing is built here and the current INSTANCE is returned as it is.
    */
   public static final WatchAndMoreEventLogger get(InjectorContext injector) {
      if(INSTANCE == null) {
         synchronized(WatchAndMoreEventLogger.class) {
            ScopeGuard guard = ScopeGuard.enter(INSTANCE, injector);
            if(guard != null) {
               try {
                  WatchAndMoreEventLogger instance = new WatchAndMoreEventLogger(injector.getApplicationInjector());
                  INSTANCE = instance;
               } finally {
                  guard.close();
               }
            }
         }
      }

      return INSTANCE;
   }

   public final void logEvent(WatchAndMoreEvent event) {
      AnalyticsEvent4 currentEvent = this.currentEvent;
      if(currentEvent != null) {
         // The event's toString() is the name recorded in the funnel.
         this.funnelLogger.logEvent(currentEvent, event.toString());
      }

   }

   public final void logEventOnce(WatchAndMoreEvent event) {
      if(this.currentEvent != null) {
         HashSet loggedEvents = this.loggedEvents;
         // A HashSet keyed by the event, so each event reaches the funnel at most once until
         // dismiss clears the set.
         if(!loggedEvents.contains(event)) {
            loggedEvents.add(event);
            FunnelLogger funnelLogger = this.funnelLogger;
            AnalyticsEvent4 currentEvent = this.currentEvent;
            funnelLogger.logEvent(currentEvent, event.toString());
         }
      }

   }
}
