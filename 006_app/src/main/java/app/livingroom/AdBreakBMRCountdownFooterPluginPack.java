/*
 * Supplies the ad-break countdown to the player as two plugin descriptors, each created once per
 * injection scope. getInstance and the constructor use the same pattern. Inside a lock on the
 * class being built, ScopedInstanceHolder.obtain reuses or makes that class's holder, and enter
 * decides whether a new instance is built with the scope-aware injector. The stored value is then
 * read, and release is called once on each path: after the read, or before a thrown error is
 * rethrown. The pack itself only reports its two descriptors, whether it applies to a player, and
 * its name, and both cue callbacks are empty.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class AdBreakBMRCountdownFooterPluginPack extends VideoPluginPack {
   private static ScopedInstanceHolder sInstanceHolder;
   /**
    * Snapshot of the injector context, kept so shouldApplyPlugin can look up the ad policy later
    * from the same scope.
    */
   private ScopeSnapshot injector;
   private final AdBreakBMRCountdownFooterDescriptor plugin;
   private final AdBreakBMRCountdownPluginDescriptor descriptor;

   /**
    * Builds the footer descriptor first and then the countdown descriptor, each under a lock on
    * its own class. If building the first throws, the second is never touched.
    */
   private AdBreakBMRCountdownFooterPluginPack(InjectorContext injectorContext) {
      injector = new ScopeSnapshot(1, injectorContext);
      AdBreakBMRCountdownFooterDescriptor footerDescriptor;
      synchronized (AdBreakBMRCountdownFooterDescriptor.class) {
         ScopedInstanceHolder holder = AdBreakBMRCountdownFooterDescriptor.sInstanceHolder = ScopedInstanceHolder.obtain(AdBreakBMRCountdownFooterDescriptor.sInstanceHolder);
         ScopedInstanceHolder current;
         try {
            // A new descriptor is built and stored only when enter returns true; otherwise the
            // value already in the holder is returned.
            if (holder.enter(injectorContext)) {
               InjectorContext scopedContext = (InjectorContext) AdBreakBMRCountdownFooterDescriptor.sInstanceHolder.getScopeAwareInjector();
               AdBreakBMRCountdownFooterDescriptor.sInstanceHolder.value = new AdBreakBMRCountdownFooterDescriptor(scopedContext);
            }
            current = AdBreakBMRCountdownFooterDescriptor.sInstanceHolder;
            footerDescriptor = (AdBreakBMRCountdownFooterDescriptor) current.value;
         } catch (Throwable e) {
            AdBreakBMRCountdownFooterDescriptor.sInstanceHolder.release();
            throw e;
         }
         current.release();
      }
      plugin = footerDescriptor;

      AdBreakBMRCountdownPluginDescriptor countdownDescriptor;
      synchronized (AdBreakBMRCountdownPluginDescriptor.class) {
         ScopedInstanceHolder holder = AdBreakBMRCountdownPluginDescriptor.sInstanceHolder = ScopedInstanceHolder.obtain(AdBreakBMRCountdownPluginDescriptor.sInstanceHolder);
         ScopedInstanceHolder current;
         try {
            if (holder.enter(injectorContext)) {
               InjectorContext scopedContext = (InjectorContext) AdBreakBMRCountdownPluginDescriptor.sInstanceHolder.getScopeAwareInjector();
               AdBreakBMRCountdownPluginDescriptor.sInstanceHolder.value = new AdBreakBMRCountdownPluginDescriptor(scopedContext);
            }
            current = AdBreakBMRCountdownPluginDescriptor.sInstanceHolder;
            countdownDescriptor = (AdBreakBMRCountdownPluginDescriptor) current.value;
         } catch (Throwable e) {
            AdBreakBMRCountdownPluginDescriptor.sInstanceHolder.release();
            throw e;
         }
         current.release();
      }
      descriptor = countdownDescriptor;
   }

   /**
    * Returns the pack for the given injector context. It is built only when enter asks for a new
    * instance, and building it also builds both descriptors through the constructor.
    */
   public static final AdBreakBMRCountdownFooterPluginPack getInstance(InjectorContext injectorContext) {
      synchronized (AdBreakBMRCountdownFooterPluginPack.class) {
         ScopedInstanceHolder holder = sInstanceHolder = ScopedInstanceHolder.obtain(sInstanceHolder);
         ScopedInstanceHolder current;
         AdBreakBMRCountdownFooterPluginPack instance;
         try {
            if (holder.enter(injectorContext)) {
               InjectorContext scopedContext = (InjectorContext) sInstanceHolder.getScopeAwareInjector();
               sInstanceHolder.value = new AdBreakBMRCountdownFooterPluginPack(scopedContext);
            }
            current = sInstanceHolder;
            instance = (AdBreakBMRCountdownFooterPluginPack) current.value;
         } catch (Throwable e) {
            sInstanceHolder.release();
            throw e;
         }
         current.release();
         return instance;
      }
   }

   public final VideoPluginDescriptor getCueComponentDescriptor() {
      return plugin;
   }

   public final VideoPluginDescriptor getOptionalPlugin() {
      return descriptor;
   }

   /**
    * Applies only where the ad policy, found through the stored injector, allows preroll for this
    * origin and player type; params is not consulted.
    */
   public final boolean shouldApplyPlugin(RichVideoPlayerParams params, PlayerOrigin playerOrigin, PlayerType playerType) {
      return ((VideoAdPolicy) ServiceLocator.lookup(0, 33034, injector)).isPrerollEnabled(playerOrigin, playerType);
   }

   public final String getName() {
      return "AdBreakBMRCountdownFooterPluginPack";
   }

   /**
    * False, so shouldApplyPlugin decides for each player.
    */
   public final boolean isOptional() {
      return false;
   }

   /**
    * The countdown shows and hides itself from the break's state on the player's bus.
    */
   public final void hideCue(ComponentContext componentContext, RichVideoPlayerParams params, EventBusHolder eventBus, ComponentAction action, VideoPlayer2 controller, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
   }

   /**
    * Empty like hideCue, so calling it changes nothing on the player.
    */
   public final void showCue(ComponentContext componentContext, RichVideoPlayerParams params, EventBusHolder eventBus, ComponentAction action, VideoPlayer2 controller, PlayerState2 playerState, PlayerOrigin playerOrigin, PlayerType playerType) {
   }
}
