/*
 * Starts performance log events tagged with the app's current start type and client request id.
 * startMarker opens an event through the quick performance logger and turns AppStartState's start
 * type into a label. It adds both annotations before returning the event for the caller to extend
 * and report.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.quicklog.QuickPerformanceLogger;

@UserScoped
public final class StartupPerfLogger
{
  /** The scope the service provider keeps this binding's instances in. */
  public static UserScope sScope;

  private ScopeSnapshot serviceHolder;
  
  public static UserScopedInjection globalScope;
  
  public StartupPerfLogger(InjectorContext injectorContext) {
    this.serviceHolder = new ScopeSnapshot(2, injectorContext);
  }
  
  public final LoggerEventBuilder startMarker(String eventName) {
    LoggerEventBuilder event = ((QuickPerformanceLogger)ServiceLocator.getInstance(0, 41587, this.serviceHolder)).markEvent(13238368, eventName);
    String startType;
    // Values 1, 2 and 3 map to cold, warm and hot start; any other value, including 0, gives
    // not_in_start.
    switch (AppStartState.current.startType){
      case 1: startType = "cold_start";break;
      case 2: startType = "warm_start";break;
      case 3: startType = "hot_start";break;
      default: startType = "not_in_start";
    }

    event.addAnnotation("start_type", startType);
    event.addAnnotation("client_request_id", ((ClientInfoProvider)ServiceLocator.getInstance(1, 25051, serviceHolder)).getClientRequestId());
    return event;
  }
}
