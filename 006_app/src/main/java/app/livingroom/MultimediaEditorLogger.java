/*
 * Logs multimedia editor actions as structured analytics events, one instance per injector
 * context. Each log method fills a MultimediaEditorExtras with its details and passes it to
 * logEvent, which builds a "creation_multimedia_editor_component" event stamped with the session
 * id and current clock time and sends it only when that event is enabled. logUpdateMediaSelection
 * also derives counts of added and removed media from two key sets.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableMap;

@ContextScoped
public final class MultimediaEditorLogger {
   /**
    * Holds the per-context instances; it is shared by all callers and touched only under the class
    * lock.
    */
   private static ContextScopedInjection instanceHolder;
   public ScopedProvider injector;

   private MultimediaEditorLogger(InjectorContext injectorContext) {
      this.injector = new ScopedProvider(3, injectorContext);
   }

   /**
    * Returns the instance for this context, creating it on first entry; release runs in finally so
    * the scope is left even if construction throws.
    */
   public static final MultimediaEditorLogger getInstance(InjectorContext injectorContext) {
      synchronized (MultimediaEditorLogger.class) {
         instanceHolder = ContextScopedInjection.obtain(instanceHolder);

         MultimediaEditorLogger instance;
         try {
            MultimediaEditorLogger logger;
            // A true result from enter means this context has no instance yet, so one is built
            // with the scope-aware injector.
            if (instanceHolder.enter(injectorContext)) {
               InjectorContext provider = (InjectorContext)instanceHolder.getScopeAwareInjector();
               instanceHolder.value = new MultimediaEditorLogger(provider);
            }

            logger = (MultimediaEditorLogger)instanceHolder.value;
            instance = logger;
         } finally {
            instanceHolder.release();
         }

         return instance;
      }
   }

   /**
    * Static so the instance methods can share one event-building path; extras may be null, in
    * which case the "extras" field is left out.
    */
   public static void logEvent(MultimediaEditorLogger logger, MultimediaEditorEvent action, SessionIdProvider2 sessionGenerator, MultimediaEditorExtras extras) {
      AnalyticsEvent3 baseEvent = ((AnalyticsEventFactory3)ServiceLocator.getInstance(0, 33628, logger.injector)).newEvent("creation_multimedia_editor_component");
      USLEBaseShape0S0000000 uSLE = new USLEBaseShape0S0000000(baseEvent, 164);
      // Nothing is built or sent when the event is disabled, so the session id and clock are not
      // read.
      if (((AnalyticsEventBuilder)uSLE).isEnabled()) {
         AnalyticsEventBuilder logBuilder = uSLE.withString(sessionGenerator.getSessionId(), 96).withDouble((double)((Clock5)ServiceLocator.getInstance(1, 17468, logger.injector)).now(), 3);
         logBuilder.addString("action", action.mValue);
         if (extras != null) {
            logBuilder.addObject("extras", extras);
         }

         logBuilder.log();
      }
   }

   public final void logEnterComponent(SessionIdProvider2 sessionGenerator, MultimediaEntryPoint entryPoint) {
      MultimediaEditorEvent action = MultimediaEditorEvent.ENTER_COMPONENT;
      MultimediaEditorExtras extras = new MultimediaEditorExtras();
      extras.putString("entry_point", entryPoint.mValue);
      extras.putString("entry_surface", ComposerSurface2.VISUAL_COMPOSER.mValue);
      // Each enter event gets a fresh random editor session id, distinct from the id supplied by
      // sessionGenerator.
      extras.putString("multimedia_editor_session_id", UuidGenerator.generate().toString());
      logEvent(this, action, sessionGenerator, extras);
   }

   public final void logExitComponent(SessionIdProvider2 sessionGenerator, MultimediaReason reason) {
      MultimediaEditorEvent action = MultimediaEditorEvent.EXIT_COMPONENT;
      MultimediaEditorExtras extras = new MultimediaEditorExtras();
      extras.putString("reason", reason.mValue);
      logEvent(this, action, sessionGenerator, extras);
   }

   public final void logTapAddPhoto(SessionIdProvider2 sessionGenerator, MultimediaReason reason) {
      MultimediaEditorEvent action = MultimediaEditorEvent.TAP_ADD_PHOTO;
      MultimediaEditorExtras extras = new MultimediaEditorExtras();
      extras.putString("reason", reason.mValue);
      logEvent(this, action, sessionGenerator, extras);
   }

   public final void logUpdateMediaSelection(SessionIdProvider2 sessionGenerator, MultimediaReason reason, ImmutableMap oldMediaMap, ImmutableMap newMediaMap) {
      // numAddedMedia counts keys of the new map missing from the old one, and numRemovedMedia the
      // reverse. For example, old {a,b} and new {b,c} give 1 and 1.
      int numAddedMedia = SetOperations.difference(newMediaMap.keySet(), oldMediaMap.keySet()).size();
      int numRemovedMedia = SetOperations.difference(oldMediaMap.keySet(), newMediaMap.keySet()).size();
      MultimediaEditorEvent action = MultimediaEditorEvent.UPDATE_MEDIA_SELECTION;
      MultimediaEditorExtras extras = new MultimediaEditorExtras();
      extras.putString("reason", reason.mValue);
      // Counts are logged as decimal strings, for example "1" and "0".
      extras.putString("add_media_count", Integer.toString(numAddedMedia));
      extras.putString("remove_media_count", Integer.toString(numRemovedMedia));
      logEvent(this, action, sessionGenerator, extras);
   }
}
