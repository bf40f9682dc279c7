/*
 * Context-scoped holder of an analytics logger, plus a static helper that stamps page identity
 * fields onto a structured log event. The helper always sets the A0H keys 300, 307, 276 (as
 * "timeline"), 301 and 305, and sets each optional field only when it is non-empty. The helper
 * returns the same event object for chaining.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PageIdentityAnalyticsHelper {
   private static ContextScopedInjection scopeCache;
   public final AnalyticsLogger6 analyticsClient;

   private PageIdentityAnalyticsHelper(InjectorLike injector) {
      this.analyticsClient = AnalyticsClientModule.A02(injector);
   }

   public static final USLEBaseShape0S0000000 addPageIdentityFields(USLEBaseShape0S0000000 event, String field301, String field300, String field305, String field307, String field306, String field39, String field308, String field303, String field302, String profileSubsurface, String field88) {
      // Later A0H calls discard their return values and change taggedEvent in place, which is the
      // object finally returned.
      USLEBaseShape0S0000000 taggedEvent = event.A0H(field300, 300).A0H(field307, 307);
      taggedEvent.A0H("timeline", 276);
      taggedEvent.A0H(field301, 301);
      taggedEvent.A0H(field305, 305);
      // TextUtils.isEmpty is true for both null and "", so optional fields are skipped rather than
      // written as empty values.
      if(!TextUtils.isEmpty(field306)) {
         taggedEvent.A0H(field306, 306);
      }

      if(!TextUtils.isEmpty(field39)) {
         taggedEvent.A0H(field39, 39);
      }

      if(!TextUtils.isEmpty(field308)) {
         taggedEvent.A0H(field308, 308);
      }

      if(!TextUtils.isEmpty(field303)) {
         taggedEvent.A0H(field303, 303);
      }

      if(!TextUtils.isEmpty(field302)) {
         taggedEvent.A0H(field302, 302);
      }

      // profile_subsurface is written by name through putString, not through a numbered A0H key.
      if(!TextUtils.isEmpty(profileSubsurface)) {
         ((AnalyticsEventBuilder)taggedEvent).putString("profile_subsurface", profileSubsurface);
      }

      if(!TextUtils.isEmpty(field88)) {
         taggedEvent.A0H(field88, 88);
      }

      return taggedEvent;
   }

   public static final PageIdentityAnalyticsHelper getInstance(InjectorLike injector) {
      // The whole lookup holds the class lock because scopeCache is a shared static field.
      synchronized(PageIdentityAnalyticsHelper.class) {
         ContextScopedInjection cache = scopeCache = ContextScopedInjection.obtain(scopeCache);
         ContextScopedInjection current;
         PageIdentityAnalyticsHelper helper;
         try {
            // A new helper is built and stored in value only when enter returns true; otherwise
            // the existing value is returned.
            if(cache.enter((InjectorContext) injector)) {
               InjectorLike scopedInjector = (InjectorLike)scopeCache.getScopeAwareInjector();
               scopeCache.value = new PageIdentityAnalyticsHelper(scopedInjector);
            }

            current = scopeCache;
            helper = (PageIdentityAnalyticsHelper)current.value;
         } catch (Throwable e) {
            scopeCache.release();
            throw e;
         }

         current.release();
         return helper;
      }
   }
}
