/*
 * A singleton that turns an integer event type into a funnel action name and logs it to a
 * FunnelLogger, together with the ad id and a deeplink index. The surface field holds the
 * analytics surface that every logEvent call is logged under, and callers set it from outside; the
 * carousel component sets it in its initial state. getInstance creates the single instance lazily
 * under a class lock.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.model.GraphQLStory;

import javax.inject.Singleton;

@Singleton
public final class CarouselFunnelLogger {
   /**
    * Mutable and read at each logEvent call. Whatever value was set last applies to every later
    * log through this instance.
    */
   public AnalyticsEvent4 surface;
   private static volatile CarouselFunnelLogger mInstance;
   public final FunnelLogger funnelLogger;

   private CarouselFunnelLogger(final InjectorContext injectorContext) {
      this.funnelLogger = FunnelLoggerImpl.A01(injectorContext);
   }

   public static final CarouselFunnelLogger getInstance(final InjectorContext _UL_INJECTOR_CONTEXT) {
      // Double-checked lazy creation: the volatile field is read without the lock, then creation
      // happens inside it. If ScopeGuard.enter returns null, no instance is built on that call.
      if (CarouselFunnelLogger.mInstance == null) {
         synchronized (CarouselFunnelLogger.class) {
            final ScopeGuard enter = ScopeGuard.enter(CarouselFunnelLogger.mInstance, _UL_INJECTOR_CONTEXT);
            if (enter != null) {
               try {
                  CarouselFunnelLogger.mInstance = new CarouselFunnelLogger(_UL_INJECTOR_CONTEXT.getApplicationInjector());
               }
               finally {
                  enter.close();
               }
            }
         }
      }
      return CarouselFunnelLogger.mInstance;
   }

   public final void logEvent(final Integer eventType, final FeedProps feedProps, final int deeplinkIndex) {
      String adId = null;
      // adId stays null when the props or their model are null, and it is then logged as a null
      // string.
      if (feedProps != null && feedProps.model != null) {
         adId = ((GraphQLStory)feedProps.model).AId().AJK(23);
      }
      final FunnelLogger funnelLogger = this.funnelLogger;
      final AnalyticsEvent4 surface = this.surface;
      String s;
      // Type 1 maps to card_scroll, 2 to attachment_clicked and 3 to video_clicked; any other
      // value, including 0, maps to cta_button_clicked. A null eventType throws
      // NullPointerException when the switch unboxes it.
      switch (eventType) {
         default: {
            s = "cta_button_clicked";
            break;
         }
         case 1: {
            s = "card_scroll";
            break;
         }
         case 2: {
            s = "attachment_clicked";
            break;
         }
         case 3: {
            s = "video_clicked";
            break;
         }
      }
      final AnalyticsParams create = AnalyticsParams.create();
      create.putString("ad_id", adId);
      create.putInt("deeplink_index", deeplinkIndex);
      funnelLogger.log(surface, s, null, create);
   }
}
