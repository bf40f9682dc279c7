/*
 * Records payment-flow analytics events for one payments session at a time, through a single
 * shared instance. The logging and param methods all pass through ensureSession, which keeps the
 * current PaymentsSessionState or replaces it when the session id changes. They then either store
 * params on that state or hand a step and an event name to logEventInternal. When the gatekeeper
 * check passes, logEventInternal builds a typed USLEBaseShape event for each known name, copying a
 * per-kind subset of session fields and params. Otherwise it builds a plain AnalyticsEvent with
 * named keys that carries every param, so params set earlier in a session appear on every later
 * event.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.base.Preconditions;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Use this to log payments events.
 */
@Singleton
public final class PaymentFlowLogger {

  /**
   * Holds the one shared instance. It is volatile so that a thread reading it outside the lock in
   * getInstance sees a fully built object once the field is non-null.
   */
  private static volatile PaymentFlowLogger sInstance;
  /**
   * State of the current session, null until the first call to ensureSession. It is replaced whole
   * when a call names a different session id, so params and metadata never carry across sessions.
   * logEventInternal reads it without a null check, so a session must be set before any event is
   * logged.
   */
  @Nullable private PaymentsSessionState sessionState;
  /**
   * Keeps the latest typed event of each kind in its fields, such as apiInitEvent and failEvent.
   * It also supplies the analytics logger and clock used on the gatekeeper-enabled path.
   */
  private final PaymentsEventFactory eventFactory;
  /**
   * Checked on every logEventInternal call to choose between the typed-event path and the plain
   * AnalyticsEvent path. The choice is made per event, so the path can change partway through a
   * session.
   */
  public final GatekeeperStore gatekeepers;
  /**
   * Read only on the fallback path, for client_time. The typed path reads eventFactory.clock
   * instead.
   */
  private final Clock clock;
  /**
   * Creates the plain events on the fallback path, when the gatekeeper check returns false.
   */
  private final AnalyticsLogger analyticsLogger;

  private PaymentFlowLogger(
      InjectorLike injector, Clock clock, AnalyticsLogger analyticsLogger) {
    // The factory gets its clock from ClockMethodAutoProvider, not from the clock parameter, so
    // the typed path and the fallback path each read time from their own clock reference.
    this.eventFactory = new PaymentsEventFactory(injector, ClockMethodAutoProvider.getInstance());
    this.gatekeepers = GatekeeperStoreMethodAutoProvider.getInstance(injector);
    this.clock = clock;
    this.analyticsLogger =analyticsLogger;
  }
  
  /**
   * The unlocked null check lets calls after the first return without taking the lock. Inside the
   * lock, construction only proceeds when ScopeGuard.create returns non-null. If it returns null,
   * the call returns whatever sInstance holds at that moment, which on a first call is still null.
   */
  public static final PaymentFlowLogger getInstance(InjectorLike injector) {

    if (sInstance == null) {
      // Locking on the class object serializes construction across all callers. Two threads that
      // both saw null reach the ScopeGuard step one after the other.
      synchronized (PaymentFlowLogger.class) {
        // ScopeGuard.create receives the current sInstance along with the caller's injector.
        // Whether a second thread builds another instance therefore depends on what this returns
        // once the field is already set.
        ScopeGuard scope = ScopeGuard.create(sInstance, injector);
        if (scope != null) {
          try {
            // Dependencies are resolved from the application injector rather than the injector
            // passed in. This ties the shared instance to the application scope, not to whichever
            // caller happened to create it first.
            InjectorLike applicationInjector = injector.getApplicationInjector();
            sInstance =
                    new PaymentFlowLogger(
                            applicationInjector,
                            ClockMethodAutoProvider.getInstance(),
                            AnalyticsClientModule.getAnalyticsLogger(applicationInjector));
          } finally {
            // Releasing in finally means the scope is released even when injection or construction
            // throws. In that case the exception still propagates and sInstance keeps its previous
            // value.
            scope.release();
          }
        }
      }
    }
    // Returns null when ScopeGuard.create returned null and no earlier call had set the instance.
    // Callers that dereference the result must be able to rule that case out.
    return sInstance;
  }

  /** Creates a new session if needed */
  private void ensureSession(PaymentsLoggingSessionData key) {
    // Session ids are compared with equals, so a new PaymentsLoggingSessionData object carrying
    // the same id keeps the existing state and its params. Example: addEventParam for session "A"
    // sets product, then a call for session "B" replaces the state and product is gone. A later
    // call for "A" starts again with an empty state.
    if (sessionState == null || !sessionState.sessionData.sessionId.equals(key.sessionId)) {
      // Later events read the session id, external session id, flow name and source from this key
      // object through the new state.
      sessionState = new PaymentsSessionState(key);
    }
  }

  /**
   * Record an event to the Payflows logger.
   */
  public final void logEvent(
      PaymentsLoggingSessionData sessionData, PaymentsFlowStep step, String eventName) {

    // Init and display names are refused with IllegalArgumentException before any session change
    // happens. In this class those events reach logEventInternal only through logInitEvent2 and
    // logDisplayEvent2, which also record the product param.
    Preconditions.checkArgument(
        !"payflows_init".equals(eventName), "Use logInitEvent(...) for INIT event");
    Preconditions.checkArgument(
        !"payflows_display".equals(eventName),
        "Use logDisplayEvent(...) for DISPLAY event");
    // The session is ensured before logging because logEventInternal reads this.sessionState
    // directly. An unlisted name gets past the checks above. It then throws
    // UnsupportedOperationException in logEventInternal when the gatekeeper is on, but is sent
    // unchanged on the fallback path.
    ensureSession(sessionData);
    this.logEventInternal(step, eventName, null);
  }

  /**
   * Use this method to log {@code payflows_fail} events.
   */
  public final void logFailure(
      PaymentsLoggingSessionData sessionData, PaymentsFlowStep step, Throwable fail) {
    // The throwable is forwarded so the fail event can carry a stack trace, an error code and a
    // message. A null throwable still logs a fail event, just without those error fields.
    ensureSession(sessionData);
    this.logEventInternal(step, "payflows_fail", fail);
  }

  /**
   * Only whether the Bundle is null matters; its contents are never read. When it is non-null, the
   * product is stored and no event is sent. When it is null, the product is stored first and a
   * display event follows, so that event already carries the product.
   */
  public final void logDisplayEvent2(
          PaymentsLoggingSessionData sessionData,
          PaymentItemType itemType,
          PaymentsFlowStep step,
          Bundle logOnlyOnce) {
    // Ensured before the branch because both branches write into sessionState.params, which may
    // not exist yet.
    ensureSession(sessionData);
    if (logOnlyOnce != null) {
      sessionState.params.put(
              "product", itemType.mValue);
    } else {
      // Storing before the call matters: the display event copies product from the live params map
      // at build time. The value written is itemType.mValue.
      sessionState.params.put(
              "product", itemType.mValue);
      this.logEventInternal(step, "payflows_display", null);
    }
  }

  /**
   * Same shape as logDisplayEvent2, but the event it sends is payflows_init. A non-null Bundle
   * records the product and sends nothing.
   */
  public final void logInitEvent2(
      PaymentsLoggingSessionData sessionData,
      PaymentItemType itemType,
      PaymentsFlowStep step,
      Bundle logOnlyOnce) {
    ensureSession(sessionData);
    if (logOnlyOnce != null) {
      sessionState.params.put(
          "product", itemType.mValue);
    } else {
      sessionState.params.put(
          "product", itemType.mValue);
      // Sends through the switch's init case, which copies the product stored just above along
      // with any other params already on the session.
      this.logEventInternal(step, "payflows_init", null);
    }
  }

  /**
   * Sets a Payflows event param that is added to all successive events that are recorded.
   */
  public final void addEventParam(PaymentsLoggingSessionData sessionData, String key, Object value) {
    // ensureSession may replace the state first. So a param set with a new session id lands in a
    // fresh map that holds only this entry.
    ensureSession(sessionData);
    // Overwrites any earlier value for the same key in this session. The typed path copies out
    // only product, other_profile_id, button_name, request_id, is_free and order_id, each event
    // kind taking its own subset. The fallback path sends the whole map.
    sessionState.params.put(key, value);
  }

  /** Adds optional metadata to the Payflows event */
  public final void addOptionalMetadata(
      PaymentsLoggingSessionData sessionData, String key, @Nullable Object value) {
    ensureSession(sessionData);
    // Null values are dropped instead of stored, so an existing value for the same key stays in
    // place.
    if (value != null) {
      sessionState.optionalMetadata.put(key, value);
    }
  }

  /**
   * Adds the param; for certain keys the value is also added under a mapped key.
   */
  public final void setFlowParam(
          PaymentsLoggingSessionData sessionData,
          String key,
          String value) {
    // The key is compared with two string-table entries. On a match, the value is first stored
    // under a paired table key and then, below, under the key itself, so both keys end up holding
    // the same value. A null key throws NullPointerException at this comparison.
    if (key.equals(StringTable.$const$string(261))) {
      this.addEventParam(sessionData, StringTable.$const$string(74), value);
    } else if (key.equals(StringTable.$const$string(205))) {
      this.addEventParam(sessionData, StringTable.$const$string(60), value);
    }

    // Runs for every key, matched or not, so a key that matches neither entry is stored exactly
    // once.
    this.addEventParam(sessionData, key, value);
  }

  /** Logs a Payflows event with all relevant parameters */
  private void logEventInternal(
      PaymentsFlowStep step,
      String eventName,
      @Nullable Throwable throwable) {
    // Takes the typed-event path when isEnabled returns true and the plain AnalyticsEvent branch
    // otherwise. Both paths read the same session state and params, but they attach different sets
    // of fields.
    if (this.gatekeepers.isEnabled(1126, false)) {
      PaymentsEventFactory eventFactory = this.eventFactory;
      // The local copy of the state must be non-null. Every caller in this class guarantees that
      // by calling ensureSession first.
      PaymentsSessionState sessionState = this.sessionState;
      // This is the live params map, not a snapshot, so every value added before this call can
      // appear in the event.
      Map<String, Object> eventParams = sessionState.params;
      // Each case creates one event kind with its own number, stores it in the matching
      // eventFactory field, and fills and sends it only when shouldLog allows. The cases differ in
      // which session fields and params they copy, so adding a key to the params map alone does
      // not put it on a typed event.
      switch (eventName) {
        case "payflows_api_init":
        {
          // api_init copies the full set of session fields, including external session id and
          // source. Of the params it takes product, other_profile_id, is_free and order_id;
          // request_id and button_name are not sent for this kind.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_api_init");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 573);
          // Assigned before the shouldLog check, so the factory field holds this event even when
          // nothing ends up being sent.
          eventFactory.apiInitEvent = event;
          // When shouldLog is false, the event is neither filled nor sent, and this case simply
          // ends.
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_api_init"), 137);
            // The time is read from eventFactory.clock when the event is built and stored as its
            // string form, not taken from when any param was set.
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            // Passes the factory's hash code, whereas the fallback path passes this logger's own
            // hash code. The two paths therefore report different values for the same logger.
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.sessionData.source, 383);
            event.withString(sessionState.getPaymodExtraData(), 268);
            // Reassigned with the same object that was stored before the shouldLog check, so the
            // field and the local refer to one event.
            eventFactory.apiInitEvent = event;
            // Each optional param is added only when its key is present. A key mapped to null
            // still counts as present, and String.valueOf turns its value into the string "null".
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.apiInitEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.apiInitEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.apiInitEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.apiInitEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.apiInitEvent;
              // is_free is cast to Boolean, so it must have been stored as a Boolean. Any other
              // stored type throws ClassCastException here, and the event is never sent.
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.apiInitEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.apiInitEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.apiInitEvent = current;
            }
            // Sends through the factory field, which holds the object filled above.
            eventFactory.apiInitEvent.send();
          }
          break;
        }
        case "payflows_back_click":
        {
          // back_click leaves out source. Unlike api_init, it also copies request_id among its
          // params.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_back_click");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 574);
          eventFactory.backClickEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_back_click"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.backClickEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current =eventFactory.backClickEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.backClickEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current =eventFactory.backClickEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.backClickEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current =eventFactory.backClickEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.backClickEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current =eventFactory.backClickEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.backClickEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.backClickEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.backClickEvent = current;
            }
            eventFactory.backClickEvent.send();
          }
          break;
        }
        case "payflows_cancel":
        {
          // cancel carries the same session fields as api_init, and adds request_id to the params
          // it copies.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_cancel");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 575);
          eventFactory.cancelEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_cancel"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.sessionData.source, 383);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.cancelEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.cancelEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.cancelEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.cancelEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.cancelEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.cancelEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.cancelEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.cancelEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.cancelEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.cancelEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.cancelEvent = current;
            }
            eventFactory.cancelEvent.send();
          }
          break;
        }
        case "payflows_click":
        {
          // click carries the full session fields. It is also one of the kinds that copies
          // button_name, alongside request_id.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_click");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 576);
          eventFactory.clickEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_click"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.sessionData.source, 383);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.clickEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.clickEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.clickEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.clickEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.clickEvent = current;
            }if(eventParams.containsKey("button_name"))
            {
              USLEBaseShape current = eventFactory.clickEvent;
              current.withString(String.valueOf(eventParams.get("button_name")), 43);
              eventFactory.clickEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.clickEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.clickEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.clickEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.clickEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.clickEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.clickEvent = current;
            }
            eventFactory.clickEvent.send();
          }
          break;
        }
        case "payflows_custom":
        {
          // custom leaves out both external session id and source. It copies the same params as
          // back_click.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_custom");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 577);
          eventFactory.customEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_custom"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.customEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.customEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.customEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.customEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.customEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.customEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.customEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.customEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.customEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.customEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.customEvent = current;
            }
            eventFactory.customEvent.send();
          }
          break;
        }
        case "payflows_display":
        {
          // display copies external session id and source. Its params match api_init, with no
          // request_id or button_name.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_display");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 578);
          eventFactory.displayEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_display"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.sessionData.source, 383);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.displayEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.displayEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.displayEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.displayEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.displayEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.displayEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.displayEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.displayEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.displayEvent = current;
            }
            eventFactory.displayEvent.send();
          }
          break;
        }
        case "payflows_done_click":
        {
          // done_click copies neither external session id nor source. Of the params it takes only
          // product, other_profile_id and is_free, so an order_id set on the session is not sent
          // with this kind.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_done_click");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 579);
          eventFactory.doneClickEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_done_click"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.doneClickEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.doneClickEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.doneClickEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.doneClickEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.doneClickEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.doneClickEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.doneClickEvent = current;
            }
            eventFactory.doneClickEvent.send();
          }
          break;
        }
        case "payflows_fail":
        {
          // fail carries all session fields and all six params. When a throwable is given, it also
          // adds the stack trace plus an error code and message taken from the cause chain.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_fail");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 580);
          eventFactory.failEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_fail"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.sessionData.source, 383);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.failEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.failEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.failEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.failEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.failEvent = current;
            }if(eventParams.containsKey("button_name"))
            {
              USLEBaseShape current = eventFactory.failEvent;
              current.withString(String.valueOf(eventParams.get("button_name")), 43);
              eventFactory.failEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.failEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.failEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.failEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.failEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.failEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.failEvent = current;
            }if(throwable!=null)
            {
              // The stack trace goes into 132 for every non-null throwable, before any cause-chain
              // search runs.
              USLEBaseShape stackTraceEvent = eventFactory.failEvent;
              stackTraceEvent.withString(ThrowableUtils.stackTraceOf(throwable), 132);
              eventFactory.failEvent = stackTraceEvent;
              // Searches the cause chain for an ApiErrorException. When one is found, its result
              // supplies both the error code and a parsed message, and the ServiceException and
              // root-cause steps are skipped.
              ApiErrorException apiErrorException = (ApiErrorException) (Object) ThrowableUtils.findCause(throwable,ApiErrorException.class);
              if(apiErrorException!=null)
              {
                USLEBaseShape apiErrorEvent = eventFactory.failEvent;
                // Code and message both come from the same result object, so a ServiceException
                // deeper in the chain is not consulted on this branch.
                apiErrorEvent.withInteger(apiErrorException.getResult().getErrorCode(), 22);
                apiErrorEvent.withString(ApiErrorResult.parseErrorMessage(apiErrorException.getResult().getErrorData()), 129);
                eventFactory.failEvent = apiErrorEvent;
              }
              else
              {
              // This search runs only when no ApiErrorException was found, as on the legacy path.
              ServiceException serviceException = (ServiceException) ThrowableUtils.findCause(throwable,ServiceException.class);
              // A ServiceException contributes only an error code. The message still comes from
              // the root cause below, whether or not a ServiceException was found.
              if(serviceException!=null)
              {
                USLEBaseShape serviceErrorEvent = eventFactory.failEvent;
                serviceErrorEvent.withInteger(serviceException.errorCode.mAsInt, 22);
                eventFactory.failEvent = serviceErrorEvent;
              }
              // The root-cause message is written to 129 only when no parsed API message was
              // written there.
              USLEBaseShape rootCauseEvent = eventFactory.failEvent;
              // Walks to the innermost cause. Example: RuntimeException("wrap") caused by an
              // IOException("reset") that has no cause ends at the IOException, so "reset" is
              // written. With neither exception type in that chain, no error code is added. A root
              // cause without a message passes null.
              Throwable throwable2 = throwable;
              while (throwable2.getCause()!=null)
              {
                throwable2 = throwable2.getCause();
              }
              rootCauseEvent.withString(throwable2.getMessage(),129);
              eventFactory.failEvent = rootCauseEvent;
              }
            }
            // Sent whether or not a throwable was given. A logFailure call with null still
            // produces a fail event carrying the session fields.
            eventFactory.failEvent.send();
          }
          break;
        }
        case "payflows_field_focus":
        {
          // field_focus copies external session id but not source. Its params match custom.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_field_focus");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 581);
          eventFactory.fieldFocusEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_field_focus"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.fieldFocusEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.fieldFocusEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.fieldFocusEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.fieldFocusEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.fieldFocusEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.fieldFocusEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.fieldFocusEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.fieldFocusEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.fieldFocusEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.fieldFocusEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.fieldFocusEvent = current;
            }
            eventFactory.fieldFocusEvent.send();
          }
          break;
        }
        case "payflows_init":
        {
          // init matches field_focus: external session id without source, with request_id but no
          // button_name.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_init");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 582);
          eventFactory.initEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_init"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.initEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.initEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.initEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.initEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.initEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.initEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.initEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.initEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.initEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.initEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.initEvent = current;
            }
            eventFactory.initEvent.send();
          }
          break;
        }
        case "payflows_redirect":
        {
          // redirect has the same fields as custom, with neither external session id nor source.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_redirect");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 583);
          eventFactory.redirectEvent = event;
          if(event.shouldLog())
          {

            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_redirect"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.redirectEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.redirectEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.redirectEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.redirectEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.redirectEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.redirectEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.redirectEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.redirectEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.redirectEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.redirectEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.redirectEvent = current;
            }
            eventFactory.redirectEvent.send();
          }
          break;
        }
        case "payflows_save_click":
        {
          // save_click copies external session id but not source. It is the only kind without
          // source that also copies button_name.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_save_click");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 584);
          eventFactory.saveClickEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_save_click"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.saveClickEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.saveClickEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.saveClickEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.saveClickEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.saveClickEvent = current;
            }if(eventParams.containsKey("button_name"))
            {
              USLEBaseShape current = eventFactory.saveClickEvent;
              current.withString(String.valueOf(eventParams.get("button_name")), 43);
              eventFactory.saveClickEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.saveClickEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.saveClickEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.saveClickEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.saveClickEvent = current;
            }if(eventParams.containsKey("order_id"))
          {
            USLEBaseShape current = eventFactory.saveClickEvent;
            current.withString(String.valueOf(eventParams.get("order_id")), 256);
            eventFactory.saveClickEvent = current;
          }
            eventFactory.saveClickEvent.send();
          }
          break;
        }
        case "payflows_success":
        {
          // success carries all session fields and all six params, but is_free is attached
          // differently from every other kind.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_success");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 585);
          eventFactory.successEvent = event;
          if(event.shouldLog())
          {
            event.withString("payflows", 276);
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_success"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withInteger(eventFactory.hashCode(), 37);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.externalSessionId, 149);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.sessionData.source, 383);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.successEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.successEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.successEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.successEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.successEvent = current;
            }if(eventParams.containsKey("button_name"))
            {
              USLEBaseShape current = eventFactory.successEvent;
              current.withString(String.valueOf(eventParams.get("button_name")), 43);
              eventFactory.successEvent = current;
            }if(eventParams.containsKey("request_id"))
            {
              USLEBaseShape current = eventFactory.successEvent;
              current.withString(String.valueOf(eventParams.get("request_id")), 347);
              eventFactory.successEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.successEvent;
              // Unlike every other kind that sends is_free, this one uses addExtra with a string.
              // No Boolean cast is made, so any stored type, including null, is accepted in its
              // String.valueOf form.
              current.addExtra("is_free",String.valueOf(eventParams.get("is_free")));
              eventFactory.successEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.successEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.successEvent = current;
            }
            eventFactory.successEvent.send();
          }
          break;
        }
        case "payflows_terms_click":
        {
          // terms_click skips the 276 and 37 values that every case above sets. It also leaves out
          // external session id and source.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_terms_click");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 586);
          eventFactory.termsClickEvent = event;
          if(event.shouldLog())
          {
            event.withString("client", 142);
            event.withString(PaymentsEventFactory.toEventName("payflows_terms_click"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(sessionState.sessionData.flowName.mValue, 168);
            event.withString(sessionState.getContextId(step), 94);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.termsClickEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.termsClickEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.termsClickEvent = current;
            }if(eventParams.containsKey("other_profile_id"))
            {
              USLEBaseShape current = eventFactory.termsClickEvent;
              current.withString(String.valueOf(eventParams.get("other_profile_id")), 259);
              eventFactory.termsClickEvent = current;
            }if(eventParams.containsKey("is_free"))
            {
              USLEBaseShape current = eventFactory.termsClickEvent;
              current.withBoolean((Boolean)eventParams.get("is_free"), 30);
              eventFactory.termsClickEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.termsClickEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.termsClickEvent = current;
            }
            eventFactory.termsClickEvent.send();
          }
          break;
        }
        case "payflows_timeout":
        {
          // timeout is the sparsest kind: event name, time, session id, step and extra data, then
          // only product and order_id. Flow name, context id and the 276, 142 and 37 values are
          // not set.
          AnalyticsEvent analyticsEvent = eventFactory.analyticsLogger.createEvent("payflows_timeout");
          USLEBaseShape event =  new USLEBaseShape(analyticsEvent, 587);
          eventFactory.timeoutEvent = event;
          if(event.shouldLog())
          {
            event.withString(PaymentsEventFactory.toEventName("payflows_timeout"), 137);
            event.withString(String.valueOf(eventFactory.clock.now()), 67);
            event.withString(sessionState.sessionData.sessionId, 370);
            event.withString(step.mValue, 169);
            event.withString(sessionState.getPaymodExtraData(), 268);
            eventFactory.timeoutEvent = event;
            if(eventParams.containsKey("product"))
            {
              USLEBaseShape current = eventFactory.timeoutEvent;
              current.withString(String.valueOf(eventParams.get("product")), 295);
              eventFactory.timeoutEvent = current;
            }if(eventParams.containsKey("order_id"))
            {
              USLEBaseShape current = eventFactory.timeoutEvent;
              current.withString(String.valueOf(eventParams.get("order_id")), 256);
              eventFactory.timeoutEvent = current;
            }
            eventFactory.timeoutEvent.send();
          }
          break;
        }
        // Reached only on the gatekeeper path. logEvent lets through any name other than init and
        // display, so an unlisted name throws here instead of being logged.
        default:
          throw new UnsupportedOperationException("Event name not supported");
      }
    } else {
      // Fallback path. The name is passed through as given, so any string is accepted here,
      // including names the switch above would reject.
      AnalyticsEvent event = this.analyticsLogger.newEvent(eventName, false);
      // Nothing is filled or sent when shouldLog is false.
      if(event.shouldLog()) {
        event.put("pigeon_reserved_keyword_module", "payflows");
        // Reads the same session state as the typed path. The local shadows the field of the same
        // name.
        PaymentsSessionState sessionState = this.sessionState;
        event.put("session_id", sessionState.sessionData.sessionId);
        event.put("external_session_id", sessionState.sessionData.externalSessionId);
        event.put("flow_name", sessionState.sessionData.flowName.mValue);
        event.put("context_id", sessionState.getContextId(step));
        event.put("flow_step", step.mValue);
        event.put("source", sessionState.sessionData.source);
        event.put("paymod_extra_data", sessionState.getPaymodExtraData());
        // Copies every entry of the params map, so keys added through addEventParam that the typed
        // cases never look up are still sent on this path.
        event.putParams(sessionState.params);
        event.put("event_type", "client");
        // Strips the nine-character payflows_ prefix: payflows_fail becomes fail, while a name
        // without the prefix, such as custom_name, is kept whole.
        event.put("event_name", eventName.startsWith("payflows_")?eventName.substring(9):eventName);
        // Uses this logger's clock, and below its own hash code. The typed path reads both from
        // the factory instead.
        event.put("client_time", String.valueOf(clock.now()));
        event.putInt("logging_service_id", this.hashCode());
        // Follows the same order as the typed fail case, but with named keys, and it applies to
        // any event name that arrives with a throwable. In this class only logFailure passes one.
        if(throwable != null) {
          event.put("error_stacktrace", ThrowableUtils.stackTraceOf(throwable));
          ThrowableUtils.stackTraceOf(throwable);
          // An ApiErrorException anywhere in the cause chain takes precedence. Its code and parsed
          // message are used, and the ServiceException and root-cause lookups are skipped.
          ApiErrorException apiErrorException = (ApiErrorException) (Object) ThrowableUtils.findCause(throwable, ApiErrorException.class);
          if(apiErrorException == null) {
            ServiceException serviceException = (ServiceException) ThrowableUtils.findCause(throwable, ServiceException.class);
            if(serviceException != null) {
              // error_code is set only when a ServiceException is found. Otherwise the event has a
              // stack trace and a message but no code.
              event.putInt("error_code", serviceException.errorCode.mAsInt);
            }

            // For a throwable with no cause, the walk stops at once and the throwable's own
            // message is used.
            Throwable throwable2 = throwable;

            while(throwable2.getCause() != null) {
              throwable2 = throwable2.getCause();
            }

            event.put("error_message", throwable2.getMessage());

            while(throwable.getCause() != null) {
              throwable = throwable.getCause();
            }

            throwable.getMessage();
          } else {
            // Code and message both come from the ApiErrorException's result, which matches the
            // typed fail case.
            event.putInt("error_code", apiErrorException.getResult().getErrorCode());
            apiErrorException.getResult().getErrorCode();
            event.put("error_message", ApiErrorResult.parseErrorMessage(apiErrorException.getResult().getErrorData()));
            ApiErrorResult.parseErrorMessage(apiErrorException.getResult().getErrorData());
          }
        }

        // Sent once, after every field and param is set. Later param changes only affect events
        // built afterwards.
        event.send();
      }
    }

  }
}
