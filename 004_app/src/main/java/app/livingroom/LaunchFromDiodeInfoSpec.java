/*
 * Lazily created singleton SpeedTestDataSource named "LaunchFromDiodeInfo". It reports a fixed
 * metadata block and always returns null extras.
 */
package app.livingroom;

import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class LaunchFromDiodeInfoSpec implements SpeedTestDataSource {
   private static volatile LaunchFromDiodeInfoSpec instance;

   public static final LaunchFromDiodeInfoSpec getInstance(InjectorContext injector) {
      // Creation happens under the class lock and only when ScopeGuard.enter returns a guard,
      // which finally releases even if the constructor throws. With no guard, the field can still
      // be null on return.
      if(instance == null) {
         synchronized(LaunchFromDiodeInfoSpec.class) {
            ScopeGuard guard = ScopeGuard.enter(instance, injector);
            if(guard != null) {
               try {
                  instance = new LaunchFromDiodeInfoSpec(injector.getApplicationInjector());
               } finally {
                  guard.release();
               }
            }
         }
      }

      return instance;
   }

   @Override
   public ImmutableMap getExtras() {
      return null;
   }

   @Override
   public ImmutableMap getMetadata() {
      // The text lists three fields, each on its own indented line: the timestamp and inbox count
      // as -1, and the trigger as no_trigger.
      return ActionPayloadBuilder.create("LaunchFromDiodeInfo", new StringBuilder("\n").append("  ").append("launchFromDiodeTimestamp").append(": ").append(-1L).append('\n').append("  ").append("trigger").append(": ").append("no_trigger").append('\n').append("  ").append("inboxCountFromDiode").append(": ").append(-1).append('\n').toString());
   }

   @Override
   public String getName() {
      return "LaunchFromDiodeInfo";
   }

   @Override
   public boolean isMemoryIntensive() {
      return false;
   }

   private LaunchFromDiodeInfoSpec(InjectorContext injector) {
      PrefsProvider.getInstance(injector);
      CounterLogger.getInstance(injector);
   }
}
