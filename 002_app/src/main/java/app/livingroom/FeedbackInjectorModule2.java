/*
 * Injector module holding a shared volatile cache slot for a FeedbackFlags instance.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class FeedbackInjectorModule2 extends InjectorModuleBase {
  public static volatile FeedbackFlags instanceCache;
}
